/*
 * Realm-persisted role record with an id, a name and three admin flags. The accessors rename the
 * stored fields: getId and setId read and write roleId, and getName and setName read and write
 * roleName.
 */
package com.ixdevel.gamebroapp.realmmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmRoleView extends RealmObject {
    /**
     * As the Realm primary key, roleId must be unique among stored roles.
     */
    @PrimaryKey
    private String roleId;
    private String roleName;
    private boolean isAppAdmin;
    private boolean isCmsAdmin;
    private boolean isSuperUser;


    public String getId() {
        return roleId;
    }

    public void setId(String roleId) {
        this.roleId = roleId;
    }

    public String getName() {
        return roleName;
    }

    public void setName(String roleName) {
        this.roleName = roleName;
    }

    public boolean isAppAdmin() {
        return isAppAdmin;
    }

    public void setAppAdmin(boolean appAdmin) {
        isAppAdmin = appAdmin;
    }

    public boolean isCmsAdmin() {
        return isCmsAdmin;
    }

    public void setCmsAdmin(boolean cmsAdmin) {
        isCmsAdmin = cmsAdmin;
    }

    public boolean isSuperUser() {
        return isSuperUser;
    }

    public void setSuperUser(boolean superUser) {
        isSuperUser = superUser;
    }
}
