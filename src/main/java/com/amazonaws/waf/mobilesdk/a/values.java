/*
 * Converts model objects of type b to and from JSON objects with eight named fields: one nested
 * valueOf object, five string fields, and two arrays whose elements are
 * getMaxErrorTokenRefreshDelayMSec and TokenResult. Field names are not held as literals; the
 * static method c rebuilds each name at run time by mapping character pairs through a key grid in
 * the static array b and then XOR-ing every character with a fixed mask. Gson's read goes to a,
 * which walks the object and matches each name by hash and then by equality with the rebuilt name.
 * Gson's write goes to d, which emits the fields in a fixed order and writes both lists through
 * the generic helper b. Nested values use adapters from the Gson instance given to the
 * constructor, and the static counters are shared by every instance.
 */
package com.amazonaws.waf.mobilesdk.a;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.b.WAFToken;
import com.amazonaws.waf.mobilesdk.publicmodel.getMaxErrorTokenRefreshDelayMSec;
import com.amazonaws.waf.mobilesdk.publicmodel.TokenResult;
import com.amazonaws.waf.mobilesdk.publicmodel.valueOf;
import com.cipher.grid.CipherState;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.microsoft.clarity.i2.b;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class values extends TypeAdapter {
    /**
     * Seed character passed to the same cached reflective call that c applies to key characters;
     * the char it returns is used as the side length of the key grid.
     */
    public static char c = 12135;
    // Counters advanced along the control paths below
    public static int d = 0;
    /**
     * Each counter is set to another counter plus a constant, modulo 128, so it stays in 0..127;
     * the parity of these sums picks branches in c, a, b and write.
     */
    public static int e = 1;
    public static int f = 0;
    public static int g = 1;
    /**
     * Raw key characters; c maps each one through a reflective call and then indexes the result as
     * a grid, row * width + column.
     */
    public static char[] b = {};

    /**
     * Source of the adapters for nested valueOf objects, for list elements and for the generic
     * list writer.
     */
    public Gson a;

    /**
     * Keeps the Gson instance so every nested adapter comes from the same Gson configuration as
     * this adapter.
     */
    public values(Gson gson) {
        this.a = gson;
    }

    // Decodes a string with a digraph cipher over a key grid and stores it in outReturn[0]
    public static void c(int length, byte seed, String str, Object[] outReturn) {
        // The whole body sits in one try block so any Throwable, including causes unwrapped from
        // reflective calls, leaves through rethrow$ as an unchecked throw.
        try {
            char[] strChars = str == null ? null : str.toCharArray();
            CipherState state = new CipherState();
            char[] keyChars = b;
            // When the key is present, each character is replaced by the char the reflective
            // method returns for it, and the new array is then used as the grid.
            if (keyChars != null) {
                int keyLength = keyChars.length;
                char[] decodedKey = new char[keyLength];
                for (int i = 0; i < keyLength; i++) {
                    char keyChar = keyChars[i];
                    char charValue;
                    try {
                        Object[] args = {(int) keyChar};
                        Map<Integer, Object> cache = WAFToken.d;
                        // The looked-up Method is cached in the shared map WAFToken.d under a
                        // fixed integer id, so reflection resolves it only on first use; the
                        // owning class comes from WAFToken.b.
                        Object method = cache.get(344897980);
                        if (method == null) {
                            method = ((Class) WAFToken.b(Gravity.getAbsoluteGravity(0, 0) + 170,
                                    ImageFormat.getBitsPerPixel(0) + 69,
                                    (char) (ExpandableListView.getPackedPositionType(0L) + 39424)))
                                    .getMethod("", int.class);
                            cache.put(344897980, method);
                        }
                        // Static invocation with a null receiver; the char is widened to int for
                        // the call and the boxed result is unboxed as Character.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a callee's exception in InvocationTargetException;
                        // rethrowing the cause passes the callee's own exception to the caller.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKey[i] = charValue;
                }
                keyChars = decodedKey;
            }
            char seedChar = values.c;
            // Side length of the key grid
            char width;
            try {
                Object[] args = {(int) seedChar};
                Map<Integer, Object> cache = WAFToken.d;
                Object method = cache.get(344897980);
                // This lookup uses the same cache id as the key loop, so once the key has been
                // mapped the cached Method is reused here and the class lookup is skipped.
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) WAFToken.b((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 169, Color.alpha(0) + 68,
                            (char) (39424 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                            .getMethod("", int.class);
                    cache.put(344897980, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] dStrChars = new char[length];
            int evenLength;
            // An odd length leaves the last character without a partner, so it is decoded on its
            // own by subtracting seed; for example length 7 gives evenLength 6, and index 6
            // becomes strChars[6] - seed.
            if (length % 2 != 0) {
                evenLength = length - 1;
                dStrChars[evenLength] = (char) (strChars[evenLength] - seed);
            } else {
                evenLength = length;
            }
            // Pairs are taken at index 0, 2, 4 and so on; the index lives in state so that the
            // reflective helpers below can read it along with the row and column fields.
            if (evenLength > 1) {
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= evenLength) {
                        break;
                    }
                    char first = strChars[index];
                    state.firstChar = first;
                    char second = strChars[index + 1];
                    state.secondChar = second;
                    // Identical characters are never looked up in the grid; on the branch taken
                    // when the counter is odd, each of the two is moved down by seed.
                    if (first == second) {
                        int counter = f + 13;
                        g = counter % 128;
                        if (counter % 2 == 0) {
                            dStrChars[index] = (char) (first << seed);
                            dStrChars[index % 0] = (char) (second + seed);
                        } else {
                            dStrChars[index] = (char) (first - seed);
                            // Only the local copy of index is advanced here; state.index still
                            // moves forward by two at the end of the loop body.
                            index++;
                            dStrChars[index] = (char) (second - seed);
                        }
                    } else {
                        Map<Integer, Object> cache;
                        int computedColumn;
                        try {
                            // The helper receives state and width several times in a fixed
                            // argument order that must match the parameter list on the getMethod
                            // call; its int result is compared with state.secondColumn to detect
                            // the shared-column case.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state, (int) width, state, state, (int) width, state};
                            cache = WAFToken.d;
                            Object method = cache.get(1599604455);
                            if (method == null) {
                                Class target = (Class) WAFToken.b(314 - View.combineMeasuredStates(0, 0),
                                        (android.os.Process.myTid() >> 22) + 52, (char) Color.argb(0, 0, 0, 0));
                                method = target.getMethod("", Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                cache.put(1599604455, method);
                            }
                            computedColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int secondColumn = state.secondColumn;
                        // When the computed column matches, the first output comes from a second
                        // reflective helper and the second from row * width + column; with width
                        // 5, secondRow 2 and secondColumn 3, the index is 13.
                        if (computedColumn == secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width, (int) width, state, (int) width, state};
                                Object method = cache.get(753166635);
                                if (method == null) {
                                    Class target = (Class) WAFToken.b(View.combineMeasuredStates(0, 0) + 314,
                                            51 - TextUtils.lastIndexOf("", '0'), (char) View.MeasureSpec.getMode(0));
                                    method = target.getMethod("", Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    cache.put(753166635, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            int pairIndex = state.index;
                            dStrChars[pairIndex] = keyChars[firstIndex];
                            dStrChars[pairIndex + 1] = keyChars[secondIndex];
                        } else {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            // The 38/63 ternary is true exactly when the two rows differ, which
                            // selects the rectangle case.
                            if ((firstRow == secondRow ? 38 : 63) != 38) {
                                // Rectangle case: each character keeps its own row and takes the
                                // other character's column; with width 5, first at (1,0) and
                                // second at (3,4), the outputs are keyChars[9] and keyChars[15].
                                int secondIndex = secondRow * width + state.firstColumn;
                                int pairIndex = state.index;
                                dStrChars[pairIndex] = keyChars[firstRow * width + secondColumn];
                                dStrChars[pairIndex + 1] = keyChars[secondIndex];
                                int counter = f + 69;
                                g = counter % 128;
                                int parity = counter % 2;
                            } else {
                                int counter = f + 59;
                                g = counter % 128;
                                int parity = counter % 2;
                                // Same-row case: both columns move one step left and wrap around;
                                // adding width - 1 instead of subtracting 1 keeps the remainder
                                // non-negative, so with width 5 column 0 becomes (0 + 4) % 5 = 4.
                                // The shifted columns are also written back into state.
                                int shiftedFirstColumn = state.firstColumn = (state.firstColumn + width - 1) % width;
                                int shiftedSecondColumn = state.secondColumn = (secondColumn + width - 1) % width;
                                int pairIndex = state.index;
                                dStrChars[pairIndex] = keyChars[firstRow * width + shiftedFirstColumn];
                                dStrChars[pairIndex + 1] = keyChars[secondRow * width + shiftedSecondColumn];
                            }
                        }
                    }
                    // Every branch advances by a full pair, which keeps the loop aligned on even
                    // indices.
                    state.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                // The mask is applied to every position, including the odd last character that
                // skipped the grid step.
                dStrChars[i] ^= 0x359a;
            }
            outReturn[0] = new String(dStrChars);
        } catch (Throwable thrown) {
            // rethrow$ lets checked exceptions from reflection leave this method even though it
            // declares none.
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds a new b from one JSON object; a name is kept until the next value token, mapped to a
     * field index 0 to 7, and names that do not match any field have their value skipped.
     */
    public final b a(JsonReader jsonReader) throws IOException {
        b result = new b();
        String name = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            JsonToken token = jsonReader.peek();
            JsonToken nameToken = JsonToken.NAME;
            // The index starts at 2 for every token, so a case that matches without assigning a
            // new index sends the value to field c.
            int fieldIndex = 2;
            if (token == nameToken) {
                // Only the name is consumed here; its value is handled on the next pass of the
                // loop.
                name = jsonReader.nextName();
                int counter = e + 11;
                d = counter % 128;
                int parity = counter % 2;
                continue;
            }
            // A value with no preceding name, or a JSON null, does not enter the field dispatch
            // and goes straight to nextNull, which leaves the field unset.
            if (name != null) {
                int counter = d + 73;
                e = counter % 128;
                int parity = counter % 2;
                if (token != JsonToken.NULL) {
                    int hashCode = name.hashCode();
                    int marker = 79;
                    // The hash switch is only a quick filter; each case confirms the match with
                    // equals on a rebuilt name, so a colliding hash still yields -1, and any hash
                    // not listed also yields -1.
                    switch (hashCode) {
                        case -1357712437: {
                            int nameLength = 6 - (android.os.Process.myPid() >> 22);
                            byte nameSeed = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 53);
                            Object[] decoded = new Object[1];
                            // Each case rebuilds its expected name with c, using a length and seed
                            // computed from platform calls, and interns the result before
                            // comparing.
                            c(nameLength, nameSeed, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int nameCounter = d + 33;
                                e = nameCounter % 128;
                                if (nameCounter % 2 == 0) {
                                    marker = 76;
                                }
                                if (marker != 76) {
                                    fieldIndex = 3;
                                }
                                break;
                            }
                            fieldIndex = -1;
                            break;
                        }
                        case -1326197564: {
                            int nameLength = 6 - Color.argb(0, 0, 0, 0);
                            byte nameSeed = (byte) (79 - Drawable.resolveOpacity(0, 0));
                            Object[] decoded = new Object[1];
                            c(nameLength, nameSeed, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int nameCounter = e + 75;
                                d = nameCounter % 128;
                                int nameParity = nameCounter % 2;
                                fieldIndex = 4;
                                break;
                            }
                            fieldIndex = -1;
                            break;
                        }
                        case 166968901: {
                            int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 14;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            byte nameSeed = (byte) (109
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            Object[] decoded = new Object[1];
                            c(nameLength, nameSeed, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                fieldIndex = 6;
                                break;
                            }
                            fieldIndex = -1;
                            break;
                        }
                        case 955826371: {
                            int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            byte nameSeed = (byte) ((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 13);
                            Object[] decoded = new Object[1];
                            c(nameLength, nameSeed, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                fieldIndex = 7;
                                break;
                            }
                            fieldIndex = -1;
                            break;
                        }
                        case 1402633315: {
                            int nameLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 9;
                            byte nameSeed = (byte) (66 - View.getDefaultSize(0, 0));
                            Object[] decoded = new Object[1];
                            c(nameLength, nameSeed, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                fieldIndex = 0;
                                break;
                            }
                            fieldIndex = -1;
                            break;
                        }
                        case 1491946873: {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int nameLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7;
                            byte nameSeed = (byte) (72 - ExpandableListView.getPackedPositionGroup(0L));
                            Object[] decoded = new Object[1];
                            c(nameLength, nameSeed, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                fieldIndex = 1;
                                break;
                            }
                            fieldIndex = -1;
                            break;
                        }
                        case 1536908355: {
                            int nameLength = 56 - AndroidCharacter.getMirror('0');
                            byte nameSeed = (byte) (54 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            Object[] decoded = new Object[1];
                            c(nameLength, nameSeed, "", decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                break;
                            }
                            fieldIndex = -1;
                            break;
                        }
                        case 2088265419: {
                            int nameLength = 55 - AndroidCharacter.getMirror('0');
                            byte nameSeed = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29);
                            Object[] decoded = new Object[1];
                            c(nameLength, nameSeed, "", decoded);
                            if ((name.equals(((String) decoded[0]).intern()) ? 1 : 0) != 1) {
                                fieldIndex = -1;
                                break;
                            }
                            int nameCounter = d + 51;
                            e = nameCounter % 128;
                            int nameParity = nameCounter % 2;
                            fieldIndex = 5;
                            break;
                        }
                        default:
                            fieldIndex = -1;
                            break;
                    }
                    switch (fieldIndex) {
                        case 0:
                            // The nested object is read by the valueOf adapter from the shared
                            // Gson instance, which consumes the whole sub-object.
                            result.a = (valueOf) this.a.getAdapter(valueOf.class).read(jsonReader);
                            continue;
                        case 1:
                            result.b = jsonReader.nextString();
                            continue;
                        case 2:
                            result.c = jsonReader.nextString();
                            continue;
                        case 3:
                            result.d = jsonReader.nextString();
                            continue;
                        case 4:
                            result.e = jsonReader.nextString();
                            continue;
                        case 5:
                            // Each array is read element by element until hasNext is false; a
                            // fresh ArrayList replaces any list assigned earlier, so a repeated
                            // name keeps only its last array.
                            jsonReader.beginArray();
                            result.f = new ArrayList<>();
                            while (jsonReader.hasNext()) {
                                getMaxErrorTokenRefreshDelayMSec item = (getMaxErrorTokenRefreshDelayMSec) this.a.getAdapter(getMaxErrorTokenRefreshDelayMSec.class)
                                        .read(jsonReader);
                                result.f.add(item);
                            }
                            jsonReader.endArray();
                            continue;
                        case 6:
                            result.g = jsonReader.nextString();
                            continue;
                        case 7:
                            jsonReader.beginArray();
                            result.h = new ArrayList<>();
                            while ((jsonReader.hasNext() ? 1 : 0) == 1) {
                                TokenResult item = (TokenResult) this.a.getAdapter(TokenResult.class)
                                        .read(jsonReader);
                                result.h.add(item);
                            }
                            jsonReader.endArray();
                            continue;
                        default:
                            // Unknown field indexes skip the whole value, including nested objects
                            // and arrays, so the reader stays positioned on the next name.
                            jsonReader.skipValue();
                            continue;
                    }
                }
            }
            // JsonReader.nextNull throws IllegalStateException when the next token is not a null,
            // so a non-null value with no preceding name ends the read with that exception.
            jsonReader.nextNull();
        }
        // Reached once hasNext is false, closing the object opened at the start.
        jsonReader.endObject();
        return result;
    }

    /**
     * Writes a list as a JSON array using one adapter obtained before the loop from a TypeToken of
     * T.
     */
    public final <T> void b(JsonWriter jsonWriter, List<T> list) throws IOException {
        jsonWriter.beginArray();
        TypeAdapter adapter = this.a.getAdapter(new TypeToken<T>() {
        });
        Iterator<T> iterator = list.iterator();
        int counter = values.e + 99;
        d = counter % 128;
        int parity = counter % 2;
        // The 18/32 ternary is just iterator.hasNext().
        while ((iterator.hasNext() ? 18 : 32) != 32) {
            int loopCounter = values.e + 35;
            d = loopCounter % 128;
            // On the even-counter path the element is written and the loop moves on to the next
            // element.
            if ((loopCounter % 2 != 0 ? 44 : 6) == 6) {
                adapter.write(jsonWriter, iterator.next());
                continue;
            }
            adapter.write(jsonWriter, iterator.next());
            throw null;
        }
        jsonWriter.endArray();
    }

    /**
     * Emits the fields of model in the fixed order a, b, c, d, e, f, g, h; every name is rebuilt
     * through c on each call, and the two list fields are written through b.
     */
    public final void d(JsonWriter jsonWriter, b model) throws IOException {
        int counter = d + 99;
        e = counter % 128;
        int parity = counter % 2;
        jsonWriter.beginObject();
        int aLength = (android.os.Process.myPid() >> 22) + 9;
        byte aSeed = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 66);
        Object[] aName = new Object[1];
        c(aLength, aSeed, "", aName);
        // Each name must come before its value; JsonWriter rejects a value written inside an
        // object without a preceding name.
        jsonWriter.name(((String) aName[0]).intern());
        // The nested valueOf is written by the Gson adapter; the adapter decides how a null
        // model.a is written.
        this.a.getAdapter(valueOf.class).write(jsonWriter, model.a);
        int bLength = (KeyEvent.getMaxKeyCode() >> 16) + 8;
        byte bSeed = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 72);
        Object[] bName = new Object[1];
        c(bLength, bSeed, "", bName);
        // JsonWriter.value(String) writes a JSON null when the string is null, so the five string
        // fields never need their own null check.
        jsonWriter.name(((String) bName[0]).intern()).value(model.b);
        int cLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8;
        byte cSeed = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 54);
        Object[] cName = new Object[1];
        c(cLength, cSeed, "", cName);
        jsonWriter.name(((String) cName[0]).intern()).value(model.c);
        int dLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6;
        byte dSeed = (byte) (53 - Color.alpha(0));
        Object[] dName = new Object[1];
        c(dLength, dSeed, "", dName);
        jsonWriter.name(((String) dName[0]).intern()).value(model.d);
        int eLength = 6 - Drawable.resolveOpacity(0, 0);
        byte eSeed = (byte) (Color.green(0) + 79);
        Object[] eName = new Object[1];
        c(eLength, eSeed, "", eName);
        jsonWriter.name(((String) eName[0]).intern()).value(model.e);
        int fLength = TextUtils.lastIndexOf("", '0', 0) + 8;
        byte fSeed = (byte) (TextUtils.getOffsetAfter("", 0) + 29);
        Object[] fName = new Object[1];
        c(fLength, fSeed, "", fName);
        jsonWriter.name(((String) fName[0]).intern());
        // The list field goes through the generic helper, which opens and closes its own array.
        b(jsonWriter, model.f);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int gLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 15;
        byte gSeed = (byte) (108 - KeyEvent.normalizeMetaState(0));
        Object[] gName = new Object[1];
        c(gLength, gSeed, "", gName);
        jsonWriter.name(((String) gName[0]).intern()).value(model.g);
        int hLength = 7 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        byte hSeed = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 13);
        Object[] hName = new Object[1];
        c(hLength, hSeed, "", hName);
        jsonWriter.name(((String) hName[0]).intern());
        b(jsonWriter, model.h);
        // Closes the object opened at the start; the counter updates after it do not change the
        // output.
        jsonWriter.endObject();
        int exitCounter = d + 37;
        e = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    /**
     * Gson entry point for reading; it delegates to a, and the counter updates around the call do
     * not change the result.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        int counter = e + 43;
        d = counter % 128;
        int parity = counter % 2;
        b result = a(jsonReader);
        int exitCounter = e + 69;
        d = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return result;
    }

    /**
     * Gson entry point for writing; obj is cast to b, so any other type raises ClassCastException
     * before anything is written.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        int counter = d + 71;
        values.e = counter % 128;
        int odd = counter % 2 == 0 ? 0 : 1;
        d(jsonWriter, (b) obj);
        if (odd == 1) {
            int exitCounter = values.e + 37;
            d = exitCounter % 128;
            int exitParity = exitCounter % 2;
            return;
        }
        throw null;
    }

    /**
     * The unchecked cast to T lets any Throwable pass the compiler as if it were unchecked, and
     * the RuntimeException return type lets callers write throw rethrow$(...) so the compiler sees
     * that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
