/*
 * Plain holder of a method name, callback method name and JSON params; Lombok generates its
 * accessors.
 */
package com.evnoto.client.app.webview.bean;

import lombok.Data;

import org.json.JSONObject;

@Data
public class JsMsg {

    private String method;
    private String callbackMethod;
    private JSONObject params;
}
