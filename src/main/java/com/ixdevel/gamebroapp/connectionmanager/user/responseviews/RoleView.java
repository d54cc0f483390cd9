/*
 * Holds one role as parsed from a user response: an id, a name and three permission flags, each
 * filled by Gson field by field.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.responseviews;

import java.io.Serializable;

public class RoleView implements Serializable{
    /**
     * Gson with default naming reads each field under its exact name, so "Id" maps to the JSON key
     * "Id"; renaming a field changes which key it reads.
     */
    private String Id;
    private String Name;
    private boolean AppAdmin;
    private boolean CmsAdmin;
    private boolean SuperUser;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isAppAdmin() {
        return AppAdmin;
    }

    public void setAppAdmin(boolean appAdmin) {
        AppAdmin = appAdmin;
    }

    public boolean isCmsAdmin() {
        return CmsAdmin;
    }

    public void setCmsAdmin(boolean cmsAdmin) {
        CmsAdmin = cmsAdmin;
    }

    public boolean isSuperUser() {
        return SuperUser;
    }

    public void setSuperUser(boolean superUser) {
        SuperUser = superUser;
    }
}
