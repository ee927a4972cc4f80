/*
 * Gives each XML resource a fixed int id. All share the high bits 0x7f13, and entries rise with
 * name order but skip 0x7f130001.
 */
package com.wellatra.livecommunication.ec;

public final class R$xml {
  public static final int components_media_picker = 0x7f130000;

  public static final int network_security_config = 0x7f130002;

  public static final int standalone_badge = 0x7f130003;

  public static final int standalone_badge_gravity_bottom_end = 0x7f130004;

  public static final int standalone_badge_gravity_bottom_start = 0x7f130005;

  public static final int standalone_badge_gravity_top_start = 0x7f130006;

  public static final int standalone_badge_offset = 0x7f130007;
}
