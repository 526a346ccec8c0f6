/*
 * Stand-in for the Facebook SDK 3.x (not served by any registry here): a Graph object, read from its JSON.
 */
package com.facebook.model;

import org.json.JSONObject;

public class GraphObject {

    private final JSONObject json;

    public GraphObject(JSONObject json) {
        this.json = json;
    }

    public Object getProperty(String propertyName) {
        return json.opt(propertyName);
    }
}
