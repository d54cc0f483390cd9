// Stand-in for the ad SDK's BaseObject: a class that says whether and under which tag it logs.
package com.fentavik.seamless.instream.backbone;

import android.util.Log;

public abstract class BaseObject {

    protected abstract boolean isLogEnabled();

    protected abstract String getLogTag();

    protected void log(String message) {
        if (isLogEnabled()) {
            Log.d(getLogTag(), message);
        }
    }
}
