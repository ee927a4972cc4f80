/*
 * Lets the user choose an express company for a given channel. The choice is returned as an
 * activity result or through a callback keyed by page. onCreate reads the channel, a preset value
 * and the page key from the intent, builds the list, and asks the presenter for the companies,
 * which arrive in showExpressCompanies. Tapping a company stores it in selectedCompany. If that
 * company has an order count, the count is fetched first, and showOrderCount returns the company
 * only when the count is positive. Otherwise the company is returned at once.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.presenter.ExpressCompanyListPresenter;
import com.wellatra.smallstoretrade.order.presenter.LogisticsOrderCountPresenter;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyDataVO;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsOrderCountVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CallbackRegistry;
import unnamed.ExpressCompanyItemBinder;
import unnamed.ExpressCompanyListView;
import unnamed.ListenerHolder;
import unnamed.LogisticsOrderCountView;
import unnamed.OnItemClickListener;
import unnamed.StringUtils4;
import unnamed.TypedListAdapter;

@PresenterInject(ExpressCompanyListPresenter.class)
public class ExpressCompanyListActivity extends MvpBaseActivity<ExpressCompanyListPresenter>
        implements ExpressCompanyListView, LogisticsOrderCountView {
    /**
     * Read from the intent and given to the adapter through setOnlyValue.
     */
    public String expressCompanyOnlyValue;
    // 页面唯一标识，用于通过callback模式来回传数据
    public String pageIdentification;
    // 物流渠道
    public int expressChannel;
    public RecyclerView recyclerView;
    public TypedListAdapter adapter;
    /**
     * Set on each tap and read by both return paths, so showOrderCount acts on the company tapped
     * most recently.
     */
    public ExpressCompanyVO selectedCompany;
    /**
     * Not injected, so the setView(this) call in onCreate is what lets counts reach
     * showOrderCount.
     */
    public LogisticsOrderCountPresenter orderCountPresenter = new LogisticsOrderCountPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_logistics_company);
        mNaviBarHelper.setNaviTitleRes(R.string.eccommon_select_express_company);
        expressCompanyOnlyValue = getIntent().getStringExtra("expressCompanyOnlyValue");
        pageIdentification = getIntent().getStringExtra("pageIdentification");
        // The channel falls back to 0 when the extra is absent, and that value is passed to the
        // company load.
        expressChannel = getIntent().getIntExtra("expressChannel", 0);
        initViews();
        presenter.setView(this);
        presenter.loadExpressCompanies(expressChannel);
        orderCountPresenter.setView(this);
    }

    public final void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.prv_express_company);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TypedListAdapter();
        ListenerHolder<ExpressCompanyVO> holder = new ExpressCompanyItemBinder();
        holder.setListener(new OnItemClickListener<ExpressCompanyVO>() {
            @Override
            public void onItemClick(View view, int position, ExpressCompanyVO item) {
                selectedCompany = item;
                // A company with an order count waits for showOrderCount before anything is
                // returned, so the count can be checked and stored on it.
                if (selectedCompany.hasOrderCount()) {
                    orderCountPresenter.loadLogisticsOrderCount(selectedCompany.getAccountId(), selectedCompany.getChannelCode());
                } else {
                    // A missing or empty page key sends the choice back as an activity result;
                    // otherwise it goes through the callback registry.
                    if (StringUtils4.isEmpty(pageIdentification)) {
                        setResultAndFinish();
                    } else {
                        sendCallbackAndFinish();
                    }
                }
            }
        });
        adapter.register(ExpressCompanyVO.class, holder);
        adapter.setOnlyValue(expressCompanyOnlyValue);
        recyclerView.setAdapter(adapter);
    }

    public final void setResultAndFinish() {
        Intent intent = new Intent();
        intent.putExtra("expressCompany", selectedCompany);
        // The company is returned with result code 2 under the expressCompany key.
        setResult(2, intent);
        finish();
    }

    public final void sendCallbackAndFinish() {
        Map<String, Object> data = new HashMap<>();
        // postFunctionType 1 marks a company choice, while DeliveryAddressListActivity uses 2 for
        // an address.
        data.put("postFunctionType", 1);
        data.put("expressCompany", selectedCompany);
        CallbackRegistry.getInstance().notifyCallback(pageIdentification, data);
        finish();
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void showExpressCompanies(ExpressCompanyDataVO expressCompanyDataVO) {
        // A null reply or an empty page list leaves the list unchanged.
        if (expressCompanyDataVO == null || StringUtils4.isEmptyList(expressCompanyDataVO.getPageList())) {
            return;
        }

        // Copied into a List<Object> because the adapter takes items of mixed types and matches
        // them by the class registered in initViews.
        List<Object> beans = new ArrayList<>();
        beans.addAll(expressCompanyDataVO.getPageList());
        adapter.setItems(beans);
    }

    @Override
    public void showOrderCount(LogisticsOrderCountVO orderCountVO) {
        if (orderCountVO == null) { return; }
        int orderCount = orderCountVO.getQuantity();
        // A count of zero or less keeps the screen open and shows a toast. For example, a quantity
        // of 0 blocks the choice, while a quantity of 5 is stored on the company and the company
        // is returned.
        if (orderCount <= 0) {
            showToast("剩余单号为0");
        } else {
            // If no company is selected, a positive count is ignored.
            if (selectedCompany != null) {
                selectedCompany.setLogisticsOrderCount(orderCount);
                if (StringUtils4.isEmpty(pageIdentification)) {
                    setResultAndFinish();
                } else {
                    sendCallbackAndFinish();
                }
            }
        }
    }
}
