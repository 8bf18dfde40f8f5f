/*
 * Holds an ordered list of overlay shape elements and a one-character flash colour code, built
 * either directly or by parsing a JSON array of shape definitions. The JSON constructor hands each
 * entry to an element class chosen by its type, while a flash entry sets the colour code instead
 * of adding a shape. The colour code is then mapped to an Android colour resource through
 * ColorResolver and to an emoji prefix for the string form.
 */
package com.jallelor.sdk.shapes;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.jallelor.sdk.visual.colors.ColorResolver;
import com.jallelor.sdk.overlay.model.shapes.EllipseShape;
import com.jallelor.sdk.overlay.model.shapes.Element;
import com.jallelor.sdk.overlay.model.shapes.ImageElement;
import com.jallelor.sdk.overlay.model.shapes.PathElement;
import com.jallelor.sdk.overlay.model.shapes.RectElement;
import com.jallelor.sdk.overlay.model.shapes.TextElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShapeSet {

    private char colourCode;
    private List<Element> shapes = new ArrayList<>();

    public ShapeSet(char colourCode) {
        this(colourCode, new ArrayList<>());
    }

    public ShapeSet(char colourCode, List<Element> shapes) {
        this.colourCode = colourCode;
        // The list is stored as given, not copied, so later changes by the caller show through
        // getShapes.
        this.shapes = shapes;
    }

    public ShapeSet(JSONArray array) throws JSONException {
        shapes = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject shapeDefinition = array.optJSONObject(i);
            // The type is lowercased with Locale.ROOT so matching ignores case on any device
            // locale, and an unrecognised type is skipped without error.
            switch (shapeDefinition.getString("type").toLowerCase(Locale.ROOT)) {
                case "poly": shapes.add(new PathElement(shapeDefinition)); break;
                case "ellipse": shapes.add(new EllipseShape(shapeDefinition)); break;
                case "text": shapes.add(new TextElement(shapeDefinition)); break;
                case "rect": shapes.add(new RectElement(shapeDefinition)); break;
                case "image": shapes.add(new ImageElement(shapeDefinition)); break;
                case "flash": colourCode = shapeDefinition.getString("colour").charAt(0); break;
            }
        }
    }

    // Emoji matching the flash colour code, used in the string form.
    private String colourEmoji() {
        switch (colourCode) {
            case 'c': return "\uD83C\uDFBD";
            case 'm': return "\uD83D\uDFEA";
            case 'b': return "\uD83D\uDFE6";
            case 'y': return "\uD83D\uDFE8";
            case 'g': return "\uD83D\uDFE9";
            case 'r': return "\uD83D\uDFE5";
            case '0': return "\u2B1B\uFE0F";
            case '1': return "\u2B1C\uFE0F";
            default: return null;
        }
    }

    @ColorRes
    public int getColorRes() {
        return ColorResolver.getColorRes(colourCode);
    }

    public List<Element> getShapes() {
        // This is a read-only view over the backing list, not a snapshot.
        return Collections.unmodifiableList(shapes);
    }

    @NonNull
    @Override
    public String toString() {
        // For a code with no emoji, colourEmoji returns null and string concatenation writes
        // "null", so 'x' gives "nullx".
        return colourEmoji() + colourCode;
    }
}
