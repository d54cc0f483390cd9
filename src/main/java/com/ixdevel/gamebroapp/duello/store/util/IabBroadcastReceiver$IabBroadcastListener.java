package com.ixdevel.gamebroapp.duello.store.util;

/**
 * Callback notified when a purchases updated broadcast arrives.
 */
public interface IabBroadcastReceiver$IabBroadcastListener {
    /**
     * Called from onReceive once for each purchases-updated broadcast, with no details about which
     * purchases changed.
     */
    public void receivedBroadcast();
}
