/*
 * Plain data holder for a push message: alert text, a hash, type, id and image strings, plus a
 * separate notificationId. Each field is private, with a getter and a setter that store and return
 * the value unchanged and validate nothing, so any field may be null until it is set.
 */
package com.ixdevel.gamebroapp.push.model;

public class ParsepPushModel {



    private String alert;
    private String push_hash;
    private String nType;
    private String nId;
    private String nImage;

    private String notificationId;


    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getPush_hash() {
        return push_hash;
    }

    public void setPush_hash(String push_hash) {
        this.push_hash = push_hash;
    }

    /**
     * The accessors for the n-prefixed fields keep that n lowercase after get and set.
     */
    public String getnType() {
        return nType;
    }

    public void setnType(String nType) {
        this.nType = nType;
    }

    public String getnImage() {
        return nImage;
    }

    public void setnImage(String nImage) {
        this.nImage = nImage;
    }

    public String getnId() {
        return nId;
    }

    public void setnId(String nId) {
        this.nId = nId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }
}
