/*
 * Shows a list of receiver addresses in a dialog and passes the user's pick to a listener. The
 * list and the listener may be set before or after bindView. Each is kept in a field, and bindView
 * both wires the stored listener into the new adapter and calls fill, so values set earlier still
 * reach the view.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.BalanceVO;

import java.util.List;

/**
 * 选择收货地址的底部弹窗。
 */
public class AddressListDialog extends BaseDialogView {
    public ReceiverAddressAdapter adapter;
    public List<BalanceVO.ReceiverAddressListBean> addressList;
    public ReceiverAddressAdapter.OnAddressSelectedListener selectedListener;

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_dialog_address_list;
    }

    @Override
    public void bindView(View view) {
        RecyclerView list = view.findViewById(R.id.rv_address);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        adapter = new ReceiverAddressAdapter(view.getContext());
        adapter.setOnAddressSelectedListener(selectedListener);
        list.setAdapter(adapter);
        fill();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setOnAddressSelectedListener(ReceiverAddressAdapter.OnAddressSelectedListener listener) {
        this.selectedListener = listener;
        if (adapter != null) {
            adapter.setOnAddressSelectedListener(listener);
        }
    }

    public void setAddressList(List<BalanceVO.ReceiverAddressListBean> addressList) {
        this.addressList = addressList;
        fill();
    }

    /**
     * Replaces the adapter's items with addressList. It does nothing until bindView has made the
     * adapter and a list has been set, so a list set before showing appears when bindView runs.
     */
    public final void fill() {
        if (adapter != null && addressList != null) {
            adapter.getDataList().clear();
            adapter.getDataList().addAll(addressList);
            adapter.notifyDataChanged();
        }
    }
}
