/*
 * Serializes an ErrorTokenRefreshConfig into a JSON object holding its key plus a value that is
 * either a plain string or a nested object of string entries, and rejects any attempt to read one
 * back. Every field name and error message is produced at runtime by decodeString, which runs a
 * 16-round transform over each pair of chars. The round function and the step that moves the pair
 * state forward are reflected methods, loaded once through WAFToken.loadClass and cached in the
 * static map WAFToken.methodCache. Static counters are stepped on each call, and the parity of
 * some stepped values chooses between branches.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.b.WAFToken;
import com.cipher.state.PairState;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

/**
 * Gson TypeAdapter that writes {@link ErrorTokenRefreshConfig}; reading is not supported.
 */
public final class ErrorTokenRefreshConfigAdapter extends TypeAdapter {
    /**
     * Set once in the static initializer: keyC and keyA enter the mixing term of the first and
     * second half of each round, while keyD and keyB are passed as the fourth argument of the
     * reflected round call.
     */
    public static char keyC;
    public static char keyB;
    public static char keyD;
    public static char keyA;
    /**
     * Each counter is stepped by a fixed amount and reduced modulo 128, so it stays in 0 to 127.
     */
    public static int counterA;
    public static int counterB = 1;
    public static int counterC;
    public static int counterD = 1;

    @Override
    public final void write(JsonWriter out, Object errorTokenRefreshConfig) throws IOException {
        int step = counterA + 91;
        counterB = step % 128;
        int parity = step % 2;
        // A value of any type other than ErrorTokenRefreshConfig fails this cast with
        // ClassCastException before anything is written.
        writeTokenMap(out, (ErrorTokenRefreshConfig) errorTokenRefreshConfig);
        int nextStep = counterA + 37;
        counterB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Write error token refresh fields as a json object. The value is written either as a
     * string or as a nested object of string entries.
     */
    public static void writeTokenMap(JsonWriter out, ErrorTokenRefreshConfig errorTokenRefreshConfig) throws IOException {
        int step = counterA + 109;
        counterB = step % 128;
        Object value;
        writeMap:
        {
            // The parity of the stepped counter picks one of two branches; both write the key
            // field and then test the value, and they differ only in how the name length is
            // computed.
            if (step % 2 != 0) {
                out.beginObject();
                float minVolume = AudioTrack.getMinVolume();
                // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0 and the decoded
                // name is cut to 4 chars.
                int length = 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] objArr = new Object[1];
                decodeString("", length, objArr);
                out.name(((String) objArr[0]).intern()).value(errorTokenRefreshConfig.getKey());
                value = errorTokenRefreshConfig.getValue();
                // A Map value goes on to the nested-object path below this block; anything else
                // breaks out to the string-or-error handling after it.
                if (!(value instanceof Map)) {
                    break writeMap;
                }
            } else {
                out.beginObject();
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1) * 5;
                Object[] objArr = new Object[1];
                decodeString("", length, objArr);
                out.name(((String) objArr[0]).intern()).value(errorTokenRefreshConfig.getKey());
                value = errorTokenRefreshConfig.getValue();
                if (!(value instanceof Map)) {
                    break writeMap;
                }
            }
            // Android key codes are far below 65536, so the shift yields 0 and the name length is
            // 5.
            int length = 5 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] objArr2 = new Object[1];
            decodeString("", length, objArr2);
            out.name(((String) objArr2[0]).intern());
            out.beginObject();
            // Entries are written in the map's own iteration order.
            Iterator iterator = ((Map) value).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Keys and values are cast to String, so a non-String entry throws
                // ClassCastException partway through the nested object.
                out.name((String) entry.getKey()).value((String) entry.getValue());
                int entryStep = counterB + 109;
                counterA = entryStep % 128;
                int entryParity = entryStep % 2;
            }
            // The first endObject closes the nested map object and the second closes the outer
            // object opened at the start.
            out.endObject();
            out.endObject();
            return;
        }
        // A null value is neither a Map nor a String, so it ends here too; the key field has
        // already been written by then, and the outer object stays open.
        if (!(value instanceof String)) {
            int length = TextUtils.lastIndexOf("", '0', 0, 0) + 39;
            Object[] objArr4 = new Object[1];
            decodeString("", length, objArr4);
            String intern = ((String) objArr4[0]).intern();
            throw new IllegalArgumentException(intern);
        }
        int stringStep = counterA + 49;
        counterB = stringStep % 128;
        int stringParity = stringStep % 2;
        // While the process id is below 2^22, the shift yields 0 and the name length is 5.
        int length = 5 - (android.os.Process.myPid() >> 22);
        Object[] objArr3 = new Object[1];
        decodeString("", length, objArr3);
        // The string value sits beside the key under its own name, and this endObject closes the
        // single outer object.
        out.name(((String) objArr3[0]).intern()).value((String) errorTokenRefreshConfig.getValue());
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        int step = counterB + 11;
        counterA = step % 128;
        // Both branches end in the UnsupportedOperationException thrown by the helper, so read
        // never produces a value.
        if (step % 2 == 0) {
            return throwUnsupportedOperation();
        }
        throwUnsupportedOperation();
        throw null;
    }

    /**
     * Declaring a return type lets read use this call in a return statement, but the method only
     * ever ends by throwing.
     */
    public static ErrorTokenRefreshConfig throwUnsupportedOperation() throws UnsupportedOperationException {
        int i = 41 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        String intern = ((String) objArr[0]).intern();
        throw new UnsupportedOperationException(intern);
    }

    /**
     * Decodes an obfuscated string by running 16 cipher rounds over each pair of chars and
     * stores the first {@code length} decoded chars in {@code objArr[0]}.
     */
    public static void decodeString(String str, int length, Object[] objArr) {
        // Any throwable raised in here, including checked ones from the reflective calls, is
        // passed on through sneakyThrow.
        try {
            int step = counterC + 83;
            int state = step % 128;
            counterD = state;
            int parity = step % 2;
            char[] encoded = null;
            if (str != null) {
                state += 49;
                counterC = state % 128;
                if (state % 2 != 0) {
                    str.toCharArray();
                    throw null;
                }
                encoded = str.toCharArray();
            }
            PairState pairState = new PairState();
            // Chars are consumed two at a time, so the encoded length has to be even; with an odd
            // length the read of the second char goes past the end of the array.
            char[] decoded = new char[encoded.length];
            pairState.index = 0;
            char[] pair = new char[2];
            // The loop ends only when pairState.index reaches encoded.length. Nothing in this
            // method changes the index after setting it to 0, so progress depends on the reflected
            // call made with pairState after each pair.
            while (true) {
                int index = pairState.index;
                if (index >= encoded.length) {
                    // length must lie between 0 and decoded.length or the String constructor
                    // throws; any decoded chars beyond length are dropped.
                    objArr[0] = new String(decoded, 0, length);
                    return;
                }
                pair[0] = encoded[index];
                index++;
                pair[1] = encoded[index];
                // sum starts at 58224 and drops by 40503 each round, giving 17721 after one round
                // and -22782 after two; negative values are fine in int arithmetic.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundStep = counterD + 71;
                    counterC = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char second = pair[1];
                    // Because + binds tighter than ^, this is (pair[0] + sum) XOR ((pair[0] << 4)
                    // + key term). The cast to char keeps only the low 16 bits of the XORed key.
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyC ^ 0x881c247f9a550380L);
                    int shifted = pair[0] >>> 5;
                    char roundKey = keyD;
                    Map<Integer, Object> methodCache;
                    char nextSecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        methodCache = WAFToken.methodCache;
                        // The first lookup loads the class and its public four-int method and
                        // stores it under this key; later rounds, and the second half of each
                        // round, reuse the same cached entry.
                        Object method = methodCache.get(-406600959);
                        if (method == null) {
                            Class cipherClass = (Class) WAFToken.loadClass(169 - ExpandableListView.getPackedPositionChild(0L),
                                    68 - TextUtils.indexOf("", "", 0, 0),
                                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 39424));
                            method = cipherClass.getMethod("", int.class, int.class, int.class, int.class);
                            methodCache.put(-406600959, method);
                        }
                        nextSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the invoked method, so the cause
                        // is rethrown when there is one, letting callers see the original
                        // exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second char is updated first, and the first char's update then reads
                    // this new value, so the two halves cannot be reordered.
                    pair[1] = nextSecond;
                    char first = pair[0];
                    // This mirrors the first half with the roles swapped, using keyA in the mixing
                    // term and keyB as the extra argument.
                    int mixedSecond = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyA ^ 0x881c247f9a550380L);
                    int shiftedSecond = pair[1] >>> 5;
                    char secondKey = keyB;
                    char nextFirst;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) first;
                        Object method = methodCache.get(-406600959);
                        if (method == null) {
                            Class cipherClass = (Class) WAFToken.loadClass(View.MeasureSpec.getSize(0) + 170,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 68,
                                    (char) (39424 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                            method = cipherClass.getMethod("", int.class, int.class, int.class, int.class);
                            methodCache.put(-406600959, method);
                        }
                        nextFirst = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = nextFirst;
                    sum -= 40503;
                }
                int pairIndex = pairState.index;
                // The transformed pair is stored at the same two positions it was read from.
                decoded[pairIndex] = pair[0];
                decoded[pairIndex + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = pairState;
                    args[0] = pairState;
                    Map<Integer, Object> methodCache = WAFToken.methodCache;
                    // The state-advancing method is cached under a separate key and takes the
                    // state object as both of its arguments.
                    Object method = methodCache.get(829015240);
                    if (method == null) {
                        method = ((Class) WAFToken.loadClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                44 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("", Object.class, Object.class);
                        methodCache.put(829015240, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int loopStep = counterD + 55;
                counterC = loopStep % 128;
                int loopParity = loopStep % 2;
            }
        } catch (Throwable thrown) {
            // sneakyThrow hands the throwable on unchanged, so callers receive the original
            // exception type, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    static {
        // These fixed values are what the round keys read on every decodeString call.
        keyD = '\ua464';
        keyB = '\u81f4';
        keyA = '\u2a3b';
        keyC = '\u9cbf';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op at runtime, and the RuntimeException return
        // type lets callers write "throw sneakyThrow(...)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
