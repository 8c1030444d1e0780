package com.android.bendishifu.http;

import java.io.IOException;

import okhttp3.Call;

/**
 * Answers of one request, on the main thread. data is the envelope's data as JSON text.
 */
public abstract class BaseCallBack<T> {

    public abstract void onSuccess(T data, String msg);

    /** The server answered with a code other than success; msg is its message. */
    public abstract void onError(int code, String msg);

    /** The request did not reach the server or its answer could not be read. */
    public abstract void onFailure(Call call, IOException e);
}
