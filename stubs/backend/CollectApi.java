// Part of the backend stand-in: the favourites tab - the signed-in user's collected shops, masters,
// cases and products a page at a time (shops.json, home.json, cases.json), and un-collecting a shop.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class CollectApi {

    static void register(BackendServer s) {
        s.route("/api/collect/merchartList", r -> {
            List<JSONObject> rows = collected(s, r, "shop", "shops", "shops");
            for (JSONObject row : rows) {
                row.put("marketName", row.getString("market"));
                row.put("km", ShopApi.km(r.param("lngAndLat"), row));
                row.put("collect", true);
            }
            return ShopApi.page(rows, r).get("records");
        });
        s.route("/api/collect/masterList", r -> {
            List<JSONObject> rows = collected(s, r, "master", "home", "masters");
            for (JSONObject row : rows) {
                row.put("km", ShopApi.km(r.param("lngAndLat"), row));
                row.put("isCollectInt", "1");
            }
            return ShopApi.page(rows, r);
        });
        s.route("/api/collect/planList", r -> {
            List<JSONObject> rows = collected(s, r, "scheme", "cases", "cases");
            for (JSONObject row : rows) {
                row.put("collect", true);
            }
            return ShopApi.page(rows, r).get("records");
        });
        s.route("/api/collect/productList", r -> {
            List<JSONObject> rows = collected(s, r, "product", "shops", "products");
            for (JSONObject row : rows) {
                JSONObject shop = record(s, "shops", "shops", row.getString("merchartId"));
                row.remove("list");
                row.put("shopName", shop == null ? null : shop.getString("shopName"));
                row.put("collect", true);
            }
            return ShopApi.page(rows, r).get("records");
        });
        // The same favourite as /api/collect/shop.
        s.route("/api/collect/merchart", r -> ShopApi.collect(s, r, "shop", "shops", "merchartId"));
    }

    /** Copies of the records of table in file that the signed-in user collected as kind, in the order collected. */
    private static List<JSONObject> collected(BackendServer s, BackendServer.Request r, String kind, String file,
                                              String table) throws BackendServer.ApiError {
        List<JSONObject> rows = new ArrayList<>();
        for (String id : s.collected(s.user(r), kind)) {
            JSONObject record = record(s, file, table, id);
            if (record != null) {
                rows.add((JSONObject) record.clone());
            }
        }
        return rows;
    }

    /** The record of table in file with this id, or null. */
    private static JSONObject record(BackendServer s, String file, String table, String id) {
        for (Object o : s.data(file).getJSONArray(table)) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
