/*
 * Holds the ids for the XML resources. The value 2131951617 has no field, and the standalone_badge
 * entries run without gaps from 2131951619 to 2131951623.
 */
package com.wellatra.livebase;

public final class R$xml {
    public static final int components_media_picker = 2131951616;
    public static final int network_security_config = 2131951618;
    public static final int standalone_badge = 2131951619;
    public static final int standalone_badge_gravity_bottom_end = 2131951620;
    public static final int standalone_badge_gravity_bottom_start = 2131951621;
    public static final int standalone_badge_gravity_top_start = 2131951622;
    public static final int standalone_badge_offset = 2131951623;
}
