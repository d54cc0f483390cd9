// Stand-in for the ad SDK's ViewImpressionObserver: holds which ad each view shows; impressions would be reported
// to the ad server, which is absent here.
package com.fentavik.seamless.util;

import android.view.View;

import java.util.WeakHashMap;

public class ViewImpressionObserver {

    private final WeakHashMap<View, Object> observed = new WeakHashMap<>();

    public void observe(Object ad, View view) {
        if (view != null) {
            observed.put(view, ad);
        }
    }

    public void remove(View view) {
        observed.remove(view);
    }

    public void removeAll() {
        observed.clear();
    }
}
