/*
 * Int identifiers for raw resources, type byte 0x0D, e.g. 0x7F0D0000.
 */
package com.wellatra.wmbase;

public final class R$raw {
    public static final int beep = 2131558400;
    public static final int keep = 2131558402;
}
