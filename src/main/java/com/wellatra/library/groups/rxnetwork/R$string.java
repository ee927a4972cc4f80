/*
 * Android resource ID constant for the string resource named app_name.
 */
package com.wellatra.library.groups.rxnetwork;

public final class R$string {
    public static final int app_name = 2131755061;
}
