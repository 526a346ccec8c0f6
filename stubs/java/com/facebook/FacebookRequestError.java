/*
 * Stand-in for the Facebook SDK 3.x (not served by any registry here): the error of a failed Graph request.
 */
package com.facebook;

public class FacebookRequestError {

    private final String errorMessage;

    public FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
