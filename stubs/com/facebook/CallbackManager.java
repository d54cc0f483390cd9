// Stand-in for the Facebook SDK's CallbackManager: the app creates one and never uses it.
package com.facebook;

public interface CallbackManager {

    class Factory {

        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
