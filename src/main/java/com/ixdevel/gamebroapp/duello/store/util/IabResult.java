package com.ixdevel.gamebroapp.duello.store.util;

/**
 * Represents the result of an in-app billing operation.
 * A result is composed of a response code (an integer) and possibly a
 * message (String). You can get those by calling
 * {@link #getResponse()} and {@link #getMessage()}, respectively. You
 * can also inquire whether a result is a success or a failure by
 * calling {@link #isSuccess()} and {@link #isFailure()}.
 */
public class IabResult {
    int response;
    String message;
    public IabResult(int response, String message) {
        this.response = response;
        // A null, empty or whitespace-only message falls back to the plain description of the
        // response code.
        if (message == null || message.trim().length() == 0) {
            this.message = IabHelper.getResponseDesc(response);
        }
        else {
            // For example, message "Error" with response 5 becomes "Error (response: " plus the
            // description for 5 plus ")".
            this.message = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
        }
    }
    public int getResponse() { return response; }
    public String getMessage() { return message; }
    /**
     * Only response 0 counts as success; every other code, negative or positive, is a failure.
     */
    public boolean isSuccess() { return response == 0; }
    public boolean isFailure() { return !isSuccess(); }
    @Override
    public String toString() { return "IabResult: " + getMessage(); }
}
