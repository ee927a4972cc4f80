/*
 * Turns pager scroll callbacks into per-page selected, deselected, enter and leave events for a
 * SelectionListener. Call reset with the page count first, keep scrollState current through
 * setScrollState, call selectPosition when a page is chosen, and call onPageScrolled on every
 * scroll step. offsetMap remembers the last offset sent for each page, with 1 marking a page fully
 * away, and selectedMap is true for pages already told they are deselected.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class PageSelector {
    public int itemCount;
    public float currentPosition;
    public int scrollState;
    /**
     * 滚动方式（true：循环滚动， false：普通滚动-默认）
     */
    public boolean looping;
    public int selectedPosition;
    public int previousPosition;
    public SelectionListener listener;
    /**
     * The meaning is inverted: notifySelected stores false and notifyDeselected stores true, and
     * unknown pages read false.
     */
    public SparseBooleanArray selectedMap = new SparseBooleanArray();
    public SparseArray<Float> offsetMap = new SparseArray<>();

    /**
     * 根据滚动进度分发进入、离开及选中回调
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float prev = currentPosition;
        // Position plus fraction: page 2 at offset 0.3 gives 2.3. Forward means this value did not
        // decrease.
        currentPosition = position + positionOffset;
        boolean scrollDirectionForward = prev <= currentPosition;
        if (scrollState != 0) {
            if (currentPosition == prev) {
                return;
            }
            // Forward to 2.3: page 2 leaves with 0.3 and page 3 enters with 0.3. Backward to 2.3:
            // page 3 leaves with 0.7 and page 2 enters with 0.7. Forward at offset 0: page 1
            // leaves with 1 and page 2 enters with 1.
            int targetPosition = position + 1;
            boolean scrollDirectionBackward = true;
            if (positionOffset == 0 && scrollDirectionForward) {
                targetPosition = position - 1;
                scrollDirectionBackward = false;
            }
            // Pages other than the two involved are forced back to offset 1, which covers pages
            // skipped in a fast scroll. Unrecorded pages read 0, so they are reset on the first
            // pass.
            for (int i = 0; i < itemCount; i++) {
                if ((i != position)
                        && (i != targetPosition)
                        && (offsetMap.get(i, 0.0F) != 1.0f)) {
                    //消除前一次留用项（循环）
                    updateOffset(i, 1, scrollDirectionForward, true);
                }
            }
            if (!scrollDirectionBackward) {
                updateOffset(targetPosition, 1.0F - positionOffset, true, false);
                notifyEnter(position, 1.0F - positionOffset, true, false);
            } else if (scrollDirectionForward) {
                updateOffset(position, positionOffset,true, false);
                notifyEnter(targetPosition, positionOffset, true, false);
            } else {
                updateOffset(targetPosition, 1.0F - positionOffset, false, false);
                notifyEnter(position, 1.0F - positionOffset, false, false);
            }
        } else {
            // In the idle state, each other page not yet marked gets a deselected event and is
            // forced to offset 1. The selected page then gets a forced enter with 1 and a selected
            // event.
            for (int i = 0; i < itemCount; i++) {
                if (i == selectedPosition) {
                    continue;
                }
                if (!selectedMap.get(i)) {
                    notifyDeselected(i);
                }
                if (offsetMap.get(i, 0.0F) != 1.0f) {
                    updateOffset(i, 1, false, true);
                }
            }
            notifyEnter(selectedPosition, 1.0F, false, true);
            notifySelected(selectedPosition);
        }
    }

    public final void notifySelected(int position) {
        if (listener != null) {
            listener.onSelected(position, itemCount);
        }
        selectedMap.put(position, false);
    }

    public final void notifyDeselected(int position) {
        if (listener != null) {
            listener.onDeselected(position, itemCount);
        }
        selectedMap.put(position, true);
    }

    public final void notifyEnter(int position, float positionOffset, boolean forward, boolean forceCallback) {
        // Enter events pass when looping, for the selected page, in scroll state 1, or when
        // forced. offsetMap then stores 1 minus the offset, e.g. 0.7 for 0.3.
        if ((looping || position == selectedPosition || scrollState == 1) || forceCallback) {
            if (listener != null) {
                listener.onEnter(position, itemCount, positionOffset, forward);
            }
            offsetMap.put(position, 1 - positionOffset);
        }
    }

    public final void updateOffset(int position, float offset, boolean forward, boolean forceCallback) {
        // Leave events pass when looping, for the previous page, in scroll state 1, for a
        // neighbour of the selected page not yet at 1, or when forced.
        if (looping
                || position == previousPosition
                || scrollState == 1
                || ((position == selectedPosition - 1 || position == selectedPosition + 1) && offsetMap.get(position,0.0F) != 1.0f)
                || forceCallback) {
            if (listener != null) {
                listener.onLeave(position, itemCount, offset, forward);
            }
            offsetMap.put(position, offset);
        }
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    public void selectPosition(int position) {
        previousPosition = selectedPosition;
        selectedPosition = position;
        notifySelected(selectedPosition);
        // Every other page not yet marked gets one deselected event, including pages never seen
        // before.
        for (int i = 0; i < itemCount; i++) {
            if (i != selectedPosition && !selectedMap.get(i)) {
                notifyDeselected(i);
            }
        }
    }

    public void reset(int itemCount) {
        this.itemCount = itemCount;
        // Clearing both maps means the next pass resends deselected and leave events for every
        // page.
        selectedMap.clear();
        offsetMap.clear();
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getScrollState() {
        return scrollState;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public interface SelectionListener {
        /**
         * 滚动到选中item
         *
         * @param position 当前页
         */
        void onSelected(int position, int itemCount);

        /**
         * 滚出选中item
         *
         * @param position 当前页
         */
        void onDeselected(int position, int itemCount);

        void onEnter(int position, int itemCount, float positionOffset, boolean forward);

        void onLeave(int position, int itemCount, float positionOffset, boolean forward);
    }
}
