/*
 * Builds one request from a Builder's URL, parameters and method, sends it on a single shared
 * OkHttpClient with fixed timeouts, and turns the JSON envelope into a callback on the main
 * thread. The token is read from the stored preferences each time a request is built.
 */
package com.android.bendishifu.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.MyApplication;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's HTTP client. The server answers {"code":200,"msg":...,"data":...}; any other code
 * is an error. Once a user has signed in, each request carries the user's token.
 */
public class BaseOkHttpClient {

    public static final int SUCCESS = 200;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Builder builder;

    private BaseOkHttpClient(Builder builder) {
        this.builder = builder;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void enqueue(Activity activity, final BaseCallBack callBack) {
        CLIENT.newCall(request()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final JSONObject body;
                try {
                    // Only a RuntimeException from parsing is caught. It is reported as an
                    // IOException through onFailure, which also posts to the main thread.
                    body = JSONObject.parseObject(response.body().string());
                } catch (RuntimeException e) {
                    onFailure(call, new IOException(e));
                    return;
                } finally {
                    // The body has already been read into a string, so closing the response here
                    // loses nothing the posted code needs.
                    response.close();
                }
                MAIN.post(() -> {
                    // getIntValue gives 0 when the envelope has no code, so such a reply goes to
                    // onError with code 0.
                    int code = body.getIntValue("code");
                    if (code == SUCCESS) {
                        Object data = body.get("data");
                        // A string data value is passed on as it is, and any other value is
                        // written back to JSON text. For example, data {"id":3} arrives as the
                        // string {"id":3}, and an absent data gives null.
                        callBack.onSuccess(data == null ? null : data instanceof String ? data : JSONObject.toJSONString(data), body.getString("msg"));
                    } else {
                        callBack.onError(code, body.getString("msg"));
                    }
                });
            }
        });
    }

    private Request request() {
        Request.Builder request = new Request.Builder();
        String token = MyApplication.mPreferenceProvider.getToken();
        // No token header is sent while the stored token is empty.
        if (!StringUtils.isEmpty(token)) {
            request.header("token", token);
        }
        if (builder.post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : builder.params.entrySet()) {
                // Values become text through String.valueOf, so addParam("page", 2) sends page=2.
                // The LinkedHashMap keeps the order of the addParam calls, and a repeated key
                // keeps its first position but takes the last value.
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            return request.url(builder.url).post(form.build()).build();
        }
        // HttpUrl.get throws IllegalArgumentException when the URL is not a valid http or https
        // address. Parameters are appended after any query the URL already has.
        HttpUrl.Builder url = HttpUrl.get(builder.url).newBuilder();
        for (Map.Entry<String, Object> e : builder.params.entrySet()) {
            url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return request.url(url.build()).get().build();
    }

    public static class Builder {
        private String url;
        private boolean post;
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** A null value is left out of the request. */
        public Builder addParam(String key, Object value) {
            if (value != null) {
                params.put(key, value);
            }
            return this;
        }

        public Builder get() {
            post = false;
            return this;
        }

        public Builder post() {
            post = true;
            return this;
        }

        public BaseOkHttpClient build() {
            return new BaseOkHttpClient(this);
        }
    }
}
