/*
 * Holds the one plurals id, and plurals lookups also take a count to pick the wording.
 */
package com.wellatra.livebase;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131623936;
}
