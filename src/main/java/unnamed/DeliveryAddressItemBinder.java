/*
 * Builds and binds the rows of the delivery-address list: createViewHolder inflates a row,
 * initViews finds its views, and bind fills them for each item. The tick shows when the address id
 * equals the selected id passed into bind. A click hands the row's view, position and address to
 * the inherited listener.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.vo.DeliveryAddressVO;

/**
 * 发货地址列表的一行：地址，当前选中的地址（列表的 bind tag，地址 id）带勾；点一行交给监听器。
 */
public class DeliveryAddressItemBinder extends ListenerHolder<DeliveryAddressVO> {

    @Override
    public BaseViewHolder2 createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new AddressViewHolder(inflater.inflate(R.layout.ectrade_vi_delivery_address, parent, false));
    }

    public class AddressViewHolder extends BaseViewHolder2<DeliveryAddressVO> {
        public ImageView selectedIcon;
        public TextView addressText;

        public AddressViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            selectedIcon = (ImageView) itemView.findViewById(R.id.iv_selected_icon);
            addressText = (TextView) itemView.findViewById(R.id.tv_delivery_address);
        }

        @Override
        public void bind(Object selectedId, final int position, final DeliveryAddressVO address) {
            addressText.setText(address.getAddress());
            // equals is called on the address id, so an address with a null id never shows the
            // tick, even when the selected id is also null. INVISIBLE keeps the tick's space in
            // the layout.
            selectedIcon.setVisibility(address.getId() != null && address.getId().equals(selectedId) ? View.VISIBLE : View.INVISIBLE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so a listener set after binding
                    // still receives clicks.
                    if (listener != null) {
                        listener.onItemClick(v, position, address);
                    }
                }
            });
        }
    }
}
