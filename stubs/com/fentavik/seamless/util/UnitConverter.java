// Stand-in for the ad SDK's UnitConverter: dp to pixels for a device's screen.
package com.fentavik.seamless.util;

import android.util.TypedValue;

import com.fentavik.seamless.model.Device;

public class UnitConverter {

    /** Treats value as dp and returns pixels (truncated). */
    public int pixelToDp(int value, Device device) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, device.getDisplayMetrics());
    }
}
