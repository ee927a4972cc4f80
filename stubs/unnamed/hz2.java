package unnamed;

/**
 * Stand-in for MagicIndicator's IMeasurablePagerTitleView (JitPack only; shrunk name kept): a tab
 * title that tells where its text is, for the indicator under it.
 */
public interface hz2 extends PagerItemView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
