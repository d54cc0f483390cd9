/*
 * Carries one boolean flag in a public field set by the constructor.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

public class EventLoginGsmActivationError {

    public boolean isActivationError;

    public EventLoginGsmActivationError(boolean isActivationError) {
        this.isActivationError = isActivationError;
    }
}
