// Stand-in for the ad SDK's VideoAd: a VAST ad to play at startTime (seconds) of a video; adType "preroll",
// "midroll", ...
package com.fentavik.seamless.model.playerv2;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class VideoAd implements Parcelable {

    public static final Creator<VideoAd> CREATOR = new Creator<VideoAd>() {
        @Override
        public VideoAd createFromParcel(Parcel in) {
            return new VideoAd(in);
        }

        @Override
        public VideoAd[] newArray(int size) {
            return new VideoAd[size];
        }
    };

    private final String uuid;
    private final String adType;
    private final int startTime;
    private final String url;
    private boolean requested;

    VideoAd(JSONObject json) {
        uuid = json.optString("uuid", null);
        adType = json.optString("adType", "");
        startTime = json.optInt("startTime");
        url = json.optString("url", null);
    }

    private VideoAd(Parcel in) {
        uuid = in.readString();
        adType = in.readString();
        startTime = in.readInt();
        url = in.readString();
        requested = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(adType);
        dest.writeInt(startTime);
        dest.writeString(url);
        dest.writeInt(requested ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUuid() {
        return uuid;
    }

    public String getAdType() {
        return adType;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRequested() {
        return requested;
    }

    public void setIsRequested(boolean requested) {
        this.requested = requested;
    }
}
