// Part of the backend stand-in: the object storage (Aliyun OSS) that the app uploads pictures to.
// An upload is PUT /oss/<bucket>/<objectKey> with the file's bytes; the object is served back at
// GET /oss/<objectKey>. Objects are kept in memory, seeded from oss.json (base64).
package backend;

import java.util.Base64;

class OssApi {

    static void register(BackendServer s) {
        s.route("/oss/*", r -> {
            String path = r.path.substring("/oss/".length());
            if ("PUT".equals(r.method)) {
                s.data("oss").put(path.substring(path.indexOf('/') + 1), r.body);
                return null;
            }
            Object object = s.data("oss").get(path);
            if (object == null) {
                throw new BackendServer.ApiError(404, "没有这个文件");
            }
            return object instanceof byte[] ? object : Base64.getDecoder().decode((String) object);
        });
    }

    /** The public address of an object. */
    static String url(BackendServer s, String objectKey) {
        return "http://127.0.0.1:" + s.port() + "/oss/" + objectKey;
    }
}
