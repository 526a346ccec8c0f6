/*
 * Stand-in for the Facebook SDK 3.x (not served by any registry here): the HTTP method of a Graph request.
 */
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
