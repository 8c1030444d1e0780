// Part of the backend stand-in: the home tab and finding a master - the regions that have an
// agent, the master categories, master lists and pages, a master's cases, and collecting masters
// and their cases (home.json, cases.json).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

class HomeApi {

    static void register(BackendServer s) {
        s.route("/api/region/haveAgent", r -> {
            for (Object agent : s.data("home").getJSONArray("agents")) {
                if (ShopApi.inRegion((JSONObject) agent, r)) {
                    return agent;
                }
            }
            return null;
        });
        s.route("/api/master/sortList", r -> s.data("home").getJSONArray("sorts"));
        s.route("/api/master/list", r -> {
            String workName = r.param("workName");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : s.data("home").getJSONArray("masters")) {
                JSONObject m = (JSONObject) o;
                if (ShopApi.matches(m, "workId", r.param("workId")) && ShopApi.inRegion(m, r)
                        && (workName == null || m.getString("name").contains(workName))) {
                    JSONObject row = (JSONObject) m.clone();
                    row.put("km", ShopApi.km(r.param("lngAndLat"), m));
                    row.put("isCollectInt", ShopApi.collected(s, r, "master", m.getString("id")) ? "1" : "-1");
                    rows.add(row);
                }
            }
            if ("20".equals(r.param("searchType"))) {
                rows.sort(Comparator.comparingDouble(row -> row.getDoubleValue("km")));
            }
            return ShopApi.page(rows, r);
        });
        s.route("/api/master/details", r -> {
            JSONObject m = master(s, r.need("id"));
            JSONObject answer = (JSONObject) m.clone();
            answer.put("km", ShopApi.km(r.param("lngAndLat"), m));
            answer.put("isCollect", ShopApi.collected(s, r, "master", m.getString("id")));
            int collectors = 0;
            for (Object user : s.data("users").getJSONArray("users")) {
                collectors += s.collected((JSONObject) user, "master").contains(m.getString("id")) ? 1 : 0;
            }
            answer.put("collect", String.valueOf(collectors));
            return answer;
        });
        s.route("/api/master/caseList", r -> {
            String id = master(s, r.need("id")).getString("id");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : s.data("cases").getJSONArray("cases")) {
                JSONObject c = (JSONObject) o;
                if ("3".equals(c.getString("type")) && id.equals(c.getString("userId"))) {
                    JSONObject row = (JSONObject) c.clone();
                    row.put("collect", ShopApi.collected(s, r, "scheme", c.getString("id")));
                    rows.add(row);
                }
            }
            return ShopApi.page(rows, r);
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

    /** Type "-1" un-collects, "1" collects. */
    static BackendServer.Message toggle(Set<String> collected, String id, String type) {
        if ("-1".equals(type)) {
            collected.remove(id);
            return new BackendServer.Message("已取消收藏", null);
        }
        collected.add(id);
        return new BackendServer.Message("收藏成功", null);
    }

    private static JSONObject master(BackendServer s, String id) throws BackendServer.ApiError {
        for (Object o : s.data("home").getJSONArray("masters")) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        throw new BackendServer.ApiError(404, "没有这个师傅");
    }
}
