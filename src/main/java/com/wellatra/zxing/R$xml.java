/*
 * Holds the int IDs of two XML resources, both prefixed 0x7f11.
 */
package com.wellatra.zxing;

public final class R$xml {
  public static final int network_security_config=0x7f110001;
  public static final int provider_paths=0x7f110002;
}
