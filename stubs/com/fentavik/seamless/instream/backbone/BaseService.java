// Stand-in for the ad SDK's BaseService: a bound Service whose binder comes from the subclass.
package com.fentavik.seamless.instream.backbone;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Map;

public abstract class BaseService extends Service {

    /** @param name names the service (for logs) */
    public BaseService(String name) {
    }

    public abstract void handleProcess(int what, Map<String, Object> param);

    protected abstract IBinder getServiceBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return getServiceBinder();
    }
}
