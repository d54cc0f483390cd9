// Stand-in for the ad SDK's Overlay: an overlay shown over a video from startTime to endTime (seconds), with its
// companion ad and an optional sub-overlay.
package com.fentavik.seamless.model.playerv2;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Overlay implements Parcelable {

    public static final Creator<Overlay> CREATOR = new Creator<Overlay>() {
        @Override
        public Overlay createFromParcel(Parcel in) {
            return new Overlay(in);
        }

        @Override
        public Overlay[] newArray(int size) {
            return new Overlay[size];
        }
    };

    private final int startTime;
    private final int endTime;
    private final boolean pausedOverlay;
    private final Companion companion;
    private final Overlay subOverlay;

    Overlay(JSONObject json) {
        startTime = json.optInt("startTime");
        endTime = json.optInt("endTime");
        pausedOverlay = json.optBoolean("pausedOverlay");
        JSONObject companionJson = json.optJSONObject("companion");
        companion = companionJson == null ? null : new Companion(companionJson);
        JSONObject subJson = json.optJSONObject("subOverlay");
        subOverlay = subJson == null ? null : new Overlay(subJson);
    }

    private Overlay(Parcel in) {
        startTime = in.readInt();
        endTime = in.readInt();
        pausedOverlay = in.readInt() != 0;
        companion = in.readParcelable(Companion.class.getClassLoader());
        subOverlay = in.readParcelable(Overlay.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(startTime);
        dest.writeInt(endTime);
        dest.writeInt(pausedOverlay ? 1 : 0);
        dest.writeParcelable(companion, flags);
        dest.writeParcelable(subOverlay, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public boolean isPausedOverlay() {
        return pausedOverlay;
    }

    public Overlay getSubOverlay() {
        return subOverlay;
    }

    public Companion getCompanion() {
        return companion;
    }
}
