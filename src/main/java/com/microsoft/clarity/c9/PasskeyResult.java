package com.microsoft.clarity.c9;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result of a passkey operation as handed to the Flutter side: whether it succeeded, a
 * message and the data, as {"success", "msg", "data"}.
 */
public class PasskeyResult {

    public final boolean success;
    public final String msg;
    public final Object data;

    public PasskeyResult(boolean success, String msg, Object data) {
        this.success = success;
        this.msg = msg;
        this.data = data;
    }

    /** The result as JSON. */
    public JSONObject a() {
        JSONObject json = new JSONObject();
        try {
            json.put("success", success);
            json.put("msg", msg == null ? "" : msg);
            json.put("data", data == null ? JSONObject.NULL : data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
