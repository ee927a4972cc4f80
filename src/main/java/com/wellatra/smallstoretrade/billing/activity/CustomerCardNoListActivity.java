/*
 * Shows the customer's cards in a pull-to-refresh list titled as ID card information, and returns
 * the tapped card to the caller. The presenter is injected through the annotation. Each refresh
 * asks it to load cards for the wid from the intent, and it answers through onDataLoaded, which
 * fills the adapter. readIntentExtras must run before initViews, because the adapter takes the
 * preselected card id and the refresh callback uses wid. setListeners runs last because it needs
 * the button and the adapter.
 */
package com.wellatra.smallstoretrade.billing.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.base.vo.ListPage;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.contract.SelectCustomCardNoContract$Presenter;
import com.wellatra.smallstoretrade.billing.presenter.SelectCustomCardPresenter;
import com.wellatra.smallstoretrade.billing.vo.card.CustomerCardVo;

import unnamed.ActivityNavigator;
import unnamed.BaseRecyclerAdapter3;
import unnamed.CustomerCardAdapter;
import unnamed.DensityUtils;
import unnamed.EditTextStyler;
import unnamed.PullRefreshHelper;
import unnamed.SelectCustomCardNoModel;

/**
 * 卡号列表
 */
@Router()
@PresenterInject(value = SelectCustomCardPresenter.class)
public class CustomerCardNoListActivity extends MvpBaseActivity<SelectCustomCardNoContract$Presenter>
        implements SelectCustomCardNoModel {

    private PullRecyclerView recyclerView;
    private Button addButton;

    /**
     * Boxed, but always filled from the intent, defaulting to 0, before the add button can unbox
     * it.
     */
    private Long wid;
    private CustomerCardAdapter adapter;
    private Long selectCardId;

    private void setListeners() {
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-card screen for result with request code 9002, passing the
                // customer wid under the same key this screen reads.
                ActivityNavigator.startAddCustomerCardNo(CustomerCardNoListActivity.this, false, true, 9002, new ActivityNavigator.IntentConfigurer() {

                    @Override
                    public void configure(Intent intent) {
                        intent.putExtra("IKEY_WID_KEY", wid.longValue());
                    }
                });
            }
        });

        // Returns RESULT_OK on every tap. The card extra is added only when the tapped object is a
        // CustomerCardVo; otherwise the returned intent is empty.
        adapter.setClickListener(new BaseRecyclerAdapter3.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object, int position) {
                Intent intent = new Intent();
                if (object instanceof CustomerCardVo) {
                    intent.putExtra("key_CustomerVO_Card", (CustomerCardVo) object);
                }

                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void readIntentExtras() {
        getIntent().getIntExtra("intent.key.sceneType", 7002);
        wid = getIntent().getLongExtra("IKEY_WID_KEY", 0L);
        selectCardId = getIntent().getLongExtra("select_card_id", 0L);


    }

    private void initViews() {
        recyclerView = findViewById(R.id.prv_card_no);

        addButton = findViewById(R.id.btn_add);
        // Sizes are converted from dp to pixels: 1dp and 20dp, together with the main colour and
        // white, for the add button's styling.
        int size = DensityUtils.dp2px(this, 1);
        EditTextStyler.apply(addButton, size, getResources().getColor(R.color.main_color), DensityUtils.dp2px(this, 20), Color.WHITE);


        adapter = new CustomerCardAdapter(this);
        // Lets the adapter mark the card the caller already chose. The value is 0 when none was
        // passed.
        adapter.setSelectedCardId(selectCardId);
        PullRefreshHelper h = PullRefreshHelper.create(this).attach(recyclerView, false);
        h.setAdapter(adapter);
        h.setDividerPadding(DensityUtils.dp2px(this, 30));
        h.setOnRefreshListener(new PullRecyclerView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                presenter.loadCustomCard(wid);
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Only refresh is used, and onLoadMore is empty, so each load requests the whole card list
        // again through the presenter.
        h.setLoadMoreEnabled(false);
        h.load();
        mNaviBarHelper.naviBar.setNaviTitle("身份证信息");


    }

    @Override
    public void onDataLoaded(ListPage<CustomerCardVo> cards) {
        // The adapter receives the page metadata along with the items, not just the list.
        adapter.loadData(cards.getTotalCount(), cards.getPageNum(), cards.getPageList());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1003 with RESULT_OK is passed unchanged to this screen's
        // caller, and the list closes.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_billing_activity_select_customer_card_no_list);
        readIntentExtras();
        initViews();
        setListeners();
    }
}
