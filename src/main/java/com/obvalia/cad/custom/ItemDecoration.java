/*
 * getItemOffsets reserves space around each item from its adapter position: the column and row
 * come from the grid's span count, and the column gap is split so every cell ends up the same
 * width. onDraw then paints, for each visible child, the bands between the child (with its
 * margins) and its decorated bounds, with the drawable when one was given and otherwise with the
 * paint colour. The border flags only change the offsets, so a change shows at the next layout
 * pass.
 */
package com.obvalia.cad.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.custom.navigation.NavigationUtil;

/**
 * Spacing between the items of a list or grid, painted in one colour (or with one drawable).
 * width is the gap between columns and height the gap between rows, both in dp. Borders around
 * the whole list are added only when asked for.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect offsets = new Rect();
    private Drawable drawable;
    private final int width;
    private final int height;
    private boolean drawBorderTopAndBottom;
    private boolean drawBorderLeftAndRight;

    public ItemDecoration(Context context, int color, float width, float height) {
        paint.setColor(color);
        // Any gap above 0dp is at least 1px even when the conversion gives 0; 0 or less means no
        // gap.
        this.width = width > 0 ? Math.max(1, NavigationUtil.dip2px(context, width)) : 0;
        this.height = height > 0 ? Math.max(1, NavigationUtil.dip2px(context, height)) : 0;
    }

    /**
     * Rows separated by a drawable resource, as tall as the drawable (1px when it has no height).
     */
    public ItemDecoration(Context context, int drawableId) {
        drawable = ContextCompat.getDrawable(context, drawableId);
        width = 0;
        height = drawable == null ? 0 : Math.max(1, drawable.getIntrinsicHeight());
    }

    public void setDrawBorderTopAndBottom(boolean drawBorderTopAndBottom) {
        this.drawBorderTopAndBottom = drawBorderTopAndBottom;
    }

    public void setDrawBorderLeftAndRight(boolean drawBorderLeftAndRight) {
        this.drawBorderLeftAndRight = drawBorderLeftAndRight;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any other layout manager counts as one column, so a linear list only gets row gaps.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int spanCount = spanCount(parent);
        int column = position % spanCount;
        int row = position / spanCount;
        // With 7 items in 3 columns, item 5 is column 2, row 1, and the last row is 2.
        int lastRow = (count - 1) / spanCount;
        if (drawBorderLeftAndRight) {
            // Equal cells with a gap at both outer edges too.
            outRect.left = width - column * width / spanCount;
            outRect.right = (column + 1) * width / spanCount;
        } else {
            // Here the same case gives 0/20, 10/10 and 20/0: each cell loses 20px, the inner gaps
            // stay 30px and the outer edges get none.
            outRect.left = column * width / spanCount;
            outRect.right = width - (column + 1) * width / spanCount;
        }
        outRect.top = drawBorderTopAndBottom && row == 0 ? height : 0;
        // Every row but the last gets a bottom gap; the last one only when borders are drawn.
        outRect.bottom = row < lastRow || drawBorderTopAndBottom ? height : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The decorated bounds include the offsets, so each side where they reach past the
            // child's margin box is a band to paint.
            parent.getDecoratedBoundsWithMargins(child, offsets);
            if (offsets.bottom > bottom) {
                // The bottom and top bands run the full decorated width and so cover the corners;
                // the side bands below stop at the child's top and bottom so no corner is painted
                // twice.
                fill(c, offsets.left, bottom, offsets.right, offsets.bottom);
            }
            if (offsets.top < top) {
                fill(c, offsets.left, offsets.top, offsets.right, top);
            }
            if (offsets.left < left) {
                fill(c, offsets.left, top, left, bottom);
            }
            if (offsets.right > right) {
                fill(c, right, top, offsets.right, bottom);
            }
        }
    }

    private void fill(Canvas c, int left, int top, int right, int bottom) {
        if (drawable != null) {
            // The drawable is stretched to fill each band.
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
        } else {
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
