/*
 * Collects a feedback text, a contact and an optional picture, and posts them to the feedback
 * endpoint. A tap on the upload image opens a single-image picker. The chosen file is previewed at
 * once and pushed to OSS under a timestamped key, and imagePath stores its URL only when the
 * upload reports success. The submit button reads and trims both fields, checks content before
 * phone, then sends all three values, so a picture is included only if its upload finished before
 * the tap. The screen closes only when the submit succeeds.
 */
package com.android.bendishifu.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.utils.GlideEngine;
import com.android.bendishifu.utils.OssManager;
import com.android.bendishifu.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.editContent)
    EditText editContent;
    @BindView(R.id.imageUpload)
    ImageView imageUpload;
    @BindView(R.id.imageDelete)
    ImageView imageDelete;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Trimmed text of the two input fields, captured on each submit tap just before validation;
     * sendJy reads these values rather than the views.
     */
    private String content;
    private String phone;
    /**
     * Public URL of the last picture whose upload succeeded. It is null until then, and a later
     * failed upload leaves the earlier URL in place, so a submit sends the last successful upload
     * rather than whatever is previewed.
     */
    private String imagePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // The back arrow is made visible here; its click is routed through onClick to
        // onBackPressed.
        imageBack.setVisibility(View.VISIBLE);
        textTitle.setText("意见反馈");
    }

    @OnClick({R.id.imageBack, R.id.imageUpload, R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.imageUpload:
                selectPicture();
                break;
            case R.id.btnSubmit:
                //发送意见
                content = editContent.getText().toString().trim();
                phone = editPhone.getText().toString().trim();
                // Content is checked first, so when both fields are empty only the content prompt
                // appears; whitespace-only input counts as empty because of the trim.
                if (StringUtils.isEmpty(content)) {
                    toast("请输入内容");
                } else if (StringUtils.isEmpty(phone)) {
                    toast("请输入联系方式");
                } else {
                    sendJy();
                }

                break;
        }
    }

    /**
     * 提交意见反馈
     */
    private void sendJy() {
        // Posts description, phone and picture as form parameters, where picture is imagePath. On
        // success it shows the server message and finishes the activity; onError only shows the
        // message, so the form stays filled for another try.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SUBMIT_IDEA)
                .addParam("description", content)
                .addParam("phone", phone)
                .addParam("picture", imagePath)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void selectPicture() {
        // Opens the gallery for a single still image, with the camera entry, cropping and
        // compression enabled.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine()) //外部传入图片加载引擎
                .maxSelectNum(1)//最大选择数量
                .imageSpanCount(4)//每行显示个数
                .selectionMode(PictureConfig.SINGLE)//多选or单选
                .isCamera(true)//是否显示拍照按钮
                .isZoomAnim(true)//图片列表点击 缩放效果 默认true
                .isEnableCrop(true)//是否裁剪
                .isCompress(true)//是否压缩
                .isGif(false)//是否显示gif，默认false
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .isPreviewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .isCamera(true)//是否显示拍照按钮
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {


                        // The untyped result list is serialized and parsed back with fastjson to
                        // get typed LocalMedia items; only the first is used, which matches the
                        // single-selection mode.
                        List<LocalMedia> dataList = JSONObject.parseArray(JSON.toJSONString(result), LocalMedia.class);
                        LocalMedia localMedia = dataList.get(0);
                        // Path precedence is compressed, then cropped, then original. For example,
                        // a cropped picture that was not compressed yields getCutPath, and one
                        // neither compressed nor cropped falls back to getRealPath.
                        String picPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.isCut() ? localMedia.getCutPath() : localMedia.getRealPath();
                        // The preview is set before the upload starts, so it shows the picked file
                        // even while the upload is still running.
                        ImageUtils.getPic(picPath, imageUpload, mContext);
                        uploadImg(picPath);

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void uploadImg(String picPath) {
        OssManager.Builder builder = new OssManager.Builder(mContext);
        // The key is a millisecond timestamp under the bendiUser/ prefix; for example, 123456
        // gives bendiUser/123456.jpg.
        String objectKey = "bendiUser/" + System.currentTimeMillis() + ".jpg";

        OssManager manager = builder.accessKeyId("YOUR_ACCESS_KEY_ID")
                .accessKeySecret("YOUR_ACCESS_KEY_SECRET")
                .bucketName("bendijiancai-user")
                .endPoint("oss-cn-hangzhou.aliyuncs.com")
                .objectKey(objectKey)
                .localFilePath(picPath)
                .build();
        manager.push();

        manager.setPushProgressListener(new OssManager.OnPushProgressListener() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
            }
        });

        manager.setPushStateListener(new OssManager.OnPushStateListener() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL joins the OSS base with the same key used for the request, so it points
                // at the object just written.
                imagePath = NetUrlUtils.BASEURL_OSS + objectKey;
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The preview goes back to the picture a submit sends: the last uploaded one, or
                // the view's own when none is.
                toast("图片上传失败");
                ImageUtils.getPic(imagePath, imageUpload, mContext);
            }
        });
    }
}
