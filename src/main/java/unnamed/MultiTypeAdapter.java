package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items of several classes: each class registered with the factory that makes its rows.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<BaseViewHolder2> {

    public final List<Class<?>> types = new ArrayList<>();
    public final List<ViewHolderFactory> factories = new ArrayList<>();
    public List<?> items = new ArrayList<>();

    public <T> void register(Class<? extends T> type, ViewHolderFactory factory) {
        types.add(type);
        factories.add(factory);
    }

    public void setItems(List<?> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return types.indexOf(items.get(position).getClass());
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return factories.get(viewType).create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        holder.bind(holder.itemView.getContext(), position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
