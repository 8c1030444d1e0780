package com.android.bendishifu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Gaps between the items of a list or grid, painted in one colour. The horizontal span is the
 * height of the lines between rows, the vertical span the width of the lines between columns.
 * Without showLastLine no line follows the last row. In a layout that is neither a list nor a grid
 * (a flow of chips) every item gets both gaps, to its right and below it.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridItemDecoration(Builder builder) {
        horizontalSpan = builder.horizontalSpan;
        verticalSpan = builder.verticalSpan;
        showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount;
        int spanIndex;
        boolean firstRow;
        boolean lastRow;
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanCount = grid.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            int row = lookup.getSpanGroupIndex(position, spanCount);
            firstRow = row == 0;
            lastRow = row == lookup.getSpanGroupIndex(count - 1, spanCount);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            firstRow = position < spanCount;
            lastRow = position >= count - spanCount;
        } else if (manager instanceof LinearLayoutManager) {
            spanCount = 1;
            spanIndex = 0;
            firstRow = position == 0;
            lastRow = position == count - 1;
        } else {
            outRect.set(0, 0, verticalSpan, horizontalSpan);
            return;
        }
        // Each column gives up the same width, so the columns stay equal.
        int left = spanIndex * verticalSpan / spanCount;
        int right = verticalSpan - (spanIndex + 1) * verticalSpan / spanCount;
        int top = firstRow ? 0 : horizontalSpan;
        int bottom = lastRow && showLastLine ? horizontalSpan : 0;
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The item with its margins; the gaps lie around it.
            int left = child.getLeft() - lp.leftMargin;
            int top = child.getTop() - lp.topMargin;
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            int outerLeft = left - manager.getLeftDecorationWidth(child);
            int outerRight = right + manager.getRightDecorationWidth(child);
            c.drawRect(outerLeft, top - manager.getTopDecorationHeight(child), outerRight, top, paint);
            c.drawRect(outerLeft, bottom, outerRight, bottom + manager.getBottomDecorationHeight(child), paint);
            c.drawRect(outerLeft, top, left, bottom, paint);
            c.drawRect(right, top, outerRight, bottom, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        /** The line between rows, as a dimension resource. */
        public Builder setHorizontalSpan(@DimenRes int dimenRes) {
            this.horizontalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** The line between rows, in pixels. */
        public Builder setHorizontalSpan(float pixels) {
            this.horizontalSpan = (int) pixels;
            return this;
        }

        /** The line between columns, as a dimension resource. */
        public Builder setVerticalSpan(@DimenRes int dimenRes) {
            this.verticalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /** The line between columns, in pixels. */
        public Builder setVerticalSpan(float pixels) {
            this.verticalSpan = (int) pixels;
            return this;
        }

        public Builder setColorResource(@ColorRes int colorRes) {
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
