/*
 * Adapts a caller-owned list of strings to centred TextView rows built in code, with no layout
 * file. The adapter keeps no copy: the caller edits the list in place and calls notifyDataChanged,
 * which rebinds every row.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The pull-to-refresh samples' list (base's LinearActivity, GridActivity): one text row per item
 * of the caller's list, which the caller changes and then calls notifyDataChanged.
 */
public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.TextHolder> {
    public final List<String> items;

    public ExampleAdapter(List<String> items) {
        this.items = items;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        // Raw pixels, 40 above and 40 below, not converted from dp, so rows look shorter on denser
        // screens.
        text.setPadding(0, 40, 0, 40);
        // RecyclerView.LayoutParams makes the row fill the list's width, while its height follows
        // the text.
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TextHolder(text);
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        public TextHolder(TextView itemView) {
            super(itemView);
        }
    }
}
