package unnamed;

import android.content.Context;

import com.fentavik.seamless.model.Device;

/**
 * The same device readings, for the video (LiveRail) targeting keywords.
 */
public class LiveRailDeviceUpdateRunnable extends DeviceUpdateRunnable {

    public LiveRailDeviceUpdateRunnable(Device device, Context context) {
        super(device, context);
    }
}
