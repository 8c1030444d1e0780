// Stand-in for iielse's ImageWatcher view (not served here): full-screen image pages over the screen,
// swiped sideways, loaded through the app's Loader; a tap, or Back (see ImageWatcherHelper), closes it.
package byc.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    private final ViewPager2 pager;
    private final List<Uri> uris = new ArrayList<>();
    private Loader loader;
    private int errorImageRes;
    private OnStateChangedListener stateListener;
    Runnable onHidden;

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnStateChangedListener {
        /**
         * Never called in this stub, which shows and hides at once, unlike the library, which
         * reports its opening and closing animation through this method.
         */
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        pager = new ViewPager2(context);
        pager.setAdapter(new PageAdapter());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    void setLoader(Loader loader) {
        this.loader = loader;
    }

    void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    void setOnStateChangedListener(OnStateChangedListener listener) {
        this.stateListener = listener;
    }

    boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    void show(List<Uri> list, int position) {
        uris.clear();
        uris.addAll(list);
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(position, false);
        setVisibility(VISIBLE);
        bringToFront();
        if (stateListener != null) {
            stateListener.onStateChanged(this, position, uri(position), STATE_ENTER_DISPLAYING);
        }
    }

    void hide() {
        if (!isShowing()) {
            return;
        }
        int position = pager.getCurrentItem();
        setVisibility(GONE);
        if (onHidden != null) {
            onHidden.run();
        }
        if (stateListener != null) {
            stateListener.onStateChanged(this, position, uri(position), STATE_EXIT_HIDING);
        }
    }

    private Uri uri(int position) {
        return position >= 0 && position < uris.size() ? uris.get(position) : null;
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return uris.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Pages are plain ImageViews with no pinch or double-tap zoom, which the library's
            // pages offer.
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Only a tap or Back closes the viewer in this stub; the library also closes it when
            // the image is dragged down.
            image.setOnClickListener(v -> hide());
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            image.setImageDrawable(null);
            Uri uri = uris.get(position);
            image.setTag(uri);
            if (loader == null) {
                return;
            }
            loader.load(getContext(), uri, new LoadCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    if (uri.equals(image.getTag())) {
                        image.setImageDrawable(resource);
                    }
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    if (uri.equals(image.getTag())) {
                        image.setImageDrawable(placeholder);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (!uri.equals(image.getTag())) {
                        return;
                    }
                    if (errorDrawable != null) {
                        image.setImageDrawable(errorDrawable);
                    } else if (errorImageRes != 0) {
                        image.setImageResource(errorImageRes);
                    }
                }
            });
        }
    }
}
