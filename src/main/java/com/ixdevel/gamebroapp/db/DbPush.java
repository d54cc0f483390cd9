/*
 * Plain holder for one row of the push table, with id, message body and creation time all as
 * strings; getAllPushes fills it and setPush reads it.
 */
package com.ixdevel.gamebroapp.db;

public class DbPush {
    private String id;
    private String pushBody;
    private String createdOn;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPushBody() {
        return pushBody;
    }

    public void setPushBody(String pushBody) {
        this.pushBody = pushBody;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

}
