// Part of the backend stand-in: reports on a chat peer (kept in memory, readable through reports),
// and the system messages of the messages tab, newest first; opening one marks it read.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ChatApi {

    static void register(BackendServer s) {
        s.route("/api/user/report", r -> {
            JSONObject report = new JSONObject();
            report.put("reporter", s.user(r).getString("id"));
            report.put("userId", r.param("userId"));
            report.put("content", r.need("content"));
            reports(s).add(report);
            return new BackendServer.Message("举报成功", null);
        });
        s.route("/api/msg/list", r -> {
            List<JSONObject> msgs = new ArrayList<>();
            for (Object o : s.data("msgs").getJSONArray("msgs")) {
                msgs.add((JSONObject) o);
            }
            msgs.sort(Comparator.comparing((JSONObject m) -> m.getString("createTime")).reversed());
            int from = Math.min(msgs.size(), (r.page() - 1) * ShopApi.PAGE_SIZE);
            JSONArray records = new JSONArray(new ArrayList<>(msgs.subList(from, Math.min(msgs.size(), from + ShopApi.PAGE_SIZE))));
            JSONObject answer = new JSONObject();
            answer.put("records", records);
            answer.put("total", msgs.size());
            return answer;
        });
        s.route("/api/msg/details", r -> {
            String id = r.need("id");
            for (Object o : s.data("msgs").getJSONArray("msgs")) {
                JSONObject msg = (JSONObject) o;
                if (id.equals(msg.getString("id"))) {
                    msg.put("isRead", true);
                    JSONObject answer = new JSONObject();
                    answer.put("esContent", msg.getString("esContent"));
                    return answer;
                }
            }
            throw new BackendServer.ApiError(404, "消息不存在");
        });
    }

    /** The reports received so far: reporter, userId (the peer) and content. */
    public static JSONArray reports(BackendServer s) {
        return s.data("msgs").getJSONArray("reports");
    }
}
