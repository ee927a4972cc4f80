package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import unnamed.PagerItemView;

/**
 * Stand-in for MagicIndicator's IMeasurablePagerTitleView (JitPack only): a tab title that tells
 * where its text is, for the indicator under it.
 */
public interface IMeasurablePagerTitleView extends PagerItemView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
