/*
 * Makes the holders for text rows. Each holder writes its string into the row's text view on bind
 * and, when tapped, passes the row's position and text to the listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;

/**
 * A text row of the filter list (ecgoods_vi_retail_goods_filter_more); a tap goes to the listener.
 */
public class StringItemDelegate extends ListenerHolder<String> {

    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // This anonymous holder keeps no field for the text view, so the view is found anew on
        // each bind. The click handler is also replaced on each bind, so a recycled row reports
        // its current position and text.
        return new BaseViewHolder2<String>(inflater.inflate(R.layout.ecgoods_vi_retail_goods_filter_more, parent, false)) {
            @Override
            public void bind(Object tag, final int position, final String text) {
                ((TextView) itemView.findViewById(R.id.tv_more)).setText(text);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(v, position, text);
                        }
                    }
                });
            }
        };
    }
}
