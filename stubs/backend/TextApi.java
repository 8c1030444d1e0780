// Part of the backend stand-in: the texts (privacy policy, user agreement, platform description,
// level rules), by type.
package backend;

import com.alibaba.fastjson.JSONObject;

class TextApi {

    static void register(BackendServer s) {
        s.route("/api/text/get", r -> {
            String text = s.data("texts").getJSONObject("texts").getString(r.need("type"));
            if (text == null) {
                throw new BackendServer.ApiError(404, "没有这个文本");
            }
            JSONObject answer = new JSONObject();
            answer.put("type", r.param("type"));
            answer.put("value", text);
            return answer;
        });
    }
}
