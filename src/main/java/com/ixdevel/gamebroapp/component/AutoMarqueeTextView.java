/*
 * Sets up a single-line TextView that marquee-scrolls text wider than itself with no repeat limit,
 * and reports itself focused at all times so the scroll keeps running even when another view holds
 * focus.
 */
package com.ixdevel.gamebroapp.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line TextView whose too long text keeps scrolling, focused or not.
 */
public class AutoMarqueeTextView extends TextView {

    public AutoMarqueeTextView(Context context) {
        this(context, null);
    }

    public AutoMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
