package com.microsoft.clarity.ej;

import androidx.annotation.Keep;

/**
 * An entry of the "markets" list of the spot symbols response. The app keeps the list as it
 * comes and reads none of an entry's fields.
 */
@Keep
public class b {
}
