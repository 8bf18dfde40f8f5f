/*
 * Holds int constants, one per text entry name, in a final class whose private constructor
 * prevents creating it, and each value is inlined into callers at compile time.
 */
package com.evnoto.res;

public final class R$string {

    public static final int data_parsing_error = 2131951700;

    public static final int loading = 2131952031;

    public static final int loading_tip = 2131952032;

    public static final int no_data = 2131952131;

    public static final int no_wifi = 2131952132;

    /**
     * The four progressActivity entries take consecutive values in alphabetical order.
     */
    public static final int progressActivityEmptyContentPlaceholder = 2131952138;

    public static final int progressActivityEmptyTitlePlaceholder = 2131952139;

    public static final int progressActivityErrorButton = 2131952140;

    public static final int progressActivityErrorContentPlaceholder = 2131952141;

    public static final int request_error = 2131952143;

    public static final int request_time_out_check_network = 2131952144;

    public static final int retry = 2131952145;

    public static final int unknown_host_exception = 2131952281;

    private R$string() {
    }
}
