/*
 * Holds the int IDs of two raw resources, both prefixed 0x7f0d.
 */
package com.wellatra.zxing;

public final class R$raw {
  public static final int beep=0x7f0d0000;
  public static final int keep=0x7f0d0002;
}
