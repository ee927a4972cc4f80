/*
 * Gives fixed int ids to the xml resources network_security_config and provider_paths.
 */
package com.wellatra.smallstoremarket;

public final class R$xml {
    public static final int network_security_config = 2131820545;
    public static final int provider_paths = 2131820546;
}
