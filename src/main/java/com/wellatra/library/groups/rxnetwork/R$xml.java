/*
 * Android resource ID constant for the xml resource named network_security_config.
 */
package com.wellatra.library.groups.rxnetwork;

public final class R$xml {
    public static final int network_security_config = 2131951618;
}
