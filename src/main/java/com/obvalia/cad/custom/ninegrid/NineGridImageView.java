package com.obvalia.cad.custom.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvalia.cad.custom.navigation.NavigationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine square images in a grid: one column for one image, two for up to four, three
 * otherwise. With a fixed height (a group avatar) the cells fill the square; otherwise each cell
 * is a third of the width. The adapter loads each image; a 3dp gap separates the cells.
 */
public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX = 9;
    private final int gap;
    private NineGridImageViewAdapter<T> adapter;
    private final List<T> images = new ArrayList<>();
    private int columns = 1;
    private int cellSize;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = NavigationUtil.dip2px(context, 3);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
        setImagesData(new ArrayList<>(images));
    }

    public void setImagesData(List<T> list) {
        images.clear();
        removeAllViews();
        if (list != null) {
            images.addAll(list.subList(0, Math.min(MAX, list.size())));
        }
        int count = images.size();
        columns = count <= 1 ? 1 : count <= 4 ? 2 : 3;
        if (adapter != null) {
            for (T item : images) {
                ImageView imageView = adapter.generateImageView(getContext());
                addView(imageView);
                adapter.onDisplayImage(getContext(), imageView, item);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? 0 : width, 0);
            return;
        }
        int rows = (count + columns - 1) / columns;
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // A fixed square (a group avatar): the cells fit both ways.
            int innerHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
            cellSize = Math.min((innerWidth - gap * (columns - 1)) / columns, (innerHeight - gap * (rows - 1)) / rows);
        } else {
            // A photo grid: cells a third of the width, four images as two by two.
            cellSize = (innerWidth - gap * 2) / 3;
        }
        cellSize = Math.max(cellSize, 0);
        int childSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        int height = rows * cellSize + gap * (rows - 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % columns) * (cellSize + gap);
            int top = getPaddingTop() + (i / columns) * (cellSize + gap);
            child.layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
