/*
 * Pairs its one state, KabulEtti, with the int code 1 that getCode returns.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.enums;

/**
 * State of a duel participant.
 */
public enum DuelloStatus {
    KabulEtti(1);

    private final int code;

    DuelloStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
