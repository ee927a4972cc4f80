package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.wellatra.smallstoregoods.goods.vo.GoodsListItemTagVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods list's adapter (a multi-type list adapter): register(type, binder, helper) registers
 * how rows of a type are drawn and who handles them, setItems(list) sets the rows, setTag(tag) the
 * list's state that the rows read (search text, batch mode), refreshAll() redraws all rows and
 * refreshItem(position) one.
 */
public class GoodsMultiTypeAdapter extends RecyclerView.Adapter<GoodsItemViewBinder.Holder> {
    public final List<Class<?>> types = new ArrayList<>();
    public final List<GoodsItemViewBinder> binders = new ArrayList<>();
    public final List<Object> items = new ArrayList<>();
    public GoodsListItemTagVO tag = new GoodsListItemTagVO();

    public void register(Class<?> type, GoodsItemViewBinder binder, GoodsSelectionHelper helper) {
        binder.helper = helper;
        types.add(type);
        binders.add(binder);
    }

    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setTag(GoodsListItemTagVO tag) {
        this.tag = tag;
    }

    public void refreshAll() {
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        return Math.max(0, types.indexOf(items.get(position).getClass()));
    }

    @Override
    public GoodsItemViewBinder.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return binders.get(viewType).create(parent);
    }

    @Override
    public void onBindViewHolder(GoodsItemViewBinder.Holder holder, int position) {
        binders.get(getItemViewType(position)).bind(items.get(position), position, tag, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
