/*
 * Reads and writes getValue objects as JSON objects for Gson. On read, a stores each property name
 * and sends the value that follows it to one of four fields: it compares the name's hashCode and
 * then its exact text against a name that b rebuilds at run time. On write, c emits four names in
 * a fixed order, each rebuilt the same way, followed by the field values. b rebuilds each name
 * from the table e (or f when e is null) with helper methods looked up by reflection and cached in
 * WAFToken.d. The static counters g, h, i and j are shared by all instances and change on every
 * read, write and rebuild.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.b.WAFToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.strings.decoder.DecoderState;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * This TypeAdapter provides functionality for Gson to deserialize the getValue
 * object from JSON and vice-versa.
 */
public final class getTokenRefreshDelaySec extends TypeAdapter {
    /**
     * Table of shorts that b reads only when e is null. No code in this class assigns it, so it
     * keeps Java's default of null unless set from outside.
     */
    public static short[] f;
    /**
     * Rolling counters. Each update stores another counter plus a constant, taken modulo 128, and
     * the parity of that sum picks branches in b, a and write.
     */
    public static int g;
    public static int h = 1;
    public static int i;
    public static int j = 1;
    /**
     * Encoded byte table that b reads backwards from a computed index, turning each entry into one
     * character. The offsets and lengths passed by a and c point into it, so its contents and
     * those arguments must change together.
     */
    public static byte[] e = {-65, -70, 74, -70, 65, 76, -70, 70, 126, 113, -128, 107, -125, 124, 121, -122, 126, 109,
            107, 125, 13, 110, 98, 97, 113, 97, 120, 127, 97, 125, 4, -54, -44, -44, 14, 15, -41, 71, 71, 71, 71};
    /**
     * Masks passed with the caller's length, offset and seed to the reflected helpers m and r. b
     * and c also appear XORed with a long constant and truncated to int when b works out the
     * character count and the start index.
     */
    public static int c = -1500445339;
    public static int b = 856364786;
    public static int d = 1523122724;
    /**
     * Gson instance from the constructor. It supplies the adapter for valueOf whenever the first
     * field is read or written.
     */
    public Gson a;

    /**
     * The Gson passed here must be non-null before any valueOf field is read or written, because
     * a.getAdapter is called on it at that point.
     */
    public getTokenRefreshDelaySec(Gson gson) {
        this.a = gson;
    }

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    public static void b(byte xorKey, int encodedLength, short addend, int seed, int encodedOffset, Object[] result) {
        // Every Throwable raised below, checked or not, reaches the caller unchanged through
        // rethrow, even though a and c declare only IOException.
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            // The character count starts as helper m applied to encodedLength and mask c. A result
            // of -1 switches to the table path, which reads the count out of e or f instead.
            int lengthMask = getTokenRefreshDelaySec.c;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = lengthMask;
                args[0] = encodedLength;
                // Reflected Method objects are cached in WAFToken.d under fixed integer keys. The
                // class lookup through WAFToken.b and the getMethod call therefore run only while
                // a key is still missing from the map.
                Map<Integer, Object> cache = WAFToken.d;
                Object method = cache.get(758770702);
                if (method == null) {
                    Class helperClass = (Class) WAFToken.b(314 - KeyEvent.getDeadChar(0, 0),
                            52 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    method = helperClass.getMethod("m", types);
                    cache.put(758770702, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int lengthFlag;
            if (count == -1) {
                lengthFlag = 1;
            } else {
                lengthFlag = 0;
            }
            if (lengthFlag != 0) {
                // Builds a copy of e by passing each byte through helper s. The copy only decides,
                // by being non-null, whether the count is read from e or from f; the count itself
                // is read from e below.
                byte[] data = getTokenRefreshDelaySec.e;
                if (data != null) {
                    int dataLength = data.length;
                    byte[] decoded = new byte[dataLength];
                    int index = 0;
                    while (index < dataLength) {
                        // The parity of i + 89 picks which branch handles the current byte. Both
                        // branches look up the same cached helper s, and i and j change as a side
                        // effect.
                        int step = getTokenRefreshDelaySec.i + 89;
                        j = step % 128;
                        if (step % 2 == 0) {
                            byte encoded = data[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) encoded};
                                Map<Integer, Object> cache = WAFToken.d;
                                Object method = cache.get(-750921231);
                                if (method == null) {
                                    method = ((Class) WAFToken.b(TextUtils.indexOf("", '0', 0) + 315,
                                            52 - TextUtils.indexOf("", "", 0, 0), (char) TextUtils.indexOf("", "")))
                                            .getMethod("s", int.class);
                                    cache.put(-750921231, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            decoded[index] = byteValue;
                            index %= 0;
                        } else {
                            byte encoded = data[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) encoded};
                                Map<Integer, Object> cache = WAFToken.d;
                                Object method = cache.get(-750921231);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) WAFToken.b(314
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            52 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (char) View.MeasureSpec.getSize(0))).getMethod("s", int.class);
                                    cache.put(-750921231, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            decoded[index] = byteValue;
                            index++;
                        }
                        int nextStep = j + 3;
                        getTokenRefreshDelaySec.i = nextStep % 128;
                        int parity = nextStep % 2;
                    }
                    data = decoded;
                }
                if (data != null) {
                    // The position comes from helper m applied to encodedOffset and mask b. The
                    // count is the byte of e at that position XORed with the long constant and
                    // truncated, plus c transformed the same way.
                    byte[] source = getTokenRefreshDelaySec.e;
                    int indexMask = getTokenRefreshDelaySec.b;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexMask;
                        args[0] = encodedOffset;
                        Map<Integer, Object> cache = WAFToken.d;
                        Object method = cache.get(758770702);
                        if (method == null) {
                            Class helperClass = (Class) WAFToken.b(314 - Color.green(0), 52 - (android.os.Process.myTid() >> 22),
                                    (char) Drawable.resolveOpacity(0, 0));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = helperClass.getMethod("m", types);
                            cache.put(758770702, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    count = (byte) ((byte) (int) (source[position] ^ 0xab788888a6910547L)
                            + (int) (getTokenRefreshDelaySec.c ^ 0xab788888a6910547L));
                } else {
                    // With no e, the count is read from f at encodedOffset plus the transformed b.
                    // The same XOR and addition apply, but the result is kept as a short.
                    count = (short) ((short) (int) (f[encodedOffset + (int) (getTokenRefreshDelaySec.b ^ 0xab788888a6910547L)]
                            ^ 0xab788888a6910547L) + (int) (getTokenRefreshDelaySec.c ^ 0xab788888a6910547L));
                }
            }
            // A count of zero or less skips everything below, so result[0] is set to an empty
            // string.
            if (count > 0) {
                // Characters are read backwards through state.index--, so the start index points
                // at the last entry of the run: offset + count - 2 plus the transformed b. The
                // extra 1 is added only on the table path. For example, if offset plus transformed
                // b is 100 and count is 5, start is 103, or 104 on the table path.
                int start = encodedOffset + count - 2 + (int) (getTokenRefreshDelaySec.b ^ 0xab788888a6910547L);
                int extra;
                if ((lengthFlag != 0 ? 42 : 28) != 28) {
                    int step = j + 57;
                    getTokenRefreshDelaySec.i = step % 128;
                    int parity = step % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                state.index = start + extra;
                // Helper r receives the state, the seed, mask d and the builder, and returns the
                // builder. The first character appended is state.current as it stands after r
                // returns, and the loop below continues from whatever state.index then holds.
                int stateMask = getTokenRefreshDelaySec.d;
                Object initial;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = stateMask;
                    args[1] = seed;
                    args[0] = state;
                    Map<Integer, Object> cache = WAFToken.d;
                    Object method = cache.get(-1446163839);
                    if (method == null) {
                        int classId = 420 - View.MeasureSpec.getMode(0);
                        int classLength = ExpandableListView.getPackedPositionGroup(0L) + 59;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class helperClass = (Class) WAFToken.b(classId, classLength,
                                (char) (37160 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = helperClass.getMethod("r", types);
                        cache.put(-1446163839, method);
                    }
                    initial = ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                ((StringBuilder) initial).append(state.current);
                // previous now holds the first character, which is the base for the chain of
                // deltas in the loop.
                state.previous = state.current;
                // Builds a second copy of e with each byte XORed with the long constant. This copy
                // only decides useBytes; the loop reads e directly and applies the same XOR
                // itself.
                byte[] data = getTokenRefreshDelaySec.e;
                if ((data != null ? 9 : 96) != 96) {
                    int step = getTokenRefreshDelaySec.i + 75;
                    j = step % 128;
                    int dataLength;
                    byte[] decoded;
                    int index;
                    if ((step % 2 == 0 ? 20 : 24) != 20) {
                        dataLength = data.length;
                        decoded = new byte[dataLength];
                        index = 0;
                    } else {
                        dataLength = data.length;
                        decoded = new byte[dataLength];
                        index = 1;
                    }
                    for (; (index < dataLength ? 1 : 0) == 1; index++) {
                        decoded[index] = (byte) (int) (data[index] ^ 0xab788888a6910547L);
                    }
                    data = decoded;
                }
                int counter;
                int useBytes;
                // useBytes is 1 exactly when e exists, so f is read only when e is null.
                if (data != null) {
                    counter = 1;
                    useBytes = 1;
                } else {
                    counter = 1;
                    useBytes = 0;
                }
                // Visits positions 1 to count - 1, adding one character each time, so with the
                // character from r the total is count. For example, count 4 visits positions 1, 2
                // and 3 and yields four characters.
                while (true) {
                    state.position = counter;
                    if ((state.position < count ? 1 : 0) == 0) {
                        break;
                    }
                    if ((useBytes != 0 ? 0 : 1) != 1) {
                        byte encoded = (byte) (int) (getTokenRefreshDelaySec.e[state.index--] ^ 0xab788888a6910547L);
                        // Each character is the previous one plus ((entry + addend) narrowed, then
                        // XORed with xorKey). For example, previous 97, entry 10, addend 2 and
                        // xorKey 1 give (12 ^ 1) = 13 and a new character of 110.
                        state.current = (char) (state.previous + ((byte) (encoded + addend) ^ xorKey));
                    } else {
                        short encoded = (short) (int) (f[state.index--] ^ 0xab788888a6910547L);
                        state.current = (char) (state.previous + ((short) (encoded + addend) ^ xorKey));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    counter = state.position + 1;
                }
            }
            // The result comes back through the one-element array. Callers read element 0 and cast
            // it to String.
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads one JSON object into a new getValue. Names are remembered, and each following value
     * goes to a field chosen by hash and exact text. Unknown names have their values skipped, and
     * JSON nulls are consumed, leaving that field at its default.
     */
    public final getValue a(JsonReader reader) throws IOException {
        getValue value = new getValue();
        reader.beginObject();
        String name = null;
        while (reader.hasNext()) {
            JsonToken token = reader.peek();
            // A NAME token is stored at the bottom of the loop. Every other token is the value
            // belonging to the last stored name.
            if ((token == JsonToken.NAME ? 95 : 27) != 95) {
                int fieldIndex = 0;
                // A value that arrives with no name stored yet falls through to reader.nextNull.
                if ((name != null ? 0 : 1) == 0) {
                    int nullCheckStep = g + 15;
                    h = nullCheckStep % 128;
                    if (nullCheckStep % 2 == 0) {
                        JsonToken nullToken = JsonToken.NULL;
                        try {
                            throw null;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                    // JSON null values bypass the switch and are consumed by nextNull, so the
                    // matching field keeps its default.
                    if (token != JsonToken.NULL) {
                        // The hash only narrows the candidates. Each case still rebuilds its name
                        // with b and compares it with equals, and if the text differs, fieldIndex
                        // becomes -1 and the value is skipped.
                        switch (name.hashCode()) {
                            case 603197846:
                                {
                                    // Every b argument here combines a platform call with a
                                    // constant. Changing any of them changes which table entries
                                    // are read, and so which name this case matches.
                                    byte xorKey = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 14);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int encodedLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            - 19;
                                    short addend = (short) (-50 - View.combineMeasuredStates(0, 0));
                                    int seed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 61339904;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int encodedOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                            + 1785064540;
                                    Object[] decoded = new Object[1];
                                    b(xorKey, encodedLength, addend, seed, encodedOffset, decoded);
                                    if (name.equals(((String) decoded[0]).intern())) {
                                        int matchStep = h + 97;
                                        int counterValue = g = matchStep % 128;
                                        int matchParity = matchStep % 2;
                                        int nextStep = counterValue + 39;
                                        h = nextStep % 128;
                                        int nextParity = nextStep % 2;
                                        // fieldIndex 2 routes the value to c, parsed from a
                                        // string.
                                        fieldIndex = 2;
                                        break;
                                    }
                                    fieldIndex = -1;
                                    break;
                                }
                            case 1402633315:
                                {
                                    byte xorKey = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7);
                                    int encodedLength = View.MeasureSpec.getMode(0) - 25;
                                    short addend = (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1);
                                    int seed = 61339904 - View.MeasureSpec.getMode(0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int encodedOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1785064522;
                                    Object[] decoded = new Object[1];
                                    b(xorKey, encodedLength, addend, seed, encodedOffset, decoded);
                                    // A match leaves fieldIndex at 0, which routes the value to
                                    // the valueOf field through the nested Gson adapter.
                                    if (name.equals(((String) decoded[0]).intern())) {
                                        break;
                                    }
                                    fieldIndex = -1;
                                    break;
                                }
                            case 1536908355:
                                {
                                    byte xorKey = (byte) (TextUtils.getTrimmedLength("") - 96);
                                    int encodedLength = -26 - ExpandableListView.getPackedPositionGroup(0L);
                                    short addend = (short) ((ViewConfiguration.getTouchSlop() >> 8) + 21);
                                    int seed = MotionEvent.axisFromString("") + 61339905;
                                    int encodedOffset = TextUtils.getOffsetBefore("", 0) + 1785064553;
                                    Object[] decoded = new Object[1];
                                    b(xorKey, encodedLength, addend, seed, encodedOffset, decoded);
                                    // fieldIndex 3 routes the value to the string field d.
                                    if ((name.equals(((String) decoded[0]).intern()) ? 28 : 94) != 28) {
                                        fieldIndex = -1;
                                        break;
                                    }
                                    fieldIndex = 3;
                                    break;
                                }
                            case 1829500859:
                                {
                                    byte xorKey = (byte) (View.MeasureSpec.getSize(0) + 63);
                                    int encodedLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 24;
                                    short addend = (short) (View.getDefaultSize(0, 0) + 1);
                                    int seed = 61339905 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int encodedOffset = Gravity.getAbsoluteGravity(0, 0) + 1785064531;
                                    Object[] decoded = new Object[1];
                                    b(xorKey, encodedLength, addend, seed, encodedOffset, decoded);
                                    if (name.equals(((String) decoded[0]).intern())) {
                                        int matchStep = g + 107;
                                        h = matchStep % 128;
                                        if (matchStep % 2 == 0) {
                                            break;
                                        }
                                        // fieldIndex 1 routes the value to the int field b.
                                        fieldIndex = 1;
                                        break;
                                    }
                                    fieldIndex = -1;
                                    break;
                                }
                            default:
                                fieldIndex = -1;
                                break;
                        }
                        // fieldIndex maps 0 to a, 1 to b, 2 to c and 3 to d. Anything else,
                        // including -1, skips the value, so unexpected names do not stop the read.
                        if (fieldIndex != 0) {
                            if (fieldIndex != 1) {
                                if (fieldIndex != 2) {
                                    if (fieldIndex != 3) {
                                        reader.skipValue();
                                        continue;
                                    }
                                    value.d = reader.nextString();
                                    continue;
                                }
                                // The string is turned into an SDKError through
                                // WAFConfiguration.SDKError.WAFToken, so what happens with
                                // unrecognised text depends on that method.
                                value.c = WAFConfiguration.SDKError.WAFToken(reader.nextString());
                                int typeStep = g + 31;
                                h = typeStep % 128;
                                int typeParity = typeStep % 2;
                                continue;
                            }
                            value.b = reader.nextInt();
                            continue;
                        }
                        // Delegates to the adapter Gson holds for valueOf, which consumes the
                        // whole nested value.
                        value.a = (valueOf) a.getAdapter(valueOf.class).read(reader);
                        continue;
                    }
                }
                reader.nextNull();
                continue;
            }
            // The name stays in effect until the next NAME token replaces it.
            name = reader.nextName();
        }
        // Any of the four fields may be absent from the JSON, in which case it keeps its default
        // in the returned object.
        reader.endObject();
        return value;
    }

    /**
     * Writes all four fields in a fixed order: the valueOf object, the int, the SDKError text and
     * the string. value.c must be non-null, because toString is called on it.
     */
    public final void c(JsonWriter writer, getValue value) throws IOException {
        int step = h + 79;
        g = step % 128;
        int parity = step % 2;
        writer.beginObject();
        float pointLength = PointF.length(0.0F, 0.0F);
        // For a written object to be read back by a, each name built here has to equal the name
        // rebuilt for the same field there. The b arguments are computed the same way as in a,
        // from platform calls plus constants.
        byte firstKey = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 7);
        float complexToFloat = TypedValue.complexToFloat(0);
        int firstLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 25;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        short firstAddend = (short) (1 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
        int firstSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 61339904;
        int firstOffset = 1785064522 - TextUtils.indexOf("", '0', 0);
        Object[] firstName = new Object[1];
        b(firstKey, firstLength, firstAddend, firstSeed, firstOffset, firstName);
        writer.name(((String) firstName[0]).intern());
        // The nested valueOf goes through Gson's adapter, so that adapter decides how a null
        // value.a is written.
        a.getAdapter(valueOf.class).write(writer, value.a);
        byte secondKey = (byte) (63 - TextUtils.indexOf("", "", 0, 0));
        int secondLength = -24 - (ViewConfiguration.getTapTimeout() >> 16);
        short secondAddend = (short) (1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        float secondComplexToFloat = TypedValue.complexToFloat(0);
        int secondSeed = 61339905 - (secondComplexToFloat > 0.0F ? 1 : secondComplexToFloat == 0.0F ? 0 : -1);
        int secondOffset = ExpandableListView.getPackedPositionGroup(0L) + 1785064531;
        Object[] secondName = new Object[1];
        b(secondKey, secondLength, secondAddend, secondSeed, secondOffset, secondName);
        // The int field is written as a JSON number.
        writer.name(((String) secondName[0]).intern()).value(value.b);
        byte thirdKey = (byte) (13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        int thirdLength = TextUtils.lastIndexOf("", '0') - 19;
        long uptimeMillis = SystemClock.uptimeMillis();
        short thirdAddend = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 51);
        int thirdSeed = Color.rgb(0, 0, 0) + 78117120;
        int thirdOffset = View.combineMeasuredStates(0, 0) + 1785064540;
        Object[] thirdName = new Object[1];
        b(thirdKey, thirdLength, thirdAddend, thirdSeed, thirdOffset, thirdName);
        // The enum-like c is written as its toString text, which a feeds back through
        // SDKError.WAFToken on read.
        writer.name(((String) thirdName[0]).intern()).value(value.c.toString());
        byte fourthKey = (byte) (View.resolveSize(0, 0) - 96);
        int fourthLength = -27 - TextUtils.lastIndexOf("", '0', 0);
        short fourthAddend = (short) (20 - android.os.Process.getGidForName(""));
        int fourthSeed = 61339904 - View.MeasureSpec.getMode(0);
        int fourthOffset = 1785064552 - ImageFormat.getBitsPerPixel(0);
        Object[] fourthName = new Object[1];
        b(fourthKey, fourthLength, fourthAddend, fourthSeed, fourthOffset, fourthName);
        // The string field d is the last property in the object.
        writer.name(((String) fourthName[0]).intern()).value(value.d);
        writer.endObject();
        int endStep = g + 79;
        h = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Gson entry point for reading. It hands the reader to a, updates the counters before and
     * after, and returns the result typed as Object.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        int step = g + 61;
        h = step % 128;
        int parity = step % 2;
        getValue value = a(reader);
        int endStep = g + 21;
        h = endStep % 128;
        int endParity = endStep % 2;
        return value;
    }

    /**
     * Gson entry point for writing. It casts o to getValue, so any other type fails with
     * ClassCastException, and writes it through c.
     */
    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        int step = h + 113;
        g = step % 128;
        int parity = step % 2 != 0 ? 0 : 1;
        c(writer, (getValue) o);
        if (parity != 1) {
            try {
                int trap = 50 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int endStep = g + 119;
        h = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged,
        // checked ones included. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
