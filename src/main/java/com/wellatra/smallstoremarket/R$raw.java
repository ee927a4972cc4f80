/*
 * Gives fixed int ids to the raw resources beep and keep.
 */
package com.wellatra.smallstoremarket;

public final class R$raw {
    public static final int beep = 2131558400;
    public static final int keep = 2131558402;
}
