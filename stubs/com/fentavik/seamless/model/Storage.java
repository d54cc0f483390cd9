// Stand-in for the ad SDK's Storage: free and total bytes of a file system.
package com.fentavik.seamless.model;

import android.os.StatFs;

public class Storage {

    private final String path;

    public Storage(String path) {
        this.path = path;
    }

    public long getAvailableBytes() {
        return new StatFs(path).getAvailableBytes();
    }

    public long getTotalBytes() {
        return new StatFs(path).getTotalBytes();
    }
}
