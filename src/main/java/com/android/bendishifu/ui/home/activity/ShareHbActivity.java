/*
 * Fills a share screen from the stored user name, id and photo, and shows a QR code that
 * creatImage builds from the id once the views are found. The save button runs
 * GetandSaveCurrentImage and then finish() in the same click, so the capture, write and gallery
 * insert all finish on the UI thread before the screen closes. GetandSaveCurrentImage uses
 * getSDCardPath to pick the folder and records the written file in the file and filepath fields.
 * The gallery insert then reads those fields back.
 */
package com.android.bendishifu.ui.home.activity;

import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.utils.QRCodeUtils;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.chaopin.commoncore.widget.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Shows the current user's avatar, name and a QR code of the user id. Save captures the window to
 * a PNG, adds it to the gallery and then closes the screen; when the PNG can't be written it says
 * so instead of adding it.
 */
public class ShareHbActivity extends BaseActivity {
    private ImageView imageCode;
    /**
     * Both are assigned in the write step and read again by the gallery insert that follows in the
     * same call.
     */
    private File file;
    private String filepath;

    private String sharePath;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_hb;
    }

    @Override
    protected void initData() {
        String user_name = MyApplication.mPreferenceProvider.getUserName();
        String id = MyApplication.mPreferenceProvider.getId();
        String photo = MyApplication.mPreferenceProvider.getPhoto();

        CircleImageView imageAvatar = findViewById(R.id.imageAvatar);
        TextView textNickname = findViewById(R.id.textNickname);
        imageCode = findViewById(R.id.imageCode);

        ImageUtils.getPic(photo, imageAvatar, mContext);
        textNickname.setText(user_name);

        Button btnSave = findViewById(R.id.btnSave);
        Button btnCancel = findViewById(R.id.btnCancel);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs synchronously, so finish() happens after the save even when it fails or
                // storage is missing.
                GetandSaveCurrentImage();
                finish();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Called last because creatImage writes into imageCode, which is looked up a few lines
        // above.
        creatImage(id);
    }

    /**
     * 生成二维码
     */
    private void creatImage(String content) {
        // Produces a square code of 120 dp per side, converted to pixels by ScreenUtils.dip2px for
        // the current screen.
        Bitmap qrCode = QRCodeUtils.createQRImage(content, ScreenUtils.dip2px(mContext, 120), ScreenUtils.dip2px(mContext, 120));
        imageCode.setImageBitmap(qrCode);
    }


    /**
     * 截屏并保存
     */
    private void GetandSaveCurrentImage() {
        //构建Bitmap
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int w = display.getWidth();
        int h = display.getHeight();

        // This bitmap is replaced two lines below by the decor view's drawing cache, which is what
        // gets written.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);


        //获取屏幕
        View decorView = this.getWindow().getDecorView();
        // With the drawing cache on, getDrawingCache returns a rendering of the whole window,
        // status and buttons included.
        decorView.setDrawingCacheEnabled(true);
        bitmap = decorView.getDrawingCache();
        String sdCardPath = getSDCardPath();
        // Without mounted storage nothing is written and the gallery step is skipped; only a toast
        // is shown.
        if (sdCardPath == null) {
            Toast.makeText(mContext, "SD卡不可用,截屏未保存", Toast.LENGTH_LONG).show();
            return;
        }
        String SavePath = sdCardPath + "/bdsf/ScreenImage";

        //文件保存
        try {
            File path = new File(SavePath);
            // Names the file by the current time in milliseconds, e.g. a save at 1234 ms writes
            // SavePath/1234.png.
            filepath = SavePath + "/" + System.currentTimeMillis()
                    + ".png";
            file = new File(filepath);
            if (!path.exists()) {
                // mkdirs creates any missing parent folders as well, so a first save builds the
                // whole bdsf/ScreenImage chain.
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = null;
            fos = new FileOutputStream(file);
            if (null != fos) {

                try {
                    // PNG is lossless, so Android ignores the quality value 90 for this format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    // The finally closes the stream even when compress or flush throws; the
                    // exception then reaches the outer catch.
                    fos.close();
                }
                Toast.makeText(mContext, "截屏文件已保存至SDCard/bdsf/ScreenImage/下", Toast.LENGTH_LONG).show();

            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "截屏保存失败", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // Adds the written PNG to the media store, passing filepath as the title; a missing
            // file is only logged.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), filepath, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the external storage root as a string only when its state is exactly MEDIA_MOUNTED,
     * so a read-only mount also gives null.
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        //判断sd是否存在
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(
                        Environment.MEDIA_MOUNTED);
        // When external storage is not mounted, sdcardDir stays null and null is returned.
        if (sdCardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir == null ? null : sdcardDir.toString();
    }
}
