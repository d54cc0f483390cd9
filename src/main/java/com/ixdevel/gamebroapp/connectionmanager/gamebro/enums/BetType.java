package com.ixdevel.gamebroapp.connectionmanager.gamebro.enums;

/**
 * Bet types, also the ids of the duel categories.
 */
public enum BetType {
    MacSonucu(1),
    AltUst(2),
    VarYok(3);

    private final int code;

    BetType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
