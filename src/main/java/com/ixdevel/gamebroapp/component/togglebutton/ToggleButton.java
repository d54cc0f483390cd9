/*
 * Holds an on/off flag and draws it as a pill-shaped track with a round knob. A click runs
 * toggle(), which flips the flag, redraws and then calls the listener if one is set.
 */
package com.ixdevel.gamebroapp.component.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch. A tap flips it and tells the listener; setToggleOn/Off only change the state.
 */
public class ToggleButton extends View {

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private boolean toggleOn;
    private OnToggleChanged listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void toggle() {
        toggleOn = !toggleOn;
        invalidate();
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    /**
     * Unlike toggle(), neither this method nor setToggleOff ever calls the listener.
     */
    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        this.listener = onToggleChanged;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        track.set(0, 0, w, h);
        paint.setColor(toggleOn ? Color.rgb(76, 175, 80) : Color.rgb(189, 189, 189));
        // A corner radius of half the height fully rounds the short ends into a pill.
        canvas.drawRoundRect(track, h / 2f, h / 2f, paint);
        paint.setColor(Color.WHITE);
        // The knob is 2 px smaller than half the height: in a 100x40 view its radius is 18, and
        // its centre sits at x = 20 when off or at x = 80 when on.
        float r = h / 2f - 2;
        canvas.drawCircle(toggleOn ? w - h / 2f : h / 2f, h / 2f, r, paint);
    }
}
