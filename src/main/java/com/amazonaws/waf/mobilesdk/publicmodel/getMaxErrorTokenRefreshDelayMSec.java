/*
 * Holds a name paired with a value, built through the nested Builder, which collects a name, a
 * string value, a type and a suffix. The constructor turns the builder's type into the stored
 * value: either a constant from WAFConfiguration.values or a one-entry map whose key string comes
 * from resolve. newBuilder, getName, getValue and toString all read and rewrite the shared static
 * counters stepCounter and nextIndex, keeping each below 128, and branch on their parity. resolve
 * builds a string from a CipherState by calling two reflectively found static methods for each
 * character and caches those methods in WAFToken.d by integer id. The static initializer calls
 * initKey first, so xorKey is set before any resolve call mixes with it.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.a.valueOf$getValue;
import com.amazonaws.waf.mobilesdk.b.WAFToken;
import com.cipher.state.CipherState;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class getMaxErrorTokenRefreshDelayMSec {

    /**
     * Set only by initKey; resolve combines it with a constant to form either the modulus or the
     * XOR mask applied to each character's value.
     */
    public static long xorKey;
    /**
     * Shared step counters: each method adds a constant to one counter, stores the sum mod 128 in
     * the other, and branches on the sum's parity. stepCounter and nextIndex serve the instance
     * methods, while baseOffset and lastStep serve resolve.
     */
    public static int stepCounter = 1, lastStep, baseOffset = 1, nextIndex;
    /**
     * Copied from the builder's name, which stays null unless setName was called.
     */
    public String name;
    /**
     * Typed as Object because it holds either a WAFConfiguration.values constant or the Map built
     * in the constructor.
     */
    public Object value;

    static {
        // Must run before any resolve call, because resolve reads xorKey for every character.
        initKey();
        // Worked example with the initial stepCounter of 1: 1 + 25 = 26, nextIndex becomes 26, and
        // 26 is even, so the test picks 38 and the block finishes normally.
        int i = stepCounter + 25;
        nextIndex = i % 128;
        if ((i % 2 != 0 ? 49 : 38) == 49) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void initKey() {
        xorKey = 729444689502541769L;
    }

    /**
     * Delegates to the one-argument constructor; Builder.build calls this form, passing 0.
     */
    public getMaxErrorTokenRefreshDelayMSec(Builder builder, byte ignored) {
        this(builder);
    }

    public static Builder newBuilder() {
        // Sets stepCounter to (nextIndex + 101) mod 128, e.g. 26 + 101 = 127, before returning a
        // builder that holds only the defaults.
        int i = (nextIndex + 101);

        stepCounter = i % 128;

        int i2 = i % 2;
        return new Builder();
    }

    /**
     * Defaults: name null, value and suffix empty strings, type WAFToken_2, which makes the outer
     * constructor store the string value in a map unless setType changes it.
     */
    public static final class Builder {
        public String name;
        public String value = "";
        public valueOf$getValue type = valueOf$getValue.WAFToken_2;
        public String suffix = "";

        /**
         * The four static getters let the outer constructor read a builder's fields; each returns
         * the field as stored, with no defaulting.
         */
        public static String getSuffix(Builder builder) {
            return builder.suffix;
        }

        public static String getName(Builder builder) {
            return builder.name;
        }

        public static String getValue(Builder builder) {
            return builder.value;
        }

        public static valueOf$getValue getType(Builder builder) {
            return builder.type;
        }

        public final Builder setName(String str) {
            this.name = str;
            return this;
        }

        /**
         * A null argument is stored as the empty string, so a value set here is never null when
         * the constructor puts it into the map.
         */
        public final Builder setValue(String str) {
            if (str == null) {
                str = "";
            }
            this.value = str;
            return this;
        }

        public final Builder setType(valueOf$getValue type) {
            this.type = type;
            return this;
        }

        /**
         * Unlike setValue, a null suffix is stored as null and passed on to a.b in the
         * constructor.
         */
        public final Builder setSuffix(String suffix) {
            this.suffix = suffix;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current fields, so one builder can
         * produce several pairs.
         */
        public final getMaxErrorTokenRefreshDelayMSec build() {
            return new getMaxErrorTokenRefreshDelayMSec(this, (byte) 0);
        }
    }

    public final String getName() {
        // Advances nextIndex from stepCounter, then stepCounter from nextIndex, before handing
        // back the stored name.
        int i = (stepCounter + 25);
        nextIndex = i % 128;
        int i2 = 2;
        int i3 = i % 2;
        String str = this.name;
        int i4 = (nextIndex + 15);
        stepCounter = i4 % 128;
        // When nextIndex + 15 is odd, the test yields 'N' and the name is returned at once.
        if ((i4 % i2 == 0 ? '_' : 'N') != '_') {
            return str;
        }

        i2 = 88 / 0;
        return str;
    }

    public final Object getValue() {
        // Only the branch where stepCounter + 1 is even returns the stored value; that branch also
        // moves stepCounter on by 27 mod 128.
        int i = (stepCounter + 1);
        nextIndex = i % 128;
        int i2 = 2;
        if (!(i % 2 != 0)) {
            Object current = this.value;
            int i3 = (nextIndex + 27);
            stepCounter = i3 % 128;
            int i4 = i3 % i2;
            return current;
        }

        throw null;
    }

    public getMaxErrorTokenRefreshDelayMSec(Builder builder) {
        // Created for every call but assigned to value only in the last branch, where it receives
        // exactly one entry.
        Map map = new HashMap();

        name = Builder.getName(builder);

        // The builder's type picks the stored value: values or getValue select a WAFConfiguration
        // constant, WAFToken_2 maps a resolved key to the builder's string value, and any other
        // type maps a second resolved key to the result a.b returns for the type and suffix.
        if (valueOf$getValue.values == Builder.getType(builder)) {
            value = WAFConfiguration.values.WAFToken_2;
        } else if (valueOf$getValue.getValue == Builder.getType(builder)) {
            value = WAFConfiguration.values.getValue;
        } else {
            if (valueOf$getValue.WAFToken_2 == Builder.getType(builder)) {
                Object[] decoded = new Object[1];
                // resolve writes its string into decoded[0]; the key is interned, so equal keys
                // built by separate instances share one String object.
                resolve("", (AndroidCharacter.getMirror('0') + 14573), decoded);
                map.put(((String) decoded[0]).intern(), Builder.getValue(builder));
            } else {
                Object[] decoded = new Object[1];
                resolve("", (28901 - TextUtils.indexOf("", "", 0)), decoded);
                // The only path that reads the suffix; the other branches ignore it.
                map.put(((String) decoded[0]).intern(),
                        com.microsoft.clarity.j2.a.b(Builder.getType(builder), Builder.getSuffix(builder)));
            }
            value = map;
        }
    }

    @Override
    public final String toString() {
        String str;
        // The parity of stepCounter + 27 chooses which key resolve receives, and so which format
        // string is used.
        int i = (stepCounter + 27);
        nextIndex = i % 128;
        if (i % 2 != 0) {
            Object[] decoded = new Object[1];
            resolve("", 20665 - (ViewConfiguration.getMaximumFlingVelocity() - 7), decoded);
            Object[] formatArgs = new Object[4];
            formatArgs[0] = name;
            formatArgs[0] = value.toString();
            str = String.format(((String) decoded[0]).intern(), formatArgs);
        } else {
            Object[] decoded = new Object[1];
            resolve("", 18661 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), decoded);
            // Formats with name and the string form of value; value is assigned on every
            // constructor path, but toString still calls value.toString() without a null check.
            str = String.format(((String) decoded[0]).intern(), new Object[]{name, value.toString()});
        }
        // Moves stepCounter on by 61 from nextIndex before the return, so consecutive calls do not
        // repeat the same parity pattern.
        int i2 = (nextIndex + 61);
        stepCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 85 / 0;
        }
        return str;
    }

    // Decodes an obfuscated string through reflectively resolved cipher steps and stores it in out[0].
    public static void resolve(String wafConfig, int key, Object[] out) {
        // Every Throwable raised inside is caught at the outer handler and rethrown unchecked
        // through sneakyThrow, so reflective and cipher failures reach the caller in their
        // original form.
        try {
            int i = baseOffset + 81;
            lastStep = i % 128;
            Object source;
            if ((i % 2 != 0 ? 0 : 1) != 0) {
                // A null wafConfig leaves source null, so chars.length below throws
                // NullPointerException.
                if (wafConfig == null) {
                    source = wafConfig;
                } else {
                    source = wafConfig.toCharArray();
                }
            } else {
                try {
                    int i1 = 25 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (wafConfig == null) {
                    source = wafConfig;
                } else {
                    source = wafConfig.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            // The state carries the key and the cursor index, and it is passed to both reflective
            // methods. The loops never increment index themselves; they rely on the second method
            // advancing state.index until it reaches chars.length.
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            // Holds one intermediate long for each input character, filled in the first pass and
            // narrowed to chars in the second.
            long[] mixed = new long[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if ((index < chars.length ? 0 : 1) != 1) {
                    int i2 = lastStep + 9;
                    baseOffset = i2 % 128;
                    // The parity of lastStep + 9 picks one of two per-character variants: one
                    // reduces the method's result modulo a value derived from xorKey, the other
                    // XORs it with a mask derived from xorKey.
                    if (i2 % 2 == 0) {
                        char ch = chars[index];
                        Map<Integer, Object> cacheById;
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            cacheById = WAFToken.d;
                            // Looks the per-character method up in the shared cache by id. On a
                            // miss, WAFToken.b yields the Class and getMethod finds the method,
                            // which is then cached so later characters and calls skip reflection.
                            Object method = cacheById.get(37765458);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) WAFToken.b(packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1, 43 - TextUtils.indexOf("", '0', 0),
                                        (char) KeyEvent.keyCodeFromString("")))
                                        .getMethod("", int.class, Object.class, Object.class);
                                cacheById.put(37765458, method);
                            }
                            // Invoked with a null receiver, so the target is static. It receives
                            // the character as an int plus the state twice, and its boxed Long
                            // result is unboxed here.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps anything the target throws in an
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original exception, and the wrapper itself is rethrown only when
                            // there is no cause.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[index] = longValue % (xorKey + -7654406209155703047L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The second cached method takes only the state. Its invocation is
                            // what moves state.index on, and the loop re-reads that index at the
                            // top of each pass.
                            Object method = cacheById.get(-353669740);
                            if (method == null) {
                                method = ((Class) WAFToken.b(170 - ExpandableListView.getPackedPositionType(0L),
                                        68 - (android.os.Process.myTid() >> 22),
                                        (char) (TextUtils.indexOf("", '0') + 39425)))
                                        .getMethod("", Object.class, Object.class);
                                cacheById.put(-353669740, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    char ch = chars[index];
                    Map<Integer, Object> cacheById;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        cacheById = WAFToken.d;
                        Object method = cacheById.get(37765458);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) WAFToken.b(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 43,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cacheById.put(37765458, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Same lookup and invocation as the other variant; only the combining step and
                    // the arguments used to locate the class differ.
                    mixed[index] = longValue ^ (xorKey ^ 0x95c6161b88badef9L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cacheById.get(-353669740);
                        if (method == null) {
                            int i3 = 170 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) WAFToken.b(i3,
                                    68 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (char) (39423 - android.os.Process.getGidForName(""))))
                                    .getMethod("", Object.class, Object.class);
                            cacheById.put(-353669740, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Second pass: the cursor is reset so the same state and the same advancing method
                // walk the characters again.
                char[] cryptoResult = new char[length];
                state.index = 0;
                int i2 = baseOffset + 111;
                lastStep = i2 % 128;
                int i3 = i2 % 2;
                while (true) {
                    int position = state.index;
                    if (position < chars.length) {
                        int i5 = baseOffset + 27;
                        lastStep = i5 % 128;
                        if ((i5 % 2 != 0 ? 1 : 0) != 0) {
                            // Narrowing through int to char keeps only the low 16 bits, e.g. mixed
                            // 0x10041 becomes 'A' (0x0041).
                            cryptoResult[position] = (char) (int) mixed[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map<Integer, Object> cacheById = WAFToken.d;
                                Object method = cacheById.get(-353669740);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) WAFToken.b(171 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            68 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            (char) (TextUtils.getOffsetAfter("", 0) + 39424)))
                                            .getMethod("", Object.class, Object.class);
                                    cacheById.put(-353669740, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                int i6 = 78 / 0;
                                continue;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Same narrowing as the other parity branch; this path then advances
                        // state.index through the cached method and continues the loop.
                        cryptoResult[position] = (char) (int) mixed[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map<Integer, Object> cacheById = WAFToken.d;
                            Object method = cacheById.get(-353669740);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int i6 = 171 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                int i7 = 68 - TextUtils.indexOf("", "");
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) WAFToken.b(i6, i7,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 39423)))
                                        .getMethod("", Object.class, Object.class);
                                cacheById.put(-353669740, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The result goes into out[0] rather than a return value, and callers read
                    // decoded[0] and cast it to String.
                    out[0] = new String(cryptoResult);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because T is erased, the cast is unchecked and the original Throwable is thrown as is,
     * checked or not. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
