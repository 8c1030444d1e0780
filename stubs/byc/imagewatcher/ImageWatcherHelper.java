// Stand-in for iielse's ImageWatcherHelper (not served here): puts an ImageWatcher over the activity's
// content when show() is called, and closes it on Back through the activity's OnBackPressedDispatcher.
package byc.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import java.util.List;

public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private int errorImageRes;
    private ImageWatcher.OnStateChangedListener stateListener;
    private ImageWatcher watcher;
    private OnBackPressedCallback backCallback;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** The status-bar offset only moves the original's opening animation, which this stand-in does not play. */
    public ImageWatcherHelper setTranslucentStatus(int statusBarOffset) {
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int resId) {
        errorImageRes = resId;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        stateListener = listener;
        return this;
    }

    /** Shows the images full screen, starting at {@code position}. */
    public void show(List<Uri> uris, int position) {
        if (watcher == null) {
            watcher = new ImageWatcher(activity);
            watcher.onHidden = () -> {
                if (backCallback != null) {
                    backCallback.remove();
                    backCallback = null;
                }
            };
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        watcher.setLoader(loader);
        watcher.setErrorImageRes(errorImageRes);
        watcher.setOnStateChangedListener(stateListener);
        watcher.show(uris, position);
        if (backCallback == null && activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    watcher.hide();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
    }
}
