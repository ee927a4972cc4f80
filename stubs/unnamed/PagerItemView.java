package unnamed;

/**
 * Stand-in for MagicIndicator's IPagerTitleView (JitPack only; the project's copy of the library
 * holds it under this shrunk name): a tab title told when it is selected, left or entered.
 */
public interface PagerItemView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
