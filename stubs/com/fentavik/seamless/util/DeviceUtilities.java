// Stand-in for the ad SDK's DeviceUtilities: the one Device of this process.
package com.fentavik.seamless.util;

import com.fentavik.seamless.model.Device;

public class DeviceUtilities {

    private static final Device CURRENT = new Device();

    public static Device getCurrentDevice() {
        return CURRENT;
    }
}
