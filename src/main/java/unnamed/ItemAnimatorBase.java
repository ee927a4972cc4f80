/*
 * Maps RecyclerView's four layout-based animate calls onto simpler add, remove, move and
 * change-bounds hooks that subclasses implement. Each animate method compares pre- and post-layout
 * positions (fields a and b of ItemHolderInfo) and picks move when they differ, or add, remove or
 * a finish otherwise. The start and finish helpers call optional begin and complete hooks. Each
 * finish helper then calls dispatchAnimationFinished, so a subclass must call its finish helper
 * when an animation ends, or RecyclerView never learns the animation is done.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ItemAnimatorBase extends RecyclerView.ItemAnimator {
    /**
     * When true, the updated ViewHolder is reused only if p() holds; when false, reuse is always
     * allowed.
     */
    public boolean changeAnimationEnabled = true;

    @Override
    public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder) {
        return !changeAnimationEnabled || viewHolder.p();
    }

    @Override
    public boolean animateDisappearance(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull ItemHolderInfo preLayoutInfo, @Nullable ItemHolderInfo postLayoutInfo) {
        int oldLeft = preLayoutInfo.a;
        int oldTop = preLayoutInfo.b;

        View disappearingItemView = viewHolder.itemView;
        // With no post-layout info, the view's current position is taken as the target.
        int newLeft = postLayoutInfo == null ? disappearingItemView.getLeft() : postLayoutInfo.a;
        int newTop = postLayoutInfo == null ? disappearingItemView.getTop() : postLayoutInfo.b;
        // Worked case: old (0,100) and a view now at top 40 with no post info gives a move from
        // (0,100) to (0,40). When r() holds or the position is unchanged, the item is removed
        // instead.
        if (!viewHolder.r() && (oldLeft != newLeft || oldTop != newTop)) {
            // Lays the view out at its new spot first, so the move animation can translate it from
            // the old spot.
            disappearingItemView.layout(newLeft, newTop,
                    newLeft + disappearingItemView.getWidth(),
                    newTop + disappearingItemView.getHeight());

            return animateMove(viewHolder, oldLeft, oldTop, newLeft, newTop);

        } else {
            return animateRemove(viewHolder);
        }
    }

    @Override
    public boolean animatePersistence(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull ItemHolderInfo preLayoutInfo, @NonNull ItemHolderInfo postLayoutInfo) {
        if (preLayoutInfo.a != postLayoutInfo.a || preLayoutInfo.b != postLayoutInfo.b) {
            return animateMove(viewHolder, preLayoutInfo.a, preLayoutInfo.b,
                    postLayoutInfo.a, postLayoutInfo.b);
        }
        // No position change means nothing to run, so the change is finished at once and false is
        // returned.
        finishChangeAnimation(viewHolder);
        return false;
    }

    public final void startAddAnimation(RecyclerView.ViewHolder vh) {
        onAddBegin(vh);
    }

    public final void finishAddAnimation(RecyclerView.ViewHolder vh) {
        onAddComplete(vh);
        dispatchAnimationFinished(vh);
    }

    @Override
    public boolean animateAppearance(@NonNull RecyclerView.ViewHolder viewHolder, @Nullable ItemHolderInfo preLayoutInfo, @NonNull ItemHolderInfo postLayoutInfo) {
        // A null preLayoutInfo means the item had no earlier position, so it is always animated as
        // an add.
        if (preLayoutInfo != null && (preLayoutInfo.a != postLayoutInfo.a || preLayoutInfo.b != postLayoutInfo.b)) {
            return animateMove(viewHolder,
                    preLayoutInfo.a, preLayoutInfo.b,
                    postLayoutInfo.a, postLayoutInfo.b);
        }
        return animateAdd(viewHolder);
    }

    @Override
    public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder, @NonNull ItemHolderInfo preLayoutInfo, @NonNull ItemHolderInfo postLayoutInfo) {
        final int fromX = preLayoutInfo.a;
        final int fromY = preLayoutInfo.b;
        final int toX;
        final int toY;
        // When z() holds on the new holder, the target stays at the pre-layout position, so the
        // bounds change starts and ends at the same place.
        if (newHolder.z()) {
            toX = preLayoutInfo.a;
            toY = preLayoutInfo.b;
        } else {
            toX = postLayoutInfo.a;
            toY = postLayoutInfo.b;
        }
        return animateChangeBounds(oldHolder, newHolder, fromX, fromY, toX, toY);
    }

    public final void startChangeAnimation(RecyclerView.ViewHolder vh) {
        onChangeBegin(vh);
    }

    public final void finishChangeAnimation(RecyclerView.ViewHolder vh) {
        onChangeComplete(vh);
        dispatchAnimationFinished(vh);
    }

    public final void startRemoveAnimation(RecyclerView.ViewHolder vh) {
        onRemoveBegin(vh);
    }

    public final void finishRemoveAnimation(RecyclerView.ViewHolder vh) {
        onRemoveComplete(vh);
        dispatchAnimationFinished(vh);
    }

    public void onAddBegin(RecyclerView.ViewHolder vh) {
    }

    public void onAddComplete(RecyclerView.ViewHolder vh) {
    }

    public abstract boolean animateAdd(RecyclerView.ViewHolder vh);

    public abstract boolean animateMove(RecyclerView.ViewHolder vh, int fromX, int fromY, int toX, int toY);

    public void onChangeBegin(RecyclerView.ViewHolder vh) {
    }

    public void onChangeComplete(RecyclerView.ViewHolder vh) {
    }

    public abstract boolean animateChangeBounds(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY);

    public void onRemoveBegin(RecyclerView.ViewHolder vh) {
    }

    public void onRemoveComplete(RecyclerView.ViewHolder vh) {
    }

    public abstract boolean animateRemove(RecyclerView.ViewHolder vh);

    public void onChangeBeginWithFlag(RecyclerView.ViewHolder vh, boolean oldItem) {
    }

    public final void startChangeWithFlag(RecyclerView.ViewHolder vh, boolean oldItem) {
        onChangeBeginWithFlag(vh, oldItem);
    }

    public void onChangeCompleteWithFlag(RecyclerView.ViewHolder vh, boolean oldItem) {
    }

    /**
     * Like the other finish helpers: hook first, then notify RecyclerView.
     */
    public final void finishChangeWithFlag(RecyclerView.ViewHolder vh, boolean oldItem) {
        onChangeCompleteWithFlag(vh, oldItem);
        dispatchAnimationFinished(vh);
    }

}
