// Part of the backend stand-in: building materials - the material categories, the markets of a
// region, the shops with their products, product types and cases, and collecting shops and products.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

class ShopApi {

    static final int PAGE_SIZE = 10;

    static void register(BackendServer s) {
        s.route("/api/build/sortList", r -> s.data("shops").getJSONArray("sorts"));
        s.route("/api/market/list", r -> {
            JSONArray markets = new JSONArray();
            for (JSONObject market : all(s.data("shops"), "markets")) {
                if (inRegion(market, r)) {
                    markets.add(market);
                }
            }
            return markets;
        });
        s.route("/api/shop/list", r -> {
            String name = r.param("shopName");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject shop : all(s.data("shops"), "shops")) {
                if (matches(shop, "buildId", r.param("buildId")) && matches(shop, "marketId", r.param("markertId"))
                        && inRegion(shop, r) && (isEmpty(name) || shop.getString("shopName").contains(name))) {
                    JSONObject row = (JSONObject) shop.clone();
                    row.put("marketName", shop.getString("market"));
                    row.put("km", km(r.param("lngAndLat"), shop));
                    row.put("collect", collected(s, r, "shop", shop.getString("id")));
                    rows.add(row);
                }
            }
            return page(rows, r);
        });
        s.route("/api/shop/details", r -> {
            JSONObject shop = find(s.data("shops"), "shops", r.need("id"));
            JSONObject answer = (JSONObject) shop.clone();
            int collectNum = 0;
            for (JSONObject user : all(s.data("users"), "users")) {
                if (s.collected(user, "shop").contains(shop.getString("id"))) {
                    collectNum++;
                }
            }
            answer.put("collectNum", collectNum);
            answer.put("isCollect", collected(s, r, "shop", shop.getString("id")));
            return answer;
        });
        s.route("/api/shop/productType", r -> {
            JSONArray types = new JSONArray();
            for (JSONObject type : all(s.data("shops"), "productTypes")) {
                if (type.getString("merchartId").equals(r.need("merchartId"))) {
                    JSONObject row = new JSONObject();
                    row.put("id", type.getString("id"));
                    row.put("name", type.getString("name"));
                    types.add(row);
                }
            }
            return types;
        });
        s.route("/api/shop/productList", r -> {
            JSONObject shop = find(s.data("shops"), "shops", r.need("merchartId"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject product : all(s.data("shops"), "products")) {
                if (product.getString("merchartId").equals(shop.getString("id"))
                        && matches(product, "typeId", r.param("typeId"))) {
                    JSONObject row = (JSONObject) product.clone();
                    row.remove("list");
                    row.put("shopName", shop.getString("shopName"));
                    row.put("collect", collected(s, r, "product", product.getString("id")));
                    rows.add(row);
                }
            }
            return page(rows, r);
        });
        s.route("/api/shop/caseList", r -> {
            String shopId = r.need("merchartId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject scheme : all(s.data("cases"), "cases")) {
                if ("2".equals(scheme.getString("type")) && shopId.equals(scheme.getString("userId"))) {
                    JSONObject row = (JSONObject) scheme.clone();
                    row.put("collect", collected(s, r, "scheme", scheme.getString("id")));
                    rows.add(row);
                }
            }
            return page(rows, r);
        });
        s.route("/api/product/details", r -> {
            JSONObject product = find(s.data("shops"), "products", r.need("id"));
            JSONObject shop = find(s.data("shops"), "shops", product.getString("merchartId"));
            JSONObject answer = (JSONObject) product.clone();
            answer.put("isCollect", collected(s, r, "product", product.getString("id")));
            answer.put("shopLogo", shop.getString("image"));
            answer.put("shopName", shop.getString("shopName"));
            answer.put("shopMarketName", shop.getString("market"));
            return answer;
        });
        s.route("/api/collect/shop", r -> collect(s, r, "shop", "shops", "merchartId"));
        s.route("/api/collect/product", r -> collect(s, r, "product", "products", "productId"));
    }

    /** type "1" collects the item named by the parameter, "-1" forgets it. */
    static Object collect(BackendServer s, BackendServer.Request r, String kind, String table, String param)
            throws BackendServer.ApiError {
        Set<String> ids = s.collected(s.user(r), kind);
        String id = find(s.data("shops"), table, r.need(param)).getString("id");
        if ("-1".equals(r.need("type"))) {
            ids.remove(id);
            return new BackendServer.Message("已取消收藏", null);
        }
        ids.add(id);
        return new BackendServer.Message("收藏成功", null);
    }

    /** Whether the signed-in user, if anyone is signed in, collected this id. */
    static boolean collected(BackendServer s, BackendServer.Request r, String kind, String id) {
        try {
            return s.collected(s.user(r), kind).contains(id);
        } catch (BackendServer.ApiError nobody) {
            return false;
        }
    }

    private static List<JSONObject> all(JSONObject file, String key) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : file.getJSONArray(key)) {
            rows.add((JSONObject) row);
        }
        return rows;
    }

    private static JSONObject find(JSONObject file, String key, String id) throws BackendServer.ApiError {
        for (JSONObject row : all(file, key)) {
            if (id.equals(row.getString("id"))) {
                return row;
            }
        }
        throw new BackendServer.ApiError(404, "数据不存在");
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** An empty filter matches everything. */
    static boolean matches(JSONObject row, String key, String value) {
        return isEmpty(value) || value.equals(row.getString(key));
    }

    static boolean inRegion(JSONObject row, BackendServer.Request r) {
        return matches(row, "province", r.param("province")) && matches(row, "city", r.param("city"))
                && matches(row, "area", r.param("area"));
    }

    /** Haversine distance in km, one decimal, from "lng,lat" to the row's lat and lng. */
    static String km(String lngAndLat, JSONObject row) {
        if (isEmpty(lngAndLat)) {
            return null;
        }
        String[] from = lngAndLat.split(",");
        double lat1 = Math.toRadians(Double.parseDouble(from[1]));
        double lat2 = Math.toRadians(row.getDoubleValue("lat"));
        double dLng = Math.toRadians(row.getDoubleValue("lng") - Double.parseDouble(from[0]));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return String.format(Locale.ROOT, "%.1f", 2 * 6371 * Math.asin(Math.sqrt(a)));
    }

    /** Page pageNo of the rows: {"records":[...], "total":n}. */
    static JSONObject page(List<JSONObject> rows, BackendServer.Request r) {
        int from = Math.min(rows.size(), Math.max(0, (r.page() - 1) * PAGE_SIZE));
        JSONObject answer = new JSONObject();
        answer.put("records", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
        answer.put("total", rows.size());
        return answer;
    }
}
