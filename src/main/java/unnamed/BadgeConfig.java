/*
 * Abstract source of a badge's anchor and offset, supplied by subclasses.
 */
package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;

public abstract class BadgeConfig {

    public abstract BadgeAnchor getAnchor();

    public abstract int getOffset();
}
