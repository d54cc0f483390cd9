/*
 * Draws the current progress as text centred above the thumb. The constructor enlarges the top
 * padding so the track sits below a band tall enough for that text.
 */
package com.ixdevel.gamebroapp.component.progresshint.addition.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A SeekBar that shows its progress as a hint above the thumb.
 */
public class SeekBar extends android.widget.SeekBar {

    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SeekBar(Context context) {
        this(context, null);
    }

    public SeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        hintPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        hintPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setColor(Color.DKGRAY);
        // The extra top padding is 1.5 times the 12sp text size, so a hint drawn with its baseline
        // at y equal to the text size fits above the track.
        setPadding(getPaddingLeft(), getPaddingTop() + (int) (hintPaint.getTextSize() * 1.5f), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getThumb() == null) {
            return;
        }
        // The thumb's bounds are relative to the track, which the superclass draws shifted by the
        // left padding minus the thumb offset, so the same shift is applied here.
        float x = getPaddingLeft() - getThumbOffset() + getThumb().getBounds().centerX();
        canvas.drawText(String.valueOf(getProgress()), x, hintPaint.getTextSize(), hintPaint);
    }
}
