package com.ixdevel.gamebroapp.duello.store.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver for handling the "IAB purchases updated" broadcast intent.
 */
public class IabBroadcastReceiver extends BroadcastReceiver {
    /**
     * This is the exact (case-sensitive, including package name) action string we
     * should be receiving, so our broadcast receiver registration can filter for it.
     */
    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";

    /**
     * Set once by the constructor and may be null, in which case broadcasts are received but
     * ignored.
     */
    private final IabBroadcastReceiver$IabBroadcastListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the fact that the broadcast arrived is passed on; the intent and its extras are not
        // read.
        if (listener != null) listener.receivedBroadcast();
    }

    /**
     * Constructor.
     *
     * @param listener The listener to notify when the purchases updated notification arrives.
     */
    public IabBroadcastReceiver(IabBroadcastReceiver$IabBroadcastListener listener) {
        this.listener = listener;
    }
}
