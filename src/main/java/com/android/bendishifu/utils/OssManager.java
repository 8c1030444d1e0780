/*
 * The Builder collects the settings, and build() copies them into this object's final fields. Each
 * push() creates a client, starts one asynchronous put and returns at once. Every SDK report is
 * re-posted to the main looper, and the listener is read only when that message runs.
 */
package com.android.bendishifu.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.bendishifu.api.NetUrlUtils;

/**
 * Uploads one local file to object storage under an object key, through the Aliyun OSS SDK, and
 * reports progress and the outcome on the main thread.
 * <p>
 * The storage is the one NetUrlUtils.BASEURL_OSS names (the object is served back at
 * BASEURL_OSS + objectKey); the endpoint given to the builder is not used.
 */
public class OssManager {

    private final Context context;
    private final String accessKeyId;
    private final String accessKeySecret;
    private final String bucketName;
    private final String objectKey;
    private final String localFilePath;
    /**
     * Bound to the main looper so that SDK reports, on whatever thread the SDK uses, reach the
     * listeners on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read when each posted report runs, not when push() is called; a null listener means that
     * report is dropped.
     */
    private OnPushProgressListener pushProgressListener;
    private OnPushStateListener pushStateListener;

    /**
     * The values are copied, so changing or reusing the builder later does not affect this
     * instance.
     */
    private OssManager(Builder builder) {
        context = builder.context;
        accessKeyId = builder.accessKeyId;
        accessKeySecret = builder.accessKeySecret;
        bucketName = builder.bucketName;
        objectKey = builder.objectKey;
        localFilePath = builder.localFilePath;
    }

    /**
     * Starts the upload. The listeners may be set after this call; they are read when the SDK
     * reports.
     */
    public void push() {
        // Nothing is cached between calls: each push() builds a new configuration and client, so
        // calling it twice uploads the file twice.
        ClientConfiguration conf = new ClientConfiguration();
        // The bucket goes into the path, not into the host name.
        conf.setPathStyleAccessEnable(true);
        conf.setCustomPathPrefixEnable(true);
        // Only slashes at the very end are removed: a value ending in "/" or "//" loses them, and
        // one without a trailing slash is unchanged.
        String endpoint = NetUrlUtils.BASEURL_OSS.replaceAll("/+$", "");
        // The application context is passed so the client does not hold on to an Activity.
        OSS oss = new OSSClient(context.getApplicationContext(), endpoint,
                new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret), conf);
        PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, localFilePath);
        // Each progress report becomes its own main-thread message, checked against the listener
        // as it stands when the message runs.
        request.setProgressCallback((putRequest, currentSize, totalSize) -> mainHandler.post(() -> {
            if (pushProgressListener != null) {
                pushProgressListener.onProgress(putRequest, currentSize, totalSize);
            }
        }));
        // push() returns right after this call; the outcome arrives later through one of the two
        // methods below.
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putRequest, PutObjectResult result) {
                mainHandler.post(() -> {
                    if (pushStateListener != null) {
                        pushStateListener.onSuccess(putRequest, result);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest putRequest, ClientException clientException, ServiceException serviceException) {
                // Both exceptions are handed on exactly as the SDK gave them, for the listener to
                // inspect.
                mainHandler.post(() -> {
                    if (pushStateListener != null) {
                        pushStateListener.onFailure(putRequest, clientException, serviceException);
                    }
                });
            }
        });
    }

    public void setPushProgressListener(OnPushProgressListener listener) {
        this.pushProgressListener = listener;
    }

    public void setPushStateListener(OnPushStateListener listener) {
        this.pushStateListener = listener;
    }

    /**
     * Called on the main thread, once for each progress report the SDK makes.
     */
    public interface OnPushProgressListener {
        void onProgress(PutObjectRequest request, long currentSize, long totalSize);
    }

    /**
     * Called on the main thread with the request that finished.
     */
    public interface OnPushStateListener {
        void onSuccess(PutObjectRequest request, PutObjectResult result);

        void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
    }

    /**
     * No setter checks its value, and build() accepts missing settings, so a missing key, bucket
     * or path shows up only when push() runs.
     */
    public static class Builder {
        private final Context context;
        private String accessKeyId;
        private String accessKeySecret;
        private String bucketName;
        private String objectKey;
        private String localFilePath;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder accessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
            return this;
        }

        public Builder accessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
            return this;
        }

        public Builder bucketName(String bucketName) {
            this.bucketName = bucketName;
            return this;
        }

        /**
         * Not used: the storage address is the setting NetUrlUtils.BASEURL_OSS.
         */
        public Builder endPoint(String endPoint) {
            return this;
        }

        public Builder objectKey(String objectKey) {
            this.objectKey = objectKey;
            return this;
        }

        public Builder localFilePath(String localFilePath) {
            this.localFilePath = localFilePath;
            return this;
        }

        public OssManager build() {
            return new OssManager(this);
        }
    }
}
