/*
 * Builds the rows of a store list. createViewHolder inflates the row layout into a
 * StoreViewHolder. Its bind writes the store's name and sets a click handler that reports the
 * row's position and store to the factory's listener. The listener is read at tap time, so a
 * listener set after the rows are bound still receives the taps.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.vo.StoreVO;

/**
 * The store list's rows (ectrade_vi_store): the store's name; a tap goes to the listener with the store.
 */
public class StoreViewHolderFactory implements ViewHolderFactory {
    /**
     * All holders this factory creates share this listener; while it is null, taps are ignored.
     */
    public OnItemClickListener<StoreVO> listener;

    public void setListener(OnItemClickListener<StoreVO> listener) {
        this.listener = listener;
    }

    public class StoreViewHolder extends BaseViewHolder2<StoreVO> {
        public TextView nameView;

        public StoreViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            nameView = itemView.findViewById(R.id.tv_store_name);
        }

        @Override
        public void bind(Object holder, final int position, final StoreVO data) {
            // A null store shows an empty name, but the row stays tappable and passes null to the
            // listener.
            nameView.setText(data == null ? "" : data.getStoreName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position, data);
                    }
                }
            });
        }
    }

    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new StoreViewHolder(inflater.inflate(R.layout.ectrade_vi_store, parent, false));
    }
}
