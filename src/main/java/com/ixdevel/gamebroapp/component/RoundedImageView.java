/*
 * Clips the normal ImageView drawing to an oval that fills the view's current bounds, and rebuilds
 * that oval on every draw so it follows size changes.
 */
package com.ixdevel.gamebroapp.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn inside the oval of its bounds (a circle when square).
 */
public class RoundedImageView extends ImageView {

    /**
     * Reused across draws so onDraw allocates nothing, and reset() first clears the oval from the
     * previous frame.
     */
    private final Path clip = new Path();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        clip.addOval(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
