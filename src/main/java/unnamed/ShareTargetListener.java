package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;

import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.ixdevel.gamebroapp.gamebro.activity.MyFeedDetailActivity;

import java.util.List;

/**
 * The app picked in the share sheet (its id is its place in resInfo) gets the pick's image:
 * Facebook through its share dialog, the others through the ACTION_SEND intent.
 */
public class ShareTargetListener implements DialogInterface.OnClickListener {
    private final MyFeedDetailActivity activity;
    private final List<ResolveInfo> resInfo;
    private final Bitmap icon;
    private final Intent shareIntent;

    public ShareTargetListener(MyFeedDetailActivity activity, List<ResolveInfo> resInfo, Bitmap icon, Intent shareIntent) {
        this.activity = activity;
        this.resInfo = resInfo;
        this.icon = icon;
        this.shareIntent = shareIntent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ResolveInfo ri = resInfo.get(which);
        if (ri.activityInfo.packageName.contains("facebook")) {
            activity.shareDialog.show(new SharePhotoContent.Builder()
                    .addPhoto(new SharePhoto.Builder().setBitmap(icon).build()).build());
        } else {
            shareIntent.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
            activity.startActivity(shareIntent);
        }
    }
}
