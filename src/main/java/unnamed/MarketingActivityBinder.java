/*
 * Creates the holder for one activity row. Holder is an inner class, so it reads the binder's
 * listener field when a row is tapped, not when the row is bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.retailgoods.vo.MarketingActivityVO;

/**
 * A marketing activity row of the detail's marketing tab (ecgoods_vi_marketing_activity): its
 * name, and the line under the last row of the online section; a tap goes to the listener.
 */
public class MarketingActivityBinder extends ListenerHolder<MarketingActivityVO> {

    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.ecgoods_vi_marketing_activity, parent, false));
    }

    public class Holder extends BaseViewHolder2<MarketingActivityVO> {
        public TextView nameView;
        public View dividerLine;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            nameView = itemView.findViewById(R.id.marketing_activity_name);
            dividerLine = itemView.findViewById(R.id.view_divider_line);
        }

        @Override
        public void bind(Object tag, final int position, final MarketingActivityVO data) {
            nameView.setText(data.getActivityName());
            // Uses GONE rather than INVISIBLE, so rows without the line take no space for it.
            dividerLine.setVisibility(data.getNeedDividerLine() ? View.VISIBLE : View.GONE);
            // A new click listener is set on every bind because recycled rows get a new position
            // and new data; the position reported is the one captured at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before any listener is set does nothing.
                    if (listener != null) {
                        listener.onItemClick(v, position, data);
                    }
                }
            });
        }
    }
}
