// Stand-in for ExoPlayer r1's GeobMetadata: an ID3 general encapsulated object frame.
package com.google.android.exoplayer.metadata;

public final class GeobMetadata {

    public static final String TYPE = "GEOB";

    public final String mimeType;
    public final String filename;
    public final String description;

    public GeobMetadata(String mimeType, String filename, String description) {
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
    }
}
