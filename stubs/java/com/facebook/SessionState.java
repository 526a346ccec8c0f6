/*
 * Stand-in for the Facebook SDK 3.x (not served by any registry here): the states of a session.
 */
package com.facebook;

/**
 * Unlike Facebook SDK 3.x, has no CREATED_TOKEN_LOADED state.
 */
public enum SessionState {
    CREATED, OPENING, OPENED, OPENED_TOKEN_UPDATED, CLOSED_LOGIN_FAILED, CLOSED
}
