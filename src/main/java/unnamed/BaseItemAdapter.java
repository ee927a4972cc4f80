package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The cashier lists' adapter: rows bound from a list that the screen fills and then redraws.
 */
public abstract class BaseItemAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter3<T, VH> {

    public interface OnItemClickListener<T> extends BaseRecyclerAdapter3.OnItemClickListener<T> {
    }

    public BaseItemAdapter(Context context) {
        super(context, new ArrayList<T>());
    }

    public BaseItemAdapter(Context context, List<T> dataList) {
        super(context, dataList == null ? new ArrayList<T>() : dataList);
    }

    /** The rows become the given list itself. */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
