package com.ixdevel.gamebroapp.connectionmanager.gamebro.enums;

/**
 * State of a pick: waiting for the result, won, lost.
 */
public enum BetStatus {
    Bekleniyor(0),
    Kazandı(1),
    Kazanamadı(2);

    private final int code;

    BetStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
