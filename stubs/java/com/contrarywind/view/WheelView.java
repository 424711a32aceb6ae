// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView): a vertical wheel that
// draws its adapter's items around a centre band, scrolls by drag and fling, settles on the nearest
// item and tells the OnItemSelectedListener which one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Locale;

/**
 * This wheel has no cyclic mode, so its items never wrap around, unlike the library's wheel, which
 * offers one through setCyclic.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 7;
    private static final int CENTRE_TEXT_COLOR = 0xFF2A2A2A;
    private static final int OUTER_TEXT_COLOR = 0xFFA8A8A8;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final int itemHeight;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private String label;
    /** Scroll position in pixels: 0 puts item 0 in the centre band, itemHeight item 1, and so on. */
    private float offset;
    private int selectedItem;
    private boolean touching;
    private final Runnable animator = this::step;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#d5d5d5"));
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        itemHeight = (int) (textSize * 2.4f);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                offset = clamp(offset + dy, -itemHeight, maxOffset() + itemHeight);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                scroller.fling(0, (int) offset, 0, (int) -vy, 0, 0, 0, maxOffset());
                animate(true);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap above or below the centre band brings the tapped item to the centre.
                int steps = Math.round((e.getY() - getHeight() / 2f) / itemHeight);
                settleOn(Math.round(offset / itemHeight) + steps);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        setCurrentItem(0);
        requestLayout();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** A unit drawn after the centred item, e.g. "年". */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Puts the item in the centre without telling the listener. */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        animate(false);
        selectedItem = clamp(index, 0, Math.max(0, count() - 1));
        offset = selectedItem * itemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return clamp(Math.round(offset / itemHeight), 0, Math.max(0, count() - 1));
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int maxOffset() {
        return Math.max(0, count() - 1) * itemHeight;
    }

    private void settleOn(int index) {
        int target = clamp(index, 0, Math.max(0, count() - 1)) * itemHeight;
        scroller.startScroll(0, (int) offset, 0, target - (int) offset, 200);
        animate(true);
    }

    private void animate(boolean run) {
        removeCallbacks(animator);
        if (run) postOnAnimation(animator);
    }

    private void onSettled() {
        int index = getCurrentItem();
        if (index != selectedItem) {
            selectedItem = index;
            if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(index);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            scroller.forceFinished(true);
            animate(false);
            touching = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            if (scroller.isFinished()) settleOn(getCurrentItem());
        }
        return true;
    }

    /** One animation frame: moves with the scroller, then settles on the nearest item. */
    private void step() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
            postOnAnimation(animator);
        } else if (!touching) {
            if (offset != getCurrentItem() * itemHeight) {
                settleOn(getCurrentItem());
            } else {
                onSettled();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight * VISIBLE_ITEMS;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        int width = (int) textPaint.measureText("0000000000");
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    /**
     * Items are drawn flat and fade with their distance from the centre band, while the library
     * draws them on a curved, three-dimensional wheel.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        int n = count();
        if (n == 0) return;
        int centre = getCurrentItem();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int first = Math.max(0, (int) ((offset - centerY) / itemHeight) - 1);
        int last = Math.min(n - 1, (int) ((offset + centerY) / itemHeight) + 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY) / centerY;
            textPaint.setColor(i == centre ? CENTRE_TEXT_COLOR : OUTER_TEXT_COLOR);
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance * 0.8f)));
            String text = getContentText(adapter.getItem(i));
            canvas.drawText(text, getWidth() / 2f, y + baseline, textPaint);
            if (i == centre && label != null) {
                float x = getWidth() / 2f + textPaint.measureText(text) / 2f + textPaint.measureText(label) / 2f + 4;
                canvas.drawText(label, x, y + baseline, textPaint);
            }
        }
        textPaint.setAlpha(255);
    }

    /**
     * Items that implement the library's IPickerViewData show toString() here, where the library
     * shows getPickerViewText().
     */
    private static String getContentText(Object item) {
        if (item == null) return "";
        if (item instanceof Integer) return String.format(Locale.getDefault(), "%02d", (Integer) item);
        return item.toString();
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
