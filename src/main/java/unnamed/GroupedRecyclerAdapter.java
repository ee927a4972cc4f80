/*
 * RecyclerView adapter that flattens a list of groups into one sequence, with each group's header
 * row followed by its child rows. getItemCount, getItemViewType and getItemPosition each walk the
 * groups from the start using getChildCount. These walks map a flat position to a header or child
 * row, and to its group and child indexes. onBindViewHolder then calls the matching abstract bind
 * method. Header rows use view type -1 and child rows use 1.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.wellatra.common.widget.grouprecyclerview.ErrorDataException;
import com.wellatra.common.widget.grouprecyclerview.InvalidTypeException;

import java.util.List;

/**
 * 分组数据
 */

public abstract class GroupedRecyclerAdapter<Team, GroupViewHolder extends BaseViewHolder3, ItemViewHolder extends BaseViewHolder3> extends RecyclerView.Adapter<BaseViewHolder3> {

    /**
     * 数据集
     */
    public List<Team> data;

    /**
     * Stores the caller's list itself, so changes to it appear after the adapter is notified.
     */
    public GroupedRecyclerAdapter(List<Team> data) {
        this.data = data;
    }



    @Override
    public int getItemCount() {
        if (data == null) throw new ErrorDataException("mData == null");
        int itemCount = 0;
        for (Team item : data) {
            final int childCount = getChildCount(item);
            itemCount = itemCount + childCount + 1;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int positionCount = 0;
        for (Team item : data) {
            if (positionCount == position) return -1;
            positionCount++;

            if (positionCount == position && getChildCount(item) > 0) return 1;

            final int childCount = getChildCount(item) + positionCount;
            if (position < childCount) return 1;

            positionCount = childCount;
        }
        throw new InvalidTypeException("invalid type");
    }

    /**
     * groupIndex counts the groups skipped, and childIndex is -1 for a header. With [2, 0, 3],
     * position 6 skips group 0 (reaching 3) and group 1 (reaching 4), then gives group 2, child 1.
     * A position past the end returns groupIndex equal to the number of groups.
     */
    public final ItemPosition getItemPosition(int position) {
        ItemPosition itemPosition = new ItemPosition();
        int positionCount = 0;
        for (Team item : data) {
            if (position == positionCount) {
                itemPosition.childIndex = -1;
                return itemPosition;
            }

            positionCount++;
            itemPosition.childIndex = position - positionCount;
            int childItems = getChildCount(item);
            if (itemPosition.childIndex < childItems) {
                return itemPosition;
            }

            positionCount += childItems;
            itemPosition.groupIndex++;
        }
        return itemPosition;
    }


    @Override
    public final BaseViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return onCreateGroupViewHolder(parent, viewType);
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder3 holder, int position) {
        int viewType = getItemViewType(position);
        // Tag 1 marks the first header, 2 marks the other headers and 3 marks child rows, so code
        // holding the view can tell which kind of row it is.
        if (viewType == -1) {
            if (position == 0)
                holder.itemView.setTag(1);
            else
                holder.itemView.setTag(2);
            onBindGroupViewHolder((GroupViewHolder)holder, getItemPosition(position).groupIndex);
        } else {
            holder.itemView.setTag(3);
            onBindChildViewHolder((ItemViewHolder)holder, getItemPosition(position).groupIndex, getItemPosition(position).childIndex);
        }
    }

    /**
     * Inner class that is filled only by getItemPosition. groupIndex starts at 0 and grows once
     * per group skipped.
     */
    public class ItemPosition {
        public int childIndex;
        public int groupIndex;
    }

    /**
     * 创建分组条目的ViewHolder
     */
    public abstract BaseViewHolder3 onCreateGroupViewHolder(ViewGroup parent, int viewType);

    /**
     * 创建子条目的ViewHolder
     */
    public abstract BaseViewHolder3 onCreateChildViewHolder(ViewGroup parent, int viewType);

    /**
     * 给分组条目的View填充数据
     */
    public abstract void onBindGroupViewHolder(GroupViewHolder holder, int groupIndex);

    /**
     * 给子条目的View填充数据
     */
    public abstract void onBindChildViewHolder(ItemViewHolder holder, int groupIndex, int childIndex);

    /**
     * 对应的分组里子条目数量
     */
    public abstract int getChildCount(Team team);
}
