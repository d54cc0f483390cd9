// Stand-in for the ad SDK's VideoAccessory: an accessory of a video ad, carried as its JSON text.
package com.fentavik.seamless.model.playerv2;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class VideoAccessory implements Parcelable {

    public static final Creator<VideoAccessory> CREATOR = new Creator<VideoAccessory>() {
        @Override
        public VideoAccessory createFromParcel(Parcel in) {
            return new VideoAccessory(in.readString());
        }

        @Override
        public VideoAccessory[] newArray(int size) {
            return new VideoAccessory[size];
        }
    };

    private final String json;

    VideoAccessory(JSONObject json) {
        this(String.valueOf(json));
    }

    private VideoAccessory(String json) {
        this.json = json;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
