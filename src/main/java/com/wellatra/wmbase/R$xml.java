/*
 * Int identifiers for XML resources; type byte 0x11, e.g. 0x7F110001.
 */
package com.wellatra.wmbase;

public final class R$xml {
    public static final int network_security_config = 2131820545;
    public static final int provider_paths = 2131820546;
}
