// Stand-in for the ad SDK's SeamlessConfig: its shared settings; there is no ad service here, so no app token is set.
package com.fentavik.seamless;

public class SeamlessConfig {

    private static final SeamlessConfig INSTANCE = new SeamlessConfig();

    private String appToken;

    public static SeamlessConfig sharedInstance() {
        return INSTANCE;
    }

    public String getAppToken() {
        return appToken;
    }
}
