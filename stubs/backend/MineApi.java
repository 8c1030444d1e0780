// Part of the backend stand-in: the signed-in user's profile, phone, level and points ledger, and
// feedback.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class MineApi {

    static void register(BackendServer s) {
        s.route("/api/user/info", r -> {
            JSONObject user = s.user(r);
            JSONObject answer = new JSONObject();
            answer.put("name", user.getString("name"));
            answer.put("phone", user.getString("phone"));
            answer.put("image", user.getString("photo"));
            answer.put("sex", user.containsKey("sex") ? user.getString("sex") : "0");
            return answer;
        });
        s.route("/api/user/update", r -> {
            JSONObject user = s.user(r);
            if (r.param("name") != null) {
                user.put("name", r.need("name"));
            }
            if (r.param("sex") != null) {
                user.put("sex", r.param("sex"));
            }
            if (r.param("image") != null) {
                user.put("photo", r.param("image"));
            }
            return new BackendServer.Message("修改成功", null);
        });
        s.route("/api/user/points", r -> {
            int points = s.user(r).getIntValue("points");
            // The levels in ascending order of the points that reach them.
            JSONArray levels = s.data("users").getJSONArray("levels");
            int i = 0;
            while (i + 1 < levels.size() && points >= levels.getJSONObject(i + 1).getIntValue("points")) {
                i++;
            }
            JSONObject level = levels.getJSONObject(i);
            JSONObject answer = new JSONObject();
            answer.put("leveName", level.getString("name"));
            answer.put("leveIcon", OssApi.url(s, level.getString("icon")));
            if (i + 1 == levels.size()) {
                answer.put("value", 1);
                answer.put("amassPace", "已是最高等级");
            } else {
                JSONObject next = levels.getJSONObject(i + 1);
                int from = level.getIntValue("points");
                int to = next.getIntValue("points");
                answer.put("value", (float) (points - from) / (to - from));
                answer.put("amassPace", "再获得" + (to - points) + "积分升级为" + next.getString("name"));
            }
            return answer;
        });
        s.route("/api/user/pointsList", r -> {
            String id = s.user(r).getString("id");
            List<JSONObject> mine = new ArrayList<>();
            for (Object o : s.data("users").getJSONArray("pointsLog")) {
                if (id.equals(((JSONObject) o).getString("userId"))) {
                    mine.add((JSONObject) o);
                }
            }
            return ShopApi.page(mine, r);
        });
        s.route("/api/user/updatePhone", r -> {
            JSONObject user = s.user(r);
            String phone = AuthApi.checkCode(s, r);
            if (AuthApi.user(s, phone) != null) {
                throw new BackendServer.ApiError(400, "该手机号已注册");
            }
            user.put("phone", phone);
            return new BackendServer.Message("修改成功", null);
        });
        s.route("/api/user/feedback", r -> {
            JSONObject idea = new JSONObject();
            idea.put("userId", s.user(r).getString("id"));
            idea.put("description", r.need("description"));
            idea.put("phone", r.need("phone"));
            idea.put("picture", r.param("picture"));
            s.data("users").getJSONArray("ideas").add(idea);
            return new BackendServer.Message("提交成功", null);
        });
    }
}
