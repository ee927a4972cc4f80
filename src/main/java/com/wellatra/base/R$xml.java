/*
 * Two consecutive int identifiers, 2131820545 and 2131820546, read by field name.
 */
package com.wellatra.base;

public final class R$xml {
    public static final int network_security_config = 2131820545;
    public static final int provider_paths = 2131820546;
}
