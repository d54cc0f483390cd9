/*
 * Fills two static fields on the device model from system services. The temperature comes from the
 * sticky battery broadcast, and the signal strength from the first reported cell.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.telephony.CellSignalStrength;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.fentavik.seamless.model.Device;

import java.util.List;

/**
 * Reads, on the main thread, the device values targeting compares against: the battery temperature (degrees
 * Celsius, -999 when unknown) and the cell signal strength (dBm).
 */
public class DeviceUpdateRunnable implements Runnable {

    private final Context context;

    /**
     * The device argument is not stored; the results go to Device's static fields.
     */
    public DeviceUpdateRunnable(Device device, Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Registering with a null receiver only reads the last sticky battery broadcast, without
        // subscribing.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int tenths = battery == null ? Integer.MIN_VALUE
                : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Integer.MIN_VALUE);
        // The extra is in tenths of a degree, and integer division truncates: 312 gives 31. A
        // missing value gives -999.
        Device.temp = tenths == Integer.MIN_VALUE ? -999 : tenths / 10;

        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        SignalStrength strength = telephony == null ? null : telephony.getSignalStrength();
        List<CellSignalStrength> cells = strength == null ? null : strength.getCellSignalStrengths();
        // With no telephony service, no strength or an empty cell list, the previous signal value
        // is kept.
        if (cells != null && !cells.isEmpty()) {
            Device.currentSignalStrength = String.valueOf(cells.get(0).getDbm());
        }
    }
}
