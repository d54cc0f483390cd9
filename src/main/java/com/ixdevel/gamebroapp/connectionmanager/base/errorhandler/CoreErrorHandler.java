/*
 * Acts as the Retrofit error hook that inspects each failed request and broadcasts bus events on
 * the main thread. Network-kind failures post a no-connection event, and responses with HTTP
 * status 423 post a try-again event. The same error object is handed back to Retrofit unchanged.
 */
package com.ixdevel.gamebroapp.connectionmanager.base.errorhandler;

import android.os.Handler;
import android.os.Looper;

import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

public class CoreErrorHandler implements ErrorHandler {
    private static final Handler MAIN_LOOPER_HANDLER = new Handler(
            Looper.getMainLooper());

    @Override
    public Throwable handleError(RetrofitError retrofitError) {
        if (retrofitError.getKind().equals(RetrofitError.Kind.NETWORK)) {
            // Posting through a main-looper Handler moves the bus post off the calling thread and
            // onto the UI thread, where subscribers can touch views.
            MAIN_LOOPER_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    BusProvider.getInstance().post(new EventNoConnection(true));
                }
            });
        }
        // A missing response (e.g. on network errors) is ignored here
        try {
            int statusCode = retrofitError.getResponse().getStatus();
            // Only status 423 posts the try-again event; every other status posts nothing.
            if (statusCode == 423) {
                MAIN_LOOPER_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        BusProvider.getInstance().post(new EventTryAgain(true));
                    }
                });
            }
        }
        catch (Exception e) {
        }
        // Returns the input as-is, so the handler only observes and never wraps or replaces the
        // error.
        return retrofitError;
    }

}
