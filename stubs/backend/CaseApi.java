// Part of the backend stand-in: renovation cases (schemes) of shops and masters - the list by
// region and text, likes (collects) and views - and search: suggestions by kind, hot words.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class CaseApi {

    static void register(BackendServer s) {
        s.route("/api/scheme/list", r -> {
            String describe = r.param("describe");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : s.data("cases").getJSONArray("cases")) {
                JSONObject c = (JSONObject) o;
                if (ShopApi.inRegion(c, r) && (describe == null
                        || c.getString("content").contains(describe) || c.getString("des").contains(describe))) {
                    JSONObject row = (JSONObject) c.clone();
                    row.put("collect", ShopApi.collected(s, r, "scheme", c.getString("id")));
                    rows.add(row);
                }
            }
            return ShopApi.page(rows, r);
        });
        s.route("/api/collect/scheme", r -> {
            Set<String> liked = s.collected(s.user(r), "scheme");
            JSONObject c = find(s, r.need("schemeId"));
            int before = liked.size();
            BackendServer.Message answer = HomeApi.toggle(liked, c.getString("id"), r.need("type"));
            c.put("likeNum", String.valueOf(Math.max(0, c.getIntValue("likeNum") + liked.size() - before)));
            return answer;
        });
        s.route("/api/scheme/addView", r -> {
            JSONObject c = find(s, r.need("id"));
            c.put("viewNum", String.valueOf(c.getIntValue("viewNum") + 1));
            return null;
        });
        // Names of masters (kind "1"), shops ("2") or cases ("3") holding the typed text.
        s.route("/api/search/suggest", r -> {
            String text = r.need("name");
            String kind = r.need("type");
            JSONArray source = kind.equals("1") ? s.data("home").getJSONArray("masters")
                    : kind.equals("2") ? s.data("shops").getJSONArray("shops") : s.data("cases").getJSONArray("cases");
            String field = kind.equals("1") ? "name" : kind.equals("2") ? "shopName" : "content";
            Set<String> names = new LinkedHashSet<>();
            for (Object o : source) {
                String name = ((JSONObject) o).getString(field);
                if (name.contains(text)) {
                    names.add(name);
                }
            }
            List<JSONObject> rows = new ArrayList<>();
            for (String name : names) {
                rows.add(new JSONObject().fluentPut("name", name));
            }
            return ShopApi.page(rows, r);
        });
        s.route("/api/search/hot", r -> {
            JSONArray words = s.data("cases").getJSONObject("hot").getJSONArray(r.need("type"));
            JSONArray answer = new JSONArray();
            for (Object word : words == null ? new JSONArray() : words) {
                answer.add(new JSONObject().fluentPut("content", word));
            }
            return answer;
        });
    }

    private static JSONObject find(BackendServer s, String id) throws BackendServer.ApiError {
        for (Object o : s.data("cases").getJSONArray("cases")) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        throw new BackendServer.ApiError(404, "没有这个案例");
    }
}
