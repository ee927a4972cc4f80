/*
 * Holds a generated Android resource ID for the app name string.
 */
package com.wellatra.library.statistic;

public final class R$string {
    public static final int app_name = 2131623999;
}
