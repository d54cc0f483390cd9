// Stand-in for the Facebook SDK's ShareDialog: there is no Facebook app here, so show() opens nothing;
// it keeps the content last shown in lastShown.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.SharePhotoContent;

public class ShareDialog {

    public SharePhotoContent lastShown;

    public ShareDialog(Activity activity) {
    }

    public void show(SharePhotoContent content) {
        lastShown = content;
    }
}
