/*
 * Two int identifiers read by field name; the number between them, 2131558401, belongs to neither.
 */
package com.wellatra.base;

public final class R$raw {
    public static final int beep = 2131558400;
    public static final int keep = 2131558402;
}
