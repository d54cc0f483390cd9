// Stand-in for the ad SDK's FacebookNative: Facebook's native ads (none are served here).
package com.fentavik.seamless.mopub.nativeads;

import java.util.HashMap;
import java.util.Map;

public class FacebookNative {

    public static class FacebookStaticNativeAd extends BaseNativeAd {

        private String title;
        private String text;
        private String callToAction;
        private String iconImageUrl;
        private String mainImageUrl;
        private String privacyInformationIconImageUrl;
        private String privacyInformationIconClickThroughUrl;
        private Double starRating;
        private final Map<String, Object> extras = new HashMap<>();

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getCallToAction() {
            return callToAction;
        }

        public String getIconImageUrl() {
            return iconImageUrl;
        }

        public String getMainImageUrl() {
            return mainImageUrl;
        }

        public String getPrivacyInformationIconImageUrl() {
            return privacyInformationIconImageUrl;
        }

        public String getPrivacyInformationIconClickThroughUrl() {
            return privacyInformationIconClickThroughUrl;
        }

        public Double getStarRating() {
            return starRating;
        }

        public Object getExtra(String key) {
            return extras.get(key);
        }
    }
}
