package com.ixdevel.gamebroapp.Utilities;

import com.squareup.otto.Bus;

/**
 * Holds the app's single Otto bus.
 */
public class BusProvider {

    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
