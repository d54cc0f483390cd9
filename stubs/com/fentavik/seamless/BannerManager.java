// Stand-in for the ad SDK's BannerManager: there is no ad server here, so no banner is served; once built
// it reports on the main looper, through a SeamlessMMAView, that the banner failed ("Ad Failed").
package com.fentavik.seamless;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fentavik.seamless.listener.BannerManagerListener;
import com.fentavik.seamless.util.AdCategory;
import com.fentavik.seamless.view.SeamlessMMAView;

public class BannerManager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable failure;

    private BannerManager(Activity activity, BannerManagerListener listener) {
        final SeamlessMMAView bannerView = new SeamlessMMAView(activity);
        bannerView.setBannerManagerListener(listener);
        failure = new Runnable() {
            @Override
            public void run() {
                bannerView.adFailed();
            }
        };
        handler.post(failure);
    }

    public void destroyAd() {
        handler.removeCallbacks(failure);
    }

    public static class Builder {

        private final Activity activity;
        private BannerManagerListener listener;

        public Builder(Activity activity, String size) {
            this.activity = activity;
        }

        public Builder entity(String entity) {
            return this;
        }

        public Builder category(AdCategory.AdCategories category) {
            return this;
        }

        public Builder listener(BannerManagerListener listener) {
            this.listener = listener;
            return this;
        }

        public BannerManager build() {
            return new BannerManager(activity, listener);
        }
    }
}
