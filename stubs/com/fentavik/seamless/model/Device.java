// Stand-in for the ad SDK's Device: readings of this device that ad targeting uses (operator, connection, battery,
// storage, audio, model, screen).
package com.fentavik.seamless.model;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.fentavik.seamless.instream.core.TargetingHelper;

public class Device {

    /** Last signal strength in dBm, as text; empty when not read yet. */
    public static String currentSignalStrength;
    /** Last battery temperature in degrees Celsius; -999 when not read. */
    public static int temp = -999;

    private final Battery battery = new Battery();

    /** The SIM operator's MCC+MNC code, e.g. "28601". */
    public String getCarrierName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getSimOperator();
        return operator == null ? "" : operator;
    }

    /** "wifi", "2g", "3g", "4g", "other" or "none". */
    public String getConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "other";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            default:
                return "3g";
        }
    }

    public boolean isAppInstalled(Context context, String packageName) {
        return TargetingHelper.isAppInstalled(context, packageName);
    }

    public Battery getBattery() {
        return battery;
    }

    public Storage getExternalStorage() {
        return new Storage(Environment.getExternalStorageDirectory().getPath());
    }

    public boolean isWiredHeadset(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return manager != null && manager.isWiredHeadsetOn();
    }

    public boolean isConnectedToPower(Context context) {
        Intent status = batteryStatus(context);
        return status != null && status.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    /** "silent", "vibrate" or "normal". */
    public String isInMuteState(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int mode = manager == null ? AudioManager.RINGER_MODE_NORMAL : manager.getRingerMode();
        return mode == AudioManager.RINGER_MODE_SILENT ? "silent"
                : mode == AudioManager.RINGER_MODE_VIBRATE ? "vibrate" : "normal";
    }

    public String getName() {
        return Build.MODEL;
    }

    public DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    static Intent batteryStatus(Context context) {
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public static class Battery {

        /** Charge level from 0 to 1; 0 when unknown. */
        public float getCurrentLevel(Context context) {
            Intent status = batteryStatus(context);
            int level = status == null ? -1 : status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = status == null ? -1 : status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            return level < 0 || scale <= 0 ? 0f : level / (float) scale;
        }
    }
}
