/*
 * Draws a ring chart from a list of PieSlice objects. addSlice and removeSlices change the list
 * and request a redraw. onDraw sums the values, then strokes one arc per slice in list order, each
 * sweeping its share of 360 degrees.
 */
package com.ixdevel.gamebroapp.component.holographpie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring chart: each slice takes the part of the ring its value has of the total, clockwise from
 * the top.
 */
public class PieGraph extends View {

    private final List<PieSlice> slices = new ArrayList<PieSlice>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieGraph(Context context) {
        this(context, null);
    }

    public PieGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void addSlice(PieSlice slice) {
        slices.add(slice);
        invalidate();
    }

    public void removeSlices() {
        slices.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (PieSlice slice : slices) {
            total += slice.getValue();
        }
        // With no slices, or a total of zero or less, nothing is drawn, which also keeps the
        // division below away from a zero total.
        if (total <= 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float thickness = size / 6f;
        paint.setStrokeWidth(thickness);
        // The stroke straddles the oval's path, so the oval is inset by half the thickness: in a
        // 300x240 view, size 240 and thickness 40 give an oval from 50,20 to 250,220, and the
        // ring's outer edge fills the centred 240 square.
        float left = (getWidth() - size + thickness) / 2f;
        float top = (getHeight() - size + thickness) / 2f;
        oval.set(left, top, left + size - thickness, top + size - thickness);

        // At -90 degrees the arc starts at the top, and angles grow clockwise, so values 1 and 3
        // draw a 90 degree arc followed by a 270 degree one.
        float start = -90;
        for (PieSlice slice : slices) {
            float sweep = 360f * slice.getValue() / total;
            paint.setColor(slice.getColor());
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
