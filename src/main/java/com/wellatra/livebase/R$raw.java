/*
 * Id of the single raw resource, which is opened as an unparsed byte stream.
 */
package com.wellatra.livebase;

public final class R$raw {
    public static final int beep = 2131689472;
}
