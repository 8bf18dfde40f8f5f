/*
 * Serializes and parses TokenResult objects as a flat JSON object with three members, acting as a
 * Gson TypeAdapter whose write and read only cast and delegate to writeToken and readToken. Every
 * JSON member name is produced at run time by decodeString rather than written as a literal, so
 * both directions depend on it yielding the same three names. decodeString builds a string from
 * the static encodedChars table by translating it, slicing it, unmasking each character, rotating,
 * reversing and subtracting an offset. Its per-character steps call methods found by reflection
 * and cached in WAFToken.methodCache.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.shared.state.isSetTokenCookie;
import com.amazonaws.waf.mobilesdk.b.WAFToken;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

public final class builder extends TypeAdapter {
    /**
     * The source table that decodeString slices; every entry is first passed through a reflective
     * one-int method, so the stored chars are not the final ones.
     */
    public static char[] encodedChars = {};

    /**
     * Writes one object: token and config as their toString() text, and timeoutSeconds as a JSON
     * number, with each member name decoded just before it is written.
     */
    public static void writeToken(JsonWriter out, TokenResult value) throws IOException {
        out.beginObject();

        // decodeString returns its String through a one-element array; slot 0 is read back and
        // interned before use as a name.
        Object[] tokenName = new Object[1];
        decodeString("", true, new int[]{}, tokenName);
        out.name(((String) tokenName[0]).intern()).value(value.token.toString());

        Object[] timeoutName = new Object[1];
        decodeString("", true, new int[]{}, timeoutName);
        out.name(((String) timeoutName[0]).intern()).value(value.timeoutSeconds);

        Object[] configName = new Object[1];
        decodeString("", true, new int[]{}, configName);
        out.name(((String) configName[0]).intern()).value(value.config.toString());

        out.endObject();
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A value that is not a TokenResult fails here with ClassCastException.
        writeToken(out, (TokenResult) value);
    }

    /**
     * Reads one object into a fresh TokenResult; members that are absent, null or unknown leave
     * the matching field at its default.
     */
    public static TokenResult readToken(JsonReader in) throws IOException {
        TokenResult token = new TokenResult();

        in.beginObject();
        // Holds the most recent member name so that the next value token can be routed to a field.
        String fieldname = null;

        while (in.hasNext()) {
            JsonToken tokenType = in.peek();

            if (tokenType == JsonToken.NAME) {
                fieldname = in.nextName();
                continue;
            }

            // A JSON null is consumed with nextNull and leaves the field untouched.
            if (fieldname != null && tokenType != JsonToken.NULL) {
                int field = -1;
                // The hashCode switch narrows the name to one candidate, and equals against the
                // decoded name confirms it, since distinct strings can share a hash; a name whose
                // hash matches but whose text differs keeps field at -1.
                switch (fieldname.hashCode()) {
                    case 3373707: {
                        Object[] name = new Object[1];
                        decodeString("", true, new int[]{}, name);
                        if (fieldname.equals(((String) name[0]).intern())) {
                            field = 0;
                        }
                        break;
                    }
                    case 3594628: {
                        Object[] name = new Object[1];
                        decodeString("", true, new int[]{}, name);
                        if (fieldname.equals(((String) name[0]).intern())) {
                            field = 2;
                        }
                        break;
                    }
                    case 111972721: {
                        Object[] name = new Object[1];
                        decodeString("", true, new int[]{}, name);
                        if (fieldname.equals(((String) name[0]).intern())) {
                            field = 1;
                        }
                        break;
                    }
                }
                // field 0 feeds token, 1 feeds timeoutSeconds as a double, 2 feeds config; any
                // other value, including -1, is skipped, so unknown members do not stop parsing.
                if (field != 0) {
                    if (field != 1) {
                        if (field != 2) {
                            in.skipValue();
                        } else {
                            token.config = WAFConfiguration.getValue.values(in.nextString());
                        }
                    } else {
                        token.timeoutSeconds = in.nextDouble();
                    }
                } else {
                    token.token = WAFConfiguration.WAFToken.SDKError(in.nextString());
                }
            } else {
                in.nextNull();
            }
        }

        // endObject requires every member to be consumed, which the skipValue and nextNull
        // branches ensure.
        in.endObject();
        return token;
    }

    /**
     * params holds start, length, offset and rotation in slots 0 to 3. The steps run in a fixed
     * order: translate the table, slice it, unmask, rotate, reverse, then subtract the offset.
     * Swapping rotation and reversal would change the result. A non-null maskSource turns on
     * unmasking, reverse turns on reversal, and the text lands in result[0].
     */
    public static void decodeString(String maskSource, boolean reverse, int[] params, Object[] result) {
        try {
            // mask holds one byte per output character; the byte at each position picks which of
            // two reflective methods unmasks that character.
            byte[] mask = maskSource != null ? maskSource.getBytes("") : null;
            isSetTokenCookie index = new isSetTokenCookie();
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];

            // Translate the whole character table through a reflectively loaded method
            char[] table = encodedChars;
            if (table != null) {
                int tableLength = table.length;
                char[] translated = new char[tableLength];
                // The whole table is translated on each call before the slice is taken, so start
                // in params indexes translated positions.
                for (int i = 0; i < tableLength; i++) {
                    char encoded = table[i];
                    char value;
                    try {
                        Object[] args = {(int) encoded};
                        Map<Integer, Object> cache = WAFToken.methodCache;
                        // The Method is looked up once and stored under a fixed key, so later
                        // characters and later calls reuse it without another reflective lookup.
                        Object method = cache.get(-752380990);
                        if (method == null) {
                            method = ((Class) WAFToken.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 314,
                                    52 - View.MeasureSpec.getSize(0), (char) TextUtils.indexOf("", "")))
                                    .getMethod("", int.class);
                            cache.put(-752380990, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, and rethrowing the cause surfaces the
                        // original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    translated[i] = value;
                }
                table = translated;
            }

            char[] chars = new char[length];
            // Copies length characters beginning at start, so start plus length must fit within
            // the table.
            System.arraycopy(table, start, chars, 0, length);

            // Unmask each character, chaining on the previously unmasked one
            if (mask != null) {
                char[] unmasked = new char[length];
                com.amazonaws.waf.mobilesdk.b.WAFToken = 0;
                // The first character is unmasked against '\0' and each later one against the
                // unmasked character before it, so positions must be handled in order.
                char previous = '\0';
                while (com.amazonaws.waf.mobilesdk.b.WAFToken < length) {
                    int position = com.amazonaws.waf.mobilesdk.b.WAFToken;
                    char current = chars[position];
                    char value;
                    // A mask byte of 1 uses one method; any other byte value uses the second.
                    if (mask[position] == 1) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Map<Integer, Object> cache = WAFToken.methodCache;
                            Object method = cache.get(1491205858);
                            if (method == null) {
                                Class loaded = (Class) WAFToken.loadClass(366 - Color.alpha(0),
                                        53 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) (58814 - (android.os.Process.myTid() >> 22)));
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = loaded.getMethod("", parameterTypes);
                                cache.put(1491205858, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Map<Integer, Object> cache = WAFToken.methodCache;
                            Object method = cache.get(-275538702);
                            if (method == null) {
                                Class loaded = (Class) WAFToken.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                        + 170, 68 - KeyEvent.getDeadChar(0, 0),
                                        (char) ((android.os.Process.myPid() >> 22) + 39424));
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = loaded.getMethod("", parameterTypes);
                                cache.put(-275538702, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    unmasked[position] = value;
                    // Reading back through the counter yields the value just stored, because the
                    // counter still equals position here.
                    previous = unmasked[com.amazonaws.waf.mobilesdk.b.WAFToken];

                    // Advance the shared index
                    try {
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = index;
                        Map<Integer, Object> cache = WAFToken.methodCache;
                        Object method = cache.get(2115613236);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) WAFToken.loadClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 419,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 59,
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 37159)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(2115613236, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Later steps work on the unmasked characters; with a null mask they work on the
                // raw slice.
                chars = unmasked;
            }

            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            // rotation must not exceed length, or split goes negative.
            if (rotation > 0) {
                char[] buffer = new char[length];
                System.arraycopy(chars, 0, buffer, 0, length);
                int split = length - rotation;
                System.arraycopy(buffer, 0, chars, split, rotation);
                System.arraycopy(buffer, rotation, chars, 0, split);
            }

            // Reverses the order of characters, so cdeab becomes baedc.
            if (reverse) {
                char[] reversed = new char[length];
                for (com.amazonaws.waf.mobilesdk.b.WAFToken = 0; com.amazonaws.waf.mobilesdk.b.WAFToken < length; com.amazonaws.waf.mobilesdk.b.WAFToken++) {
                    reversed[com.amazonaws.waf.mobilesdk.b.WAFToken] = chars[length - com.amazonaws.waf.mobilesdk.b.WAFToken - 1];
                }
                chars = reversed;
            }

            // Subtracts offset from every character code: with offset 3, 'd' (100) becomes 'a'
            // (97).
            if (offset > 0) {
                for (com.amazonaws.waf.mobilesdk.b.WAFToken = 0; com.amazonaws.waf.mobilesdk.b.WAFToken < length; com.amazonaws.waf.mobilesdk.b.WAFToken++) {
                    chars[com.amazonaws.waf.mobilesdk.b.WAFToken] -= params[2];
                }
            }

            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through sneakyThrow, so decodeString declares
            // no checked exceptions yet can still propagate them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Delegates to readToken, which returns a new TokenResult for each object read.
        return readToken(jsonReader);
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
