/*
 * Holds one upload result: an integer media type plus content type, file name and extension
 * strings, each with a getter and setter.
 */
package com.ixdevel.gamebroapp.connectionmanager.cdn.responseviews;

public class CDNUploadView {
    /**
     * With default Gson naming, these capitalized field names are the JSON keys that get read, so
     * renaming one breaks parsing.
     */
    private int MediaType;

    private String ContentType;

    private String FileName;

    private String Extension;

    public int getMediaType() {
        return MediaType;
    }

    public void setMediaType(int mediaType) {
        MediaType = mediaType;
    }

    public String getContentType() {
        return ContentType;
    }

    public void setContentType(String contentType) {
        ContentType = contentType;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getExtension() {
        return Extension;
    }

    public void setExtension(String extension) {
        Extension = extension;
    }
}
