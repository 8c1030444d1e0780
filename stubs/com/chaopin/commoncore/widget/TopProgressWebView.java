// Stand-in for the app maker's commoncore TopProgressWebView (library not served here): a WebView
// that keeps links inside itself and draws a thin loading-progress line along its top.
package com.chaopin.commoncore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class TopProgressWebView extends WebView {
    private final Paint paint = new Paint();
    private int progress = 100;
    private OpenNewPage openNewPage;

    public interface OpenNewPage {
        void openPage(String url);

        void shareChick();
    }

    public TopProgressWebView(Context context) {
        this(context, null);
    }

    public TopProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#3D9AF7"));
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (openNewPage != null) {
                    openNewPage.openPage(url);
                }
                view.loadUrl(url);
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress = newProgress;
                invalidate();
            }
        });
    }

    public void setOpenNewPage(OpenNewPage openNewPage) {
        this.openNewPage = openNewPage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress < 100) {
            float height = 3 * getResources().getDisplayMetrics().density;
            float top = getScrollY();
            canvas.drawRect(getScrollX(), top, getScrollX() + getWidth() * progress / 100f, top + height, paint);
        }
    }
}
