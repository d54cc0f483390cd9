/*
 * Produces random identifiers: each call draws 130 bits from one SecureRandom and writes them in
 * base 32.
 */
package com.ixdevel.gamebroapp.duello.store.util;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class SessionIdentifierGenerator {
    private SecureRandom random = new SecureRandom();

    public String nextSessionId() {
        return new BigInteger(130, random).toString(32);
    }
}
