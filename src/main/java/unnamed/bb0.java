package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.wellatra.smallstoregoods.goods.vo.GoodsListItemTagVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods list's adapter (a multi-type list adapter under its shrunk name): a(type, binder,
 * helper) registers how rows of a type are drawn and who handles them, a(list) sets the rows,
 * a(tag) the list's state that the rows read (search text, batch mode), c() redraws all rows and
 * d(position) one.
 */
public class bb0 extends RecyclerView.Adapter<GoodsItemViewBinder.Holder> {
    public final List<Class<?>> types = new ArrayList<>();
    public final List<GoodsItemViewBinder> binders = new ArrayList<>();
    public final List<Object> items = new ArrayList<>();
    public GoodsListItemTagVO tag = new GoodsListItemTagVO();

    public void a(Class<?> type, GoodsItemViewBinder binder, GoodsSelectionHelper helper) {
        binder.helper = helper;
        types.add(type);
        binders.add(binder);
    }

    public void a(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void a(GoodsListItemTagVO tag) {
        this.tag = tag;
    }

    public void c() {
        notifyDataSetChanged();
    }

    public void d(int position) {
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
