package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.Pools;
import android.support.v7.widget.RecyclerView;

/**
 * Helper class to track changed view animation information
 * between original and final positions.
 */

public class ViewInfoStore {

    /**
     * Flags and animation information recorded per ViewHolder.
     */
    @VisibleForTesting
    public final ArrayMap<RecyclerView.ViewHolder, InfoRecord> infoByHolder = new ArrayMap<RecyclerView.ViewHolder, InfoRecord>();

    /**
     * ViewHolders stored by their item ids.
     */
    @VisibleForTesting
    public final LongSparseArray<RecyclerView.ViewHolder> holdersByItemId = new LongSparseArray<>();

    /**
     * Records are dropped here rather than returned to the pool.
     */
    public void clear() {
        infoByHolder.clear();
        holdersByItemId.clear();
    }

    /**
     * Returns whether the given ViewHolder is disappearing or not. Only added via
     * {@link #addToDisappearedInLayout(RecyclerView.ViewHolder)} and not checked for any other call.
     *
     * @param holder The ViewHolder to check
     * @return True if the item was added to disappearing set before, false otherwise.
     * 判断是否为消失阶段
     */
    public boolean isDisappeared(RecyclerView.ViewHolder holder) {
        // A holder with no record counts as not disappeared.
        final InfoRecord record = infoByHolder.get(holder);
        return record != null && (record.flags & FLAG_DISAPPEARED) != 0;
    }

    /**
     * Adds the item information to the prelayout tracking
     *
     * @param holder The ViewHolder whose information is being saved
     * @param info   The information to save
     */
    public void addPreInfo(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        // A holder has at most one record, taken from the pool on first use. All its flags and
        // infos share that record.
        InfoRecord record = infoByHolder.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            infoByHolder.put(holder, record);
        }
        record.preInfo = info;
        record.flags |= FLAG_PRE;
    }

    /**
     * Removes the item from the disappearing list, if it exists.
     *
     * @param holder The ViewHolder to remove from the disappearing list.
     */
    public void unmarkDisappeared(RecyclerView.ViewHolder holder) {
        clearDisappearedFlag(holder);
    }

    @Nullable
    public RecyclerView.ItemAnimator.ItemHolderInfo popPostInfo(RecyclerView.ViewHolder holder) {
        return popInfo(holder, FLAG_POST);
    }

    @Nullable
    public RecyclerView.ItemAnimator.ItemHolderInfo popPreInfo(RecyclerView.ViewHolder holder) {
        return popInfo(holder, FLAG_PRE);
    }

    public void clearDisappearedFlag(RecyclerView.ViewHolder holder) {
        InfoRecord record = infoByHolder.get(holder);
        if (record == null) {
            return;
        }
        record.flags &= ~FLAG_DISAPPEARED;
    }

    /**
     * Clears the given flag and returns its info. Returns null when there is no record or the flag
     * is unset. Once neither PRE nor POST remains, the record is removed and recycled, and any
     * APPEAR or DISAPPEARED bits go with it. A flag other than PRE or POST throws only if that bit
     * is set.
     */
    public final RecyclerView.ItemAnimator.ItemHolderInfo popInfo(RecyclerView.ViewHolder holder, int flag) {
        final int index = infoByHolder.indexOfKey(holder);
        if (index < 0) {
            return null;
        }
        final InfoRecord record = infoByHolder.valueAt(index);
        if (record != null && (record.flags & flag) != 0) {
            record.flags &= ~flag;
            final RecyclerView.ItemAnimator.ItemHolderInfo info;
            if (flag == FLAG_PRE) {
                // Info is read before recycling, because recycle nulls both fields.
                info = record.preInfo;
            } else if (flag == FLAG_POST) {
                info = record.postInfo;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // if not pre/post anymore, remove information
            if ((record.flags & (FLAG_PRE | FLAG_POST)) == 0) {
                // The index is still valid, since nothing was added or removed after indexOfKey.
                infoByHolder.removeAt(index);
                InfoRecord.recycle(record);
            }
            return info;
        }
        return null;
    }

    /**
     * Adds the given ViewHolder to the oldChangeHolders list
     *
     * @param key    The key to identify the ViewHolder.
     * @param holder The ViewHolder to store
     */
    public void addToOldChangeHolders(long key, RecyclerView.ViewHolder holder) {
        // One holder per key; a second put with the same key replaces the first.
        holdersByItemId.put(key, holder);
    }

    /**
     * Adds the given ViewHolder to the appeared in pre layout list.
     *
     * @param holder The ViewHolder which should be tracked
     * @param info   The information recorded for the current ViewHolder item.
     */
    public void addToAppearedInPreLayoutHolders(RecyclerView.ViewHolder holder,
                                         RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = infoByHolder.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            infoByHolder.put(holder, record);
        }
        // Stores into the same preInfo slot as addPreInfo, but sets APPEAR rather than PRE.
        record.flags |= FLAG_APPEAR;
        record.preInfo = info;
    }

    /**
     * Marks the given ViewHolder as disappeared in layout.
     *
     * @param holder The ViewHolder which disappeared
     */
    public void addToDisappearedInLayout(RecyclerView.ViewHolder holder) {
        InfoRecord record = infoByHolder.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            infoByHolder.put(holder, record);
        }
        record.flags |= FLAG_DISAPPEARED;
    }

    /**
     * Checks whether the given ViewHolder is in preinfo list.
     *
     * @param holder The ViewHolder whose information is being queried
     * @return True if the ViewHolder is present in preInfo list
     */
    public boolean hasPreInfo(RecyclerView.ViewHolder holder) {
        final InfoRecord record = infoByHolder.get(holder);
        return record != null && ((record.flags & FLAG_PRE) != 0);
    }

    public void addPostInfo(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = infoByHolder.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            infoByHolder.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= FLAG_POST;
    }

    /**
     * 从ViewInfoStore移除记录
     * Call this method to remove the information about a ViewHolder.
     *
     * @param vh The ViewHolder to forget.
     */
    public void removeViewHolder(RecyclerView.ViewHolder vh) {
        // Scans from the end and stops at the first match.
        for (int i = holdersByItemId.size() - 1; i >= 0; i--) {
            if (vh == holdersByItemId.valueAt(i)) {
                holdersByItemId.removeAt(i);
                break;
            }
        }
        final InfoRecord info = infoByHolder.remove(vh);
        if (info != null) {
            InfoRecord.recycle(info);
        }
    }

    /**
     * 处理执行动画结束后回调
     */
    public void process(ProcessCallback callback) {
        // Walks backwards because removeAt shrinks the map. Every record is removed and recycled,
        // so infoByHolder ends empty; holdersByItemId is left untouched.
        for (int index = infoByHolder.size() - 1; index >= 0; index--) {
            final RecyclerView.ViewHolder viewHolder = infoByHolder.keyAt(index);
            final InfoRecord record = infoByHolder.removeAt(index);
            // The branch order matters. APPEAR with DISAPPEARED is checked before DISAPPEARED
            // alone, and APPEAR|PRE|POST (2+4+8=14) before PRE|POST (12). So 14 reaches
            // processAppeared, not processChanged.
            if ((record.flags & FLAG_APPEAR_AND_DISAPPEAR) == FLAG_APPEAR_AND_DISAPPEAR) {
                callback.processRemoved(viewHolder);
            } else if ((record.flags & FLAG_DISAPPEARED) != 0) {
                if (record.preInfo == null) {
                    // similar to appear disappear but happened between different layout passes.
                    // this can happen when the layout manager is using auto-measure
                    callback.processRemoved(viewHolder);
                } else {
                    callback.processDisappeared(viewHolder, record.preInfo, record.postInfo);
                }
            } else if ((record.flags & FLAG_APPEAR_PRE_AND_POST) == FLAG_APPEAR_PRE_AND_POST) {
                callback.processAppeared(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & FLAG_PRE_AND_POST) == FLAG_PRE_AND_POST) {
                callback.processChanged(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & FLAG_PRE) != 0) {
                // PRE alone is a disappearance with no post info.
                callback.processDisappeared(viewHolder, record.preInfo, null);
            } else if ((record.flags & FLAG_POST) != 0) {
                // POST alone is an appearance, and preInfo may be null. A record matching no
                // branch, such as APPEAR alone, is just recycled.
                callback.processAppeared(viewHolder, record.preInfo, record.postInfo);
            }
            InfoRecord.recycle(record);
        }
    }

    /**
     * 释放静态池子的资源
     * Recycle static InfoRecords
     */
    public void releasePool() {
        InfoRecord.clearPool();
    }

    /**
     * Returns the ViewHolder stored for the given item id.
     */
    public RecyclerView.ViewHolder getChangedHolder(long key) {
        return holdersByItemId.get(key);
    }

    /**
     * Single bits 1, 2, 4 and 8, so they combine freely in one int.
     */
    private static final int FLAG_DISAPPEARED = 1;
    private static final int FLAG_APPEAR = 1 << 1;
    private static final int FLAG_PRE = 1 << 2;
    private static final int FLAG_POST = 1 << 3;
    private static final int FLAG_APPEAR_AND_DISAPPEAR = FLAG_APPEAR | FLAG_DISAPPEARED;
    private static final int FLAG_PRE_AND_POST = FLAG_PRE | FLAG_POST;
    private static final int FLAG_APPEAR_PRE_AND_POST = FLAG_APPEAR | FLAG_PRE | FLAG_POST;

    public static class InfoRecord {
        /**
         * Keeps at most 20 records. Releases beyond that are not kept.
         */
        public static Pools.Pool<InfoRecord> sPool = new Pools.SimplePool<>(20);
        /**
         * Holds the bitwise flags. The flag definitions are above.
         * 布尔成员变量可以用位来节省内存
         */
        public int flags;
        @Nullable
        public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
        @Nullable
        public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

        public static InfoRecord obtain() {
            InfoRecord record = sPool.acquire();
            return record == null ? new InfoRecord() : record;
        }

        /**
         * Reset before pooling, so a reused record starts with no flags and holds no info
         * references.
         */
        public static void recycle(InfoRecord record) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            sPool.release(record);
        }

        /**
         * Drains the pool until acquire returns null.
         */
        public static void clearPool() {
            while (sPool.acquire() != null) ;
        }
    }

    public interface ProcessCallback {
        void processDisappeared(RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ItemAnimator.ItemHolderInfo info,
                                @Nullable RecyclerView.ItemAnimator.ItemHolderInfo postInfo);

        void processAppeared(RecyclerView.ViewHolder viewHolder,
                             @Nullable RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo info);

        void processRemoved(RecyclerView.ViewHolder viewHolder);

        void processChanged(RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
                            @NonNull RecyclerView.ItemAnimator.ItemHolderInfo postInfo);
    }
}
