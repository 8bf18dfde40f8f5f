package com.amazonaws.waf.mobilesdk.publicmodel;

import androidx.annotation.NonNull;

/**
 * Value types of the WAF SDK configuration and token model. The string-backed ones are read from
 * JSON with their static factory and written back with toString, which gives the same string.
 */
public final class WAFConfiguration {

    private WAFConfiguration() {
    }

    /**
     * Values an error token refresh setting takes for the two fixed kinds.
     */
    public enum values {
        WAFToken_2,
        getValue
    }

    /**
     * A token as received.
     */
    public static final class WAFToken {
        private final String value;

        private WAFToken(String value) {
            this.value = value;
        }

        public static WAFToken SDKError(String value) {
            return new WAFToken(value);
        }

        @NonNull
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * The configuration that came with a token.
     */
    public static class TokenConfig {
        private final String value;

        TokenConfig(String value) {
            this.value = value;
        }

        @NonNull
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Reads a {@link TokenConfig}.
     */
    public static final class getValue {
        private getValue() {
        }

        public static TokenConfig values(String value) {
            return new TokenConfig(value);
        }
    }

    /**
     * Type of a challenge.
     */
    public static final class SDKError {
        private final String value;

        private SDKError(String value) {
            this.value = value;
        }

        public static SDKError WAFToken(String value) {
            return new SDKError(value);
        }

        @NonNull
        @Override
        public String toString() {
            return value;
        }
    }
}
