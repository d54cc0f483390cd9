// Stand-in for the ad SDK's SeamlessPlayerErrorHelper: the app's handler of video player errors (sent in an intent).
package com.fentavik.seamless.util;

import java.io.Serializable;

public interface SeamlessPlayerErrorHelper extends Serializable {

    void onError(Exception e);
}
