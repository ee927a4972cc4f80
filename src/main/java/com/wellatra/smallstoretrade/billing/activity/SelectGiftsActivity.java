/*
 * Shows a list of gift goods passed in the intent and lets the user add or decline the gift for an
 * activity. The list is read once from the intent into dataSource, handed to GiftListAdapter, and
 * shown in a PullRecyclerView whose refresh only redisplays that local list. The send button
 * submits with isAdd 1 and the navigation bar's "不赠送" button submits with isAdd 0. Either result
 * shows a toast and closes the screen.
 */
package com.wellatra.smallstoretrade.billing.activity;

import com.wellatra.smallstoretrade.R;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.CartDataVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.GoodsListResponseVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.BillingApi;
import unnamed.DensityUtils;
import unnamed.ColorDividerItemDecoration;
import unnamed.GiftListAdapter;
import unnamed.PullRefreshHelper;

/**
 * 选择赠品
 */
public class SelectGiftsActivity extends MvpBaseActivity {
	public PullRecyclerView recyclerView;
	public Button sendButton;

	// dataSource
	public List<GoodsListResponseVO> dataSource = new ArrayList<>();
	public PullRefreshHelper refreshHelper;
	public GiftListAdapter adapter;
	public BillingApi giftPresenter;

	/**
	 * Created on first use and then reused for later submissions.
	 */
	public BillingApi getGiftPresenter() {
		if (giftPresenter == null) {
			giftPresenter = BillingApi.create(this);
		}
		return giftPresenter;
	}

	public void loadDataSource() {
		// Replaces the initial empty list with the intent's list. This must run before initViews,
		// because the adapter keeps the list object that the field holds when the adapter is
		// constructed.
		dataSource = (List<GoodsListResponseVO>) getIntent().getSerializableExtra("key_DataSource");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ectrade_billing_activity_select_gifts);
		loadDataSource();
		initViews();
		setupList();
	}

	public final void initViews() {
		mNaviBarHelper.setTitle("选择赠品");
		mNaviBarHelper.setRightText("不赠送", getResources().getColor(R.color.color_000000));
		mNaviBarHelper.setRightWidth(80);
		recyclerView = (PullRecyclerView) findViewById(R.id.pull_recycler_view);
		sendButton = (Button) findViewById(R.id.btn_send);
		refreshHelper = PullRefreshHelper.create(this);
		adapter = new GiftListAdapter(this, dataSource);
		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				submitGifts(true);
			}
		});
	}

	public final void setupList() {
		int margin5 = DensityUtils.dp2px(this, 15);
		double lineSize = 0.5;
		ColorDividerItemDecoration divider = new ColorDividerItemDecoration(
				getResources().getColor(R.color.color_e1e0e6),
				DensityUtils.dp2px(this, lineSize), margin5, margin5, 1);
		// Refresh is disabled and load-more is enabled, and the listener is set before
		// recyclerView.refresh() is called at the end.
		PullRefreshHelper helper = refreshHelper.bind(recyclerView, false);
		helper.setAdapter(adapter);
		helper.addItemDecoration(divider);
		helper.setLoadMoreEnabled(true);
		helper.setRefreshEnabled(false);
		helper.setHeaderHeight(DensityUtils.dp2px(this, 50));
		helper.setListener(new PullRecyclerView.OnPullListener() {
			@Override
			public void onRefresh() {
				// Only redisplays the list from the intent; nothing is fetched.
				onDataLoaded();
			}

			/**
			 * 只有刷新, 没有加载更多
			 */
			@Override
			public void onLoadMore() {
			}
		});
		refreshHelper.setEmptyText((CharSequence) "暂无内容");
		refreshHelper.setEmptyVisible(true);
		recyclerView.refresh();
	}

	public final void onDataLoaded() {
		adapter.notifyDataChanged();
		recyclerView.refreshComplete();
		recyclerView.setHideNoLoadMoreHint(true);
		recyclerView.loadMoreComplete(true);
	}

	public final void submitGifts(final boolean add) {
		Integer isAdd = add ? 1 : 0;
		// When the activity extras are missing, both the id and the type default to 0.
		Long activityId = getIntent().getLongExtra("key_activityId", 0L);
		Integer activityType = getIntent().getIntExtra("key_activityType", 0);
		getGiftPresenter().submitGift(activityId, activityType, isAdd, new BillingApi.Callback() {
			@Override
			public void onSuccess(CartDataVO data) {
				if (add) {
					showToast("已添加赠品");
				} else {
					showToast("已删除赠品");
				}
				// The screen closes on success and on failure alike, and each shows a toast.
				finish();
			}

			@Override
			public void onFailure(CharSequence errorMsg) {
				showToast(String.valueOf(errorMsg));
				finish();
			}
		});
	}

	@Override
	public void onNaviRightClick(View v) {
		super.onNaviRightClick(v);
		// The right-side "不赠送" text set in initViews declines the gift by submitting with isAdd 0.
		submitGifts(false);
	}
}
