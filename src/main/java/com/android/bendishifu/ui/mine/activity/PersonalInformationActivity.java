/*
 * Shows the user's profile (avatar, name, gender and phone), loaded by getMsg, and lets each item
 * be changed. getMsg runs from initData, on every onResume, and again after each gender or avatar
 * update whether it succeeded or not, so the labels end up showing what the server returned.
 * Gender comes from a dialog and is posted as 1 or 2. An avatar is picked, previewed, pushed to
 * OSS, and its URL is then posted. Nickname and phone editing open other activities, and the
 * nickname is handed over through a Bundle.
 */
package com.android.bendishifu.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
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
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.utils.GlideEngine;
import com.android.bendishifu.utils.OssManager;
import com.android.bendishifu.utils.StatusBarUtil;
import com.android.bendishifu.widget.dialog.SelectGenderDialog;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.widget.CircleImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class PersonalInformationActivity extends BaseActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.imageAvatar)
    CircleImageView imageAvatar;
    @BindView(R.id.textNickname)
    TextView textNickname;
    @BindView(R.id.textGender)
    TextView textGender;
    @BindView(R.id.textPhone)
    TextView textPhone;
    /**
     * Nickname from the last successful getMsg, passed to the nickname editor; it stays null if no
     * profile has loaded yet.
     */
    private String name;


    @Override
    protected int getLayoutId() {

        return R.layout.activity_grxx;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        imageBack.setVisibility(View.VISIBLE);
        textTitle.setText("个人信息");
        getMsg();
    }

    private void getMsg() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIEW_MY_MSG)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // data is turned into text and parsed again as a JSON object; the keys
                        // read are image, name, phone and sex.
                        JSONObject object = JSONObject.parseObject(String.valueOf(data));
                        ImageUtils.getPic(object.getString("image"), imageAvatar, mContext);
                        name = object.getString("name");
                        textNickname.setText(object.getString("name"));
                        textPhone.setText(object.getString("phone"));
                        String sex = object.getString("sex");
                        // A sex of "1" shows 男 and "2" shows 女. Any other value, null included,
                        // leaves the label as it was, for example the dialog's last choice.
                        if ("1".equals(sex)) {
                            textGender.setText("男");
                        } else if ("2".equals(sex)) {
                            textGender.setText("女");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @OnClick({R.id.imageBack, R.id.layoutAvatar, R.id.layoutNickname, R.id.layoutGender, R.id.layoutPhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.layoutAvatar:
                //更换头像
                selectPicture();
                break;
            case R.id.layoutNickname:
                //设置昵称
                Bundle bundle = new Bundle();
                //传入name
                bundle.putString("name", name);
                MyApplication.openActivity(mContext, EditNicknameActivity.class, bundle);
                break;
            case R.id.layoutGender:
                SelectGenderDialog selectGenderDialog = new SelectGenderDialog(mContext);
                selectGenderDialog.show();
                selectGenderDialog.setOnClickListener(new SelectGenderDialog.OnClickBtn() {
                    @Override
                    public void setOnClickConfirm(String text) {
                        selectGenderDialog.dismiss();
                        // The label changes before the request, so the choice shows at once; the
                        // getMsg that follows the response replaces it with the stored value.
                        textGender.setText(text);
                        //更新性别
                        updateGender(text);
                    }

                    @Override
                    public void setDismiss() {
                        selectGenderDialog.dismiss();
                    }
                });
                break;
            case R.id.layoutPhone:
                //跳转更换手机号
                MyApplication.openActivity(mContext, EditPhoneActivity.class);
                break;

        }
    }

    private void updateGender(String gender) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPDATE_MY_MSG)
                .addParam("sex", gender.equals("男") ? 1 : 2)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        // Reloading after success shows the value the server now holds.
                        getMsg();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The profile is reloaded so the label shows the stored gender again.
                        toast(msg);
                        getMsg();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures reuse onError with code 0, so they show a network
                        // message and reload the profile just as a refusal does.
                        onError(0, "网络连接失败");
                    }
                });
    }

    private void selectPicture() {
        // Cropping is off here, unlike the feedback picker, so the path choice below checks only
        // compression.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine()) //外部传入图片加载引擎
                .maxSelectNum(1)//最大选择数量
                .imageSpanCount(4)//每行显示个数
                .selectionMode(PictureConfig.SINGLE)//多选or单选
                .isCamera(true)//是否显示拍照按钮
                .isZoomAnim(true)//图片列表点击 缩放效果 默认true
                .isEnableCrop(false)//是否裁剪
                .isCompress(true)//是否压缩
                .isGif(false)//是否显示gif，默认false
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .isPreviewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .isCamera(true)//是否显示拍照按钮
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {
                        List<LocalMedia> dataList = JSONObject.parseArray(JSON.toJSONString(result), LocalMedia.class);
                        LocalMedia localMedia = dataList.get(0);
                        // Uses the compressed file when compression ran, otherwise the original;
                        // for example, a picture left uncompressed uses getRealPath.
                        String picPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getRealPath();
                        // The avatar shows the picked file right away; the next getMsg replaces it
                        // with the server's image.
                        ImageUtils.getPic(picPath, imageAvatar, mContext);
                        uploadImg(picPath);

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void uploadImg(String picPath) {
        OssManager.Builder builder = new OssManager.Builder(mContext);
        // The key scheme is the same timestamped bendiUser/ name as the feedback upload, in the
        // same bucket.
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
                // The URL joins the OSS base with the key just written; it reaches the profile
                // only through updateAvatar.
                String objectUrl = NetUrlUtils.BASEURL_OSS + objectKey;
                //设置头像
                updateAvatar(objectUrl);

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The profile is reloaded so the stored avatar replaces the picked file.
                toast("图片上传失败");
                getMsg();
            }
        });
    }

    /**
     * Stores the uploaded avatar URL on the profile. A refusal is reported too, and the profile is
     * reloaded so the stored avatar replaces the picked file.
     */
    private void updateAvatar(String objectUrl) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPDATE_MY_MSG)
                .addParam("image", objectUrl)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        getMsg();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        getMsg();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onError(0, "网络连接失败");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, so whatever the server holds
        // after the nickname or phone screens close is shown here.
        getMsg();
    }
}
