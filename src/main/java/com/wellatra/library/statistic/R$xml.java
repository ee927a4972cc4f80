/*
 * Generated Android resource ID for the network security configuration XML.
 */
package com.wellatra.library.statistic;

public final class R$xml {
    public static final int network_security_config = 2131820545;
}
