package com.jallelor.sdk.overlay.model.shapes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A picture stretched over its position box; "image" holds the encoded picture in base64.
 */
public class ImageElement extends Element {

    private final Bitmap bitmap;

    public ImageElement(JSONObject json) throws JSONException {
        super(json);
        String encoded = json.optString("image", "");
        if (encoded.isEmpty()) {
            bitmap = null;
        } else {
            byte[] bytes;
            try {
                bytes = Base64.decode(encoded, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                throw new JSONException("Bad image data");
            }
            // null when the bytes are no picture BitmapFactory can read
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
