/*
 * Adds nothing to RoundedImageView, whose oval clip becomes a circle only when the view is laid
 * out square; both constructors just pass their arguments through.
 */
package com.ixdevel.gamebroapp.component.shapeimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdevel.gamebroapp.component.RoundedImageView;

/**
 * An ImageView shown as a circle.
 */
public class CircularImageView extends RoundedImageView {

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
