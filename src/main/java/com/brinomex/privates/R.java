package com.brinomex.privates;

public final class R {
    private R() {}

    public static final class string {
        public static final int BRINOMEX_PRIVATES_CHANNEL_high = 2131951616;
        public static final int BRINOMEX_PRIVATES_CHANNEL_low = 2131951617;
        public static final int BRINOMEX_PRIVATES_CHANNEL_normal = 2131951618;
        public static final int BRINOMEX_PRIVATES_CHANNEL_silence = 2131951619;
        private string() {}
    }
}
