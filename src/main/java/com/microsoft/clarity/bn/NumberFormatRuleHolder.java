package com.microsoft.clarity.bn;

import androidx.annotation.Nullable;

/**
 * Holds the number format rule for the enhanced number input: which text separates digit groups
 * and which one marks the decimals. The application registers a {@link SecureStorageCipher} that answers from the
 * user's settings; until then the enhanced input is off and no rule applies.
 */
public final class NumberFormatRuleHolder {

    /** Supplies the current setting and rule. */
    public interface a {
        /** Whether the enhanced (grouped) number input is switched on. */
        boolean a();

        /** The rule in force, or null when none is set. */
        @Nullable
        b b();
    }

    /** A number format rule: {@link #a} the grouping separator, {@link #b} the decimal separator. */
    public static class b {
        public String a;
        public String b;

        public b() {
            this(",", ".");
        }

        public b(String grouping, String decimal) {
            this.a = grouping;
            this.b = decimal;
        }
    }

    @Nullable
    private static volatile a provider;

    private NumberFormatRuleHolder() {
    }

    /** Registers the provider that answers {@link #a()} and {@link #e()}. */
    public static void b(@Nullable a newProvider) {
        provider = newProvider;
    }

    /** The rule in force, or null when no provider is registered or it has none. */
    @Nullable
    public static b a() {
        a p = provider;
        return p == null ? null : p.b();
    }

    /** Whether the enhanced number input is on. */
    public static boolean e() {
        a p = provider;
        return p != null && p.a();
    }

    /** Whether numbers are shown by the rule's grouping: the input is on and a rule exists. */
    public static boolean d() {
        return e() && a() != null;
    }
}
