// Stand-in for the ad SDK's player Samples: the content kinds a stream URL maps to (HLS or any other).
package com.fentavik.seamless.player.org.nexage.sourcekit;

public class Samples {

    public static class Sample {

        public final String contentId;
        public final int type;

        public Sample(String contentId, int type) {
            this.contentId = contentId;
            this.type = type;
        }
    }

    public static final Sample[] HLS = {new Sample("hls", SeamlessPlayerActivity.TYPE_HLS)};

    public static final Sample[] OTHER = {new Sample("other", SeamlessPlayerActivity.TYPE_OTHER)};
}
