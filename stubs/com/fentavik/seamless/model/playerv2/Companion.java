// Stand-in for the ad SDK's Companion: the ad an overlay shows (a banner ad unit, an image or a full-page web
// page), with its size, position ("TOP|RIGHT"), margins (top, left, bottom, right) and behaviour flags.
package com.fentavik.seamless.model.playerv2;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

public class Companion implements Parcelable {

    public static final Creator<Companion> CREATOR = new Creator<Companion>() {
        @Override
        public Companion createFromParcel(Parcel in) {
            return new Companion(in);
        }

        @Override
        public Companion[] newArray(int size) {
            return new Companion[size];
        }
    };

    private final String uuid;
    private final int uniqueID;
    private final int[] layoutMargins;
    private final String adSize;
    private final String adPosition;
    private final String adUnit;
    private final String imageOverlayMediaURL;
    private final String clickThroughURL;
    private final boolean pausingOverlay;
    private final boolean instant;
    private final boolean closeButtonEnabled;
    private boolean requested;

    Companion(JSONObject json) {
        uuid = json.optString("uuid", null);
        uniqueID = json.optInt("uniqueID");
        layoutMargins = new int[4];
        JSONArray margins = json.optJSONArray("layoutMargins");
        for (int i = 0; margins != null && i < 4; i++) {
            layoutMargins[i] = margins.optInt(i);
        }
        adSize = json.optString("adSize", "0x0");
        adPosition = json.optString("adPosition", "");
        adUnit = json.optString("adUnit", null);
        imageOverlayMediaURL = json.optString("imageOverlayMediaURL", null);
        clickThroughURL = json.optString("clickThroughURL", null);
        pausingOverlay = json.optBoolean("pausingOverlay");
        instant = json.optBoolean("instant");
        closeButtonEnabled = json.optBoolean("closeButtonEnabled");
    }

    private Companion(Parcel in) {
        uuid = in.readString();
        uniqueID = in.readInt();
        layoutMargins = in.createIntArray();
        adSize = in.readString();
        adPosition = in.readString();
        adUnit = in.readString();
        imageOverlayMediaURL = in.readString();
        clickThroughURL = in.readString();
        boolean[] flags = in.createBooleanArray();
        pausingOverlay = flags[0];
        instant = flags[1];
        closeButtonEnabled = flags[2];
        requested = flags[3];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeInt(uniqueID);
        dest.writeIntArray(layoutMargins);
        dest.writeString(adSize);
        dest.writeString(adPosition);
        dest.writeString(adUnit);
        dest.writeString(imageOverlayMediaURL);
        dest.writeString(clickThroughURL);
        dest.writeBooleanArray(new boolean[] {pausingOverlay, instant, closeButtonEnabled, requested});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUuid() {
        return uuid;
    }

    public int getUniqueID() {
        return uniqueID;
    }

    public int[] getLayoutMargins() {
        return layoutMargins;
    }

    public String getAdSize() {
        return adSize;
    }

    public String getAdPosition() {
        return adPosition;
    }

    /** A MoPub banner ad unit id, or the URL of a full-page overlay. */
    public String getAdUnit() {
        return adUnit;
    }

    public String getImageOverlayMediaURL() {
        return imageOverlayMediaURL;
    }

    public String getClickThroughURL() {
        return clickThroughURL;
    }

    public boolean isRequested() {
        return requested;
    }

    public void setIsRequested(boolean requested) {
        this.requested = requested;
    }

    public boolean isPausingOverlay() {
        return pausingOverlay;
    }

    public boolean isInstant() {
        return instant;
    }

    public boolean isCloseButtonEnabled() {
        return closeButtonEnabled;
    }
}
