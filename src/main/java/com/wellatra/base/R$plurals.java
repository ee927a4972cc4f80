/*
 * Holds one plurals resource identifier: type 0x0e, entry index 0.
 */
package com.wellatra.base;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;
}
