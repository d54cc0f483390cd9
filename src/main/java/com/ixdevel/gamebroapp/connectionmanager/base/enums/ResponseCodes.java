/*
 * Maps each server ResponseCode name to the int it is sent as, numbered from 0 for Successful up
 * to 9, and getCode returns that int.
 */
package com.ixdevel.gamebroapp.connectionmanager.base.enums;

/**
 * The ResponseCode values the server answers with.
 */
public enum ResponseCodes {
    Successful(0),
    ActivationError(1),
    NoRecordFound(2),
    BannedUser(3),
    FbAlreadyUser(4),
    FbNewUser(5),
    WorkflowError(6),
    MissingData(7),
    NoPermissionFound(8),
    AlreadyDefined(9);

    private final int code;

    ResponseCodes(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
