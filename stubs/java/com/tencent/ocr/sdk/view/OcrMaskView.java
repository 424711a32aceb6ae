// Stand-in for the Tencent OCR SDK's detection mask view (OcrSDK-public): dims the preview outside
// a card-shaped detect rect, outlines it and shows the tips below it.
package com.tencent.ocr.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.ocr.sdk.R;

/**
 * Recomputes the preview and detect rects when the size or title height changes; onDraw dims the
 * four bands around the detect rect, outlines it and centres the tips below. The card takes 85% of
 * the width when w <= h, or 70% of the height otherwise, at the ID-1 ratio, so 1080 px wide gives
 * 918 x 579.
 */
public class OcrMaskView extends View {
    /** Width / height of an ID-1 card (85.6 mm x 54 mm). */
    private static final float CARD_RATIO = 85.6f / 54f;

    private final Paint maskPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tipsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect preViewRect = new Rect();
    private final Rect detectRect = new Rect();
    private String maskTips = "";
    private int titleSize;

    public OcrMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(context.getResources().getColor(R.color.txy_ocr_mask));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.WHITE);
        tipsPaint.setColor(Color.WHITE);
        tipsPaint.setTextAlign(Paint.Align.CENTER);
        tipsPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public Rect getPreViewRect() {
        return new Rect(preViewRect);
    }

    public Rect getDetectRect() {
        return new Rect(detectRect);
    }

    public void setCurrentCamera(Camera.Size size) {
        layoutRects(getWidth(), getHeight());
        invalidate();
    }

    /** Height of the title bar above the preview; the detect rect is centred in the space below it. */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        layoutRects(getWidth(), getHeight());
        invalidate();
    }

    public void setMaskTips(String tips) {
        maskTips = tips == null ? "" : tips;
        invalidate();
    }

    public void setMaskTipsColor(int color) {
        tipsPaint.setColor(color);
        invalidate();
    }

    public void setLinePaintColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutRects(w, h);
    }

    private void layoutRects(int w, int h) {
        preViewRect.set(0, 0, w, h);
        int cardWidth;
        int cardHeight;
        if (w <= h) {
            cardWidth = w * 85 / 100;
            cardHeight = Math.round(cardWidth / CARD_RATIO);
        } else {
            cardHeight = h * 70 / 100;
            cardWidth = Math.round(cardHeight * CARD_RATIO);
        }
        int left = (w - cardWidth) / 2;
        int top = Math.max(0, (h - titleSize - cardHeight) / 2);
        detectRect.set(left, top, left + cardWidth, top + cardHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, detectRect.top, maskPaint);
        canvas.drawRect(0, detectRect.bottom, w, h, maskPaint);
        canvas.drawRect(0, detectRect.top, detectRect.left, detectRect.bottom, maskPaint);
        canvas.drawRect(detectRect.right, detectRect.top, w, detectRect.bottom, maskPaint);
        canvas.drawRect(detectRect, linePaint);
        canvas.drawText(maskTips, w / 2f, detectRect.bottom + tipsPaint.getTextSize() * 2, tipsPaint);
    }
}
