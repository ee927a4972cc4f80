/*
 * Lets the user choose a delivery address from a list and sends the choice back through a callback
 * keyed by page rather than through an activity result. onCreate reads the page key and the
 * current address id from the intent. It then sets up a list without refresh or paging, whose rows
 * call returnAddress when tapped. Finally it asks the presenter for the addresses, which arrive in
 * showDeliveryAddresses.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.presenter.DeliveryAddressListPresenter;
import com.wellatra.smallstoretrade.order.vo.DeliveryAddressListDataVO;
import com.wellatra.smallstoretrade.order.vo.DeliveryAddressVO;

import java.util.HashMap;
import java.util.Map;

import unnamed.CallbackRegistry;
import unnamed.DeliveryAddressItemBinder;
import unnamed.DeliveryAddressListView;
import unnamed.ListenerHolder;
import unnamed.OnItemClickListener;
import unnamed.PullRefreshHelper;
import unnamed.RefreshAdapter;

@PresenterInject(DeliveryAddressListPresenter.class)
public class DeliveryAddressListActivity extends MvpBaseActivity<DeliveryAddressListPresenter> implements DeliveryAddressListView {
    public RefreshAdapter<DeliveryAddressVO> adapter;
    public PullRecyclerView recyclerView;
    // 选中的地址id
    public Long addressId;
    // 页面唯一标识，用于通过callback模式来回传数据
    public String pageIdentification;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_delivery_address);
        loadParams();
        initViews();
        presenter.loadDeliveryAddresses();
    }

    public final void loadParams() {
        pageIdentification = getIntent().getStringExtra("pageIdentification");
        // Falls back to -1 when the intent has no id; initViews gives it to the adapter as its
        // bind tag.
        addressId = getIntent().getLongExtra("id", -1);
    }

    public final void initViews() {
        mNaviBarHelper.setNaviTitle("选择发货地址");
        recyclerView = (PullRecyclerView) findViewById(R.id.rv_delivery_address);
        adapter = new RefreshAdapter<>();

        ListenerHolder<DeliveryAddressVO> holder = new DeliveryAddressItemBinder();
        holder.setListener(new OnItemClickListener<DeliveryAddressVO>() {
            @Override
            public void onItemClick(View view, int position, DeliveryAddressVO item) {
                returnAddress(item);
            }
        });
        adapter.setHolderFactory(holder);
        // The adapter receives the current address id, which it can use when binding rows.
        adapter.setBindTag(addressId);

        // Pull-to-refresh and load-more are both switched off, so the list shows the single load
        // made in onCreate.
        PullRefreshHelper helper = PullRefreshHelper.with(this).bind(recyclerView, false);
        helper.setAdapter(adapter);
        helper.setRefreshEnabled(false);
        helper.setLoadMoreEnabled(false);
    }

    public final void returnAddress(DeliveryAddressVO item) {
        Map<String, Object> data = new HashMap<>();
        // postFunctionType 2 goes with an address here, while ExpressCompanyListActivity sends 1
        // with a company through the same registry. Receivers can therefore tell the two apart by
        // this key.
        data.put("postFunctionType", 2);
        data.put("deliveryAddress", item);
        CallbackRegistry.getInstance().notifyCallback(pageIdentification, data);
        // The screen closes right after the notify call, whatever the registry did with the data.
        finish();
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void showDeliveryAddresses(DeliveryAddressListDataVO addressListDataVO) {
        if (addressListDataVO == null) {
            return;
        }
        // The list is filled once, and setNoMore marks the end because there is no paging.
        adapter.loadData(true, addressListDataVO.getMerchantDeliveryAddressList());
        recyclerView.setNoMore(true);
    }
}
