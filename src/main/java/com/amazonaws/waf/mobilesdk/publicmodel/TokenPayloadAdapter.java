/*
 * Serializes a TokenPayload as a JSON object with two string fields, and reads one back by
 * matching field names through a hash check followed by an equality check, skipping unknown
 * fields. Both field names are built at runtime by decodeString from a seed, and the writer and
 * reader compute equal seeds, so they agree on the names. decodeString makes two passes over a
 * shared StreamState: the first maps each char to a long through a reflected method and XORs it
 * with the static key, and the second narrows those longs to chars. Reflected methods come from
 * WAFToken.loadClass and are cached in the static map WAFToken.methodCache.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.b.WAFToken;
import com.cipher.state.StreamState;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Gson TypeAdapter used for (de)serializing the {@link TokenPayload}
 */
public final class TokenPayloadAdapter extends TypeAdapter {
    /**
     * Stepped by fixed amounts and reduced modulo 128, so each stays in 0 to 127.
     */
    public static int counterC;
    public static int counterA;
    public static int counterD = 1;
    /**
     * Assigned once in the static initializer; decodeString XORs it with a constant and applies
     * the result to every decoded value.
     */
    public static long key;
    public static int counterB = 1;
    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        int step = counterB + 9;
        counterA = step % 128;
        int parity = step % 2;
        // A value that is not a TokenPayload fails this cast with ClassCastException before
        // anything is written.
        writeTokenPayload(out, (TokenPayload) value);
        int nextStep = counterB + 49;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
    }
    @Override
    public final Object read(final JsonReader in) throws IOException {
        int step = counterB + 19;
        counterA = step % 128;
        int check = step % 2 != 0 ? 0 : 1;
        TokenPayload payload = readTokenPayload(in);
        if (check != 1) {
            int trap = 42 / 0;
        }
        return payload;
    }

    /**
     * Write {@link TokenPayload} as a json object with the input and hmac fields.
     */
    public static void writeTokenPayload(final JsonWriter out, final TokenPayload tokenPayload) throws IOException {
        int step = counterA + 17;
        counterB = step % 128;
        int parity = step % 2;
        out.beginObject();
        final Object[] result = new Object[1];
        // getCapsMode with no requested modes yields 0, so the seed is 20771. readTokenPayload
        // computes the same seed, which keeps the input field's name equal on both sides.
        decodeString("", TextUtils.getCapsMode("", 0, 0) + 20771, result);
        final String firstKey = ((String) result[0]).intern();
        // Gson's value(String) treats null as a JSON null, so a null input is written as null or
        // left out, depending on the writer's serializeNulls setting.
        out.name(firstKey).value(tokenPayload.input);
        long threadTime = SystemClock.currentThreadTimeMillis();
        final Object[] secondResult = new Object[1];
        // Thread CPU time is never negative, so the sign term is 1 when time has elapsed and the
        // seed is 29101. The reader's getMirror('0') returns '0' (48), and 48 + 29053 also gives
        // 29101.
        decodeString("", (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 29100, secondResult);
        final String secondKey = ((String) secondResult[0]).intern();
        out.name(secondKey).value(tokenPayload.hmac);
        out.endObject();
        int nextStep = counterB + 41;
        counterA = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Read json as a {@link TokenPayload}. Unknown fields are skipped.
     */
    public static TokenPayload readTokenPayload(final JsonReader in) throws IOException {
        // Fields start out null, so any field that is missing or holds null in the JSON stays
        // null.
        final TokenPayload values = new TokenPayload();
        // Holds the most recent field name; the next non-name token is treated as that field's
        // value.
        String name = null;
        in.beginObject();
        while (in.hasNext()) {
            final JsonToken peek = in.peek();
            int match = 0;
            int safe = 1;
            // A name token is only recorded here, and its value is handled on the next pass of the
            // loop.
            if (peek == JsonToken.NAME) {
                int step = counterB + 45;
                counterA = step % 128;
                if (step % 2 != 0) {
                    safe = 0;
                }
                name = in.nextName();
                if (safe != 0) {
                    continue;
                }
                int trap = 20 / 0;
                continue;
            }
            if (name != null) {
                int step = counterA + 89;
                counterB = step % 128;
                int parity = step % 2;
                if (peek != JsonToken.NULL) {
                    // The hash is compared first and a full equals against the decoded name
                    // follows, so an unrelated name that happens to share the hash still fails the
                    // check.
                    final int n = name.hashCode();
                    if (n != 3206119) {
                        // match stays 0, which selects input, only when the hash equals this
                        // constant and the name also equals the decoded name.
                        if (n == 100358090) {
                            final Object[] firstResult = new Object[1];
                            decodeString("", 20771 - View.MeasureSpec.getMode(0), firstResult);
                            if (!name.equals(((String) firstResult[0]).intern())) {
                                match = -1;
                            }
                        } else {
                            match = -1;
                        }
                    } else {
                        final Object[] secondResult = new Object[1];
                        decodeString("", AndroidCharacter.getMirror('0') + 29053, secondResult);
                        // match becomes 1, which selects hmac, only when the name also equals the
                        // decoded name; otherwise it becomes -1.
                        match = name.equals(((String) secondResult[0]).intern()) ? 1 : -1;
                    }
                    if (match == 0) {
                        values.input = in.nextString();
                    } else if (match == 1) {
                        values.hmac = in.nextString();
                    } else {
                        // Unrecognised fields are skipped whole, so nested objects or arrays under
                        // them do not break the parse.
                        in.skipValue();
                    }
                    continue;
                }
            }
            // A null value is consumed and the field keeps its default null.
            in.nextNull();
        }
        in.endObject();
        return values;
    }

    static {
        TokenPayloadAdapter.key = -9074402042778344311L;
    }

    /**
     * Decodes an obfuscated string char by char with a seeded stream cipher and stores it in
     * {@code result[0]}.
     */
    public static void decodeString(final String s, final int seed, final Object[] result) {
        try {
            int step = counterC + 25;
            counterD = step % 128;
            int parity = step % 2;
            final char[] encodedChars = (null != s) ? s.toCharArray() : null;
            final StreamState state = new StreamState();
            // The seed is stored in the state before any char is processed, so the reflected
            // per-char method can read it from the first char on.
            state.seed = seed;
            int length = encodedChars.length;
            final long[] decodedValues = new long[length];
            state.index = 0;
            // Nothing in this loop changes state.index, so progress depends on the reflected call
            // made with the state after each char.
            while (state.index < encodedChars.length) {
                int index = state.index;
                char c = encodedChars[index];
                Map<Integer, Object> methodCache;
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    methodCache = WAFToken.methodCache;
                    Object method = methodCache.get(37765458);
                    if (method == null) {
                        int first = ViewConfiguration.getScrollBarSize() >> 8;
                        int second = 44 - KeyEvent.keyCodeFromString("");
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) WAFToken.loadClass(first, second,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                                .getMethod("", int.class, Object.class, Object.class);
                        methodCache.put(37765458, method);
                    }
                    // The reflected method receives the char and the state object twice and
                    // returns a boxed long.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each value is XORed with the same mask, the static key XORed with a fixed
                // constant.
                decodedValues[index] = longValue ^ (key ^ 0x95c6161b88badef9L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This reuses the map fetched just above; the state-advancing method cached
                    // under this key is shared with the second pass, so it is looked up only once.
                    Object method = methodCache.get(-353669740);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) WAFToken.loadClass((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 170, 68 - KeyEvent.getDeadChar(0, 0),
                                (char) (39424 - TextUtils.indexOf("", ""))))
                                .getMethod("", Object.class, Object.class);
                        methodCache.put(-353669740, method);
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
            // The second pass walks the indices again from 0, moving the state forward with the
            // same cached method.
            final char[] decodedChars = new char[length];
            state.index = 0;
            while (state.index < encodedChars.length) {
                int index = state.index;
                int loopStep = counterD + 71;
                counterC = loopStep % 128;
                int loopParity = loopStep % 2;
                // The cast to char keeps only the low 16 bits of each decoded long.
                decodedChars[index] = (char) (int) decodedValues[index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map<Integer, Object> methodCache = WAFToken.methodCache;
                    Object method = methodCache.get(-353669740);
                    if (method == null) {
                        method = ((Class) WAFToken.loadClass(ExpandableListView.getPackedPositionChild(0L) + 171,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 68,
                                (char) (TextUtils.indexOf("", "", 0) + 39424)))
                                .getMethod("", Object.class, Object.class);
                        methodCache.put(-353669740, method);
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
            result[0] = new String(decodedChars);
        } catch (Throwable thrown) {
            // sneakyThrow hands the throwable on unchanged, so the reflected methods' own
            // exceptions reach the caller, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op at runtime, and the RuntimeException return type
        // lets callers end a path with throw.
        throw (T) thrown;
    }
}
