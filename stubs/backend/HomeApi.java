// Part of the backend stand-in: the home tab and finding a master - the regions that have an
// agent, the master categories, master lists and pages, a master's cases, and collecting masters
// and their cases (home.json, cases.json).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

class HomeApi {

    static void register(BackendServer s) {
        s.route("/api/region/haveAgent", r -> {
            for (Object o : s.data("home").getJSONArray("agents")) {
                JSONObject agent = (JSONObject) o;
                if (matches(r, "province", agent) && matches(r, "city", agent) && matches(r, "area", agent)) {
                    return agent;
                }
            }
            return null;
        });
        s.route("/api/master/sortList", r -> s.data("home").getJSONArray("sorts"));
        s.route("/api/master/list", r -> {
            JSONObject user = signedIn(s, r);
            String workName = r.param("workName");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : s.data("home").getJSONArray("masters")) {
                JSONObject m = (JSONObject) o;
                if (matches(r, "workId", m) && matches(r, "province", m) && matches(r, "city", m)
                        && matches(r, "area", m) && (workName == null || m.getString("name").contains(workName))) {
                    JSONObject row = withKm(m, r.param("lngAndLat"));
                    row.put("isCollectInt", user != null && s.collected(user, "master").contains(m.getString("id")) ? "1" : "-1");
                    rows.add(row);
                }
            }
            if ("20".equals(r.param("searchType"))) {
                rows.sort(Comparator.comparingDouble(row -> row.getDoubleValue("km")));
            }
            return page(rows, r.page());
        });
        s.route("/api/master/details", r -> {
            JSONObject m = master(s, r.need("id"));
            JSONObject user = signedIn(s, r);
            JSONObject answer = withKm(m, r.param("lngAndLat"));
            answer.put("isCollect", user != null && s.collected(user, "master").contains(m.getString("id")));
            int collectors = 0;
            for (Object o : s.data("users").getJSONArray("users")) {
                collectors += s.collected((JSONObject) o, "master").contains(m.getString("id")) ? 1 : 0;
            }
            answer.put("collect", String.valueOf(collectors));
            return answer;
        });
        s.route("/api/master/caseList", r -> {
            String id = master(s, r.need("id")).getString("id");
            JSONObject user = signedIn(s, r);
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : s.data("cases").getJSONArray("cases")) {
                JSONObject c = (JSONObject) o;
                if ("3".equals(c.getString("type")) && id.equals(c.getString("userId"))) {
                    JSONObject row = (JSONObject) c.clone();
                    row.put("collect", user != null && s.collected(user, "scheme").contains(c.getString("id")));
                    rows.add(row);
                }
            }
            return page(rows, r.page());
        });
        s.route("/api/collect/master", r -> {
            String id = master(s, r.need("masterId")).getString("id");
            return toggle(s.collected(s.user(r), "master"), id, r.need("type"));
        });
        s.route("/api/collect/masterScheme", r -> {
            JSONObject user = s.user(r);
            String id = r.need("masterCaseId");
            for (Object o : s.data("cases").getJSONArray("cases")) {
                JSONObject c = (JSONObject) o;
                if ("3".equals(c.getString("type")) && id.equals(c.getString("id"))) {
                    Set<String> liked = s.collected(user, "scheme");
                    boolean had = liked.contains(id);
                    BackendServer.Message answer = toggle(liked, id, r.need("type"));
                    if (had != liked.contains(id)) {
                        c.put("likeNum", String.valueOf(Math.max(0, c.getIntValue("likeNum") + (had ? -1 : 1))));
                    }
                    return answer;
                }
            }
            throw new BackendServer.ApiError(404, "没有这个案例");
        });
    }

    /** Type "1" collects, "-1" un-collects. */
    private static BackendServer.Message toggle(Set<String> collected, String id, String type) throws BackendServer.ApiError {
        if ("1".equals(type)) {
            collected.add(id);
            return new BackendServer.Message("收藏成功", null);
        }
        if ("-1".equals(type)) {
            collected.remove(id);
            return new BackendServer.Message("取消收藏成功", null);
        }
        throw new BackendServer.ApiError(400, "type不正确");
    }

    /** True when the request leaves the field out or names the same value as the entry. */
    private static boolean matches(BackendServer.Request r, String key, JSONObject entry) {
        String value = r.param(key);
        return value == null || value.isEmpty() || value.equals(entry.getString(key));
    }

    /** The signed-in user, or null when nobody is signed in. */
    private static JSONObject signedIn(BackendServer s, BackendServer.Request r) {
        try {
            return s.user(r);
        } catch (BackendServer.ApiError e) {
            return null;
        }
    }

    private static JSONObject master(BackendServer s, String id) throws BackendServer.ApiError {
        for (Object o : s.data("home").getJSONArray("masters")) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        throw new BackendServer.ApiError(404, "没有这个师傅");
    }

    /** A copy of the master with its distance in km (one decimal) from "lng,lat", when given. */
    private static JSONObject withKm(JSONObject m, String lngAndLat) {
        JSONObject row = (JSONObject) m.clone();
        if (lngAndLat != null && lngAndLat.contains(",")) {
            String[] at = lngAndLat.split(",");
            double lat1 = Math.toRadians(Double.parseDouble(at[1]));
            double lat2 = Math.toRadians(m.getDoubleValue("lat"));
            double dLat = lat2 - lat1;
            double dLng = Math.toRadians(m.getDoubleValue("lng") - Double.parseDouble(at[0]));
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
            row.put("km", String.format(Locale.ROOT, "%.1f", 2 * 6371.0 * Math.asin(Math.sqrt(h))));
        }
        return row;
    }

    /** Page pageNo (10 a page) of the rows: {"records":[...], "total":n}. */
    static JSONObject page(List<JSONObject> rows, int pageNo) {
        int from = Math.min(Math.max(pageNo - 1, 0) * 10, rows.size());
        JSONObject answer = new JSONObject();
        answer.put("records", new ArrayList<>(rows.subList(from, Math.min(from + 10, rows.size()))));
        answer.put("total", rows.size());
        return answer;
    }
}
