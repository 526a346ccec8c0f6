/*
 * Stand-in for the Facebook SDK 3.x (not served by any registry here): the user cancelled the operation.
 */
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {
}
