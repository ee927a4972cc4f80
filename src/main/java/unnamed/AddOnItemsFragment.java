/*
 * Shows a paged, pull-to-refresh list of goods for one activity, set up from the arguments written
 * by newInstance. onCreate reads the arguments and onViewCreated binds the adapter to the refresh
 * helper. Each refresh or load-more goes through loadData to a goods-list or search request, whose
 * result onDataLoaded merges into goodsList, the list the adapter displays. After every page, and
 * after each item click, loadActivityInfo fetches the activity and shows its condition text or
 * invalid reason in the tip bar. Paging state lives in listHelper and is read back when building
 * each request.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;
import com.wellatra.smallstoretrade.billing.vo.cart.getOfflineCartActivityInfo.GetCartActivityInfoDataVO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 加价购页面
 */
public class AddOnItemsFragment extends BaseMvpFragment {


    /**
     * When true, initViews starts a refresh at once instead of waiting for the user to pull.
     */
    public boolean needLoadData;
    public String keyword;


    public GoodsListAdapter adapter;
    public ArrayList<BillGoodsVO> goodsList;
    public PullRecyclerView listView;
    public PullRefreshHelper listHelper;
    public RelativeLayout rootLayout;
    public TextView tipText;
    public BillingApi billingApi;
    /**
     * Becomes -1 when arguments exist but lack the key, so it is then still sent as a query
     * parameter.
     */
    public Long activityId;
    public Integer activityType;
    /**
     * Chooses the request in loadData: 204 searches, anything else loads the plain goods list.
     */
    public int viewType;
    public LinearLayout tipsLayout;
    public boolean hideTips;


    @Override
    public int getLayoutId() {
        return R.layout.ectrade_bill_fragment_add_on_items_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Lazily creates the helper, though readArguments normally has already created it during
     * onCreate.
     */
    public PullRefreshHelper getListHelper() {
        if (listHelper == null) {
            listHelper = PullRefreshHelper.create(getActivity());
        }
        return listHelper;
    }

    /**
     * 读取arguments
     */
    public void readArguments() {
        // Creates the list and helper before reading arguments, so both exist even when no Bundle
        // was supplied; fields missing from a present Bundle fall back to "", false or -1.
        goodsList = new ArrayList<>();
        listHelper = PullRefreshHelper.create(getActivity());
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = bundle.getString("key_searche", "");
            needLoadData = bundle.getBoolean("key_isNeedLoadData", false);
            activityId = bundle.getLong("key_activityId", -1);
            activityType = bundle.getInt("key_activityType", -1);
            viewType = bundle.getInt("key_ViewType", -1);
            hideTips = bundle.getBoolean("key_hideTips", false);

        }
    }

    /**
     * Relies on listHelper from readArguments, so it must be called after onCreate; the refresh
     * rebuilds the request with the new keyword.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        listHelper.refresh();
    }

    /**
     * 初始化视图
     */
    public void initViews() {
        // Must run after the layout exists, since every findViewById here reads the inflated view.
        listView = (PullRecyclerView) findViewById(R.id.plv);
        rootLayout = (RelativeLayout) findViewById(R.id.rootLinLay);
        tipText = (TextView) findViewById(R.id.tv_tip);
        tipsLayout = (LinearLayout) findViewById(R.id.ll_tips);
        if (hideTips) {
            tipsLayout.setVisibility(View.GONE);
        } else {
            tipsLayout.setVisibility(View.VISIBLE);
        }
        // The adapter holds the same goodsList instance, so onDataLoaded only has to change that
        // list and notify.
        adapter = new GoodsListAdapter(getActivity(), goodsList, null, activityId, activityType);
        adapter.setClickListener(new GoodsListAdapter.GoodsClickListener() {
            @Override
            public void onClick(View view) {
                showToast("增加成功");
                loadActivityInfo();
            }
        });
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), LinearLayout.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.ectrade_bg_list_divide));
        PullRefreshHelper refreshHelper = getListHelper().bind(listView, false);
        refreshHelper.addItemDecoration(decoration);
        refreshHelper.setAdapter(adapter);
        refreshHelper.setLoadMoreEnabled(true);
        // Refresh and load-more share loadData; onDataLoaded tells them apart through the helper's
        // refresh state.
        refreshHelper.setOnPullListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onLoadMore() {
                loadData();
            }

            @Override
            public void onRefresh() {
                loadData();
            }
        });
        listHelper.setEmptyText("暂无内容");
        listHelper.setEmptyViewEnabled(true);
        if (needLoadData) {
            listHelper.refresh();
        }
    }

    /**
     * With no viewType argument it is -1 and falls into the default branch, giving the same
     * goods-list request as 202.
     */
    public final void loadData() {
        switch (viewType) {
            case 202:
                loadGoodsList();
                break;
            case 204:
                loadSearchGoods();
                break;
            default:
                loadGoodsList();

        }
    }

    /*** 获取活动信息并显示在提示栏 ***/
    public final void loadActivityInfo() {
        // The tip text is made visible on any successful reply; an invalid activity also raises a
        // toast with its reason. On error nothing changes, so the tip keeps its previous text.
        getBillingApi().getActivityInfo(activityId, activityType, new BillingApi.ActivityInfoCallback() {
            @Override
            public void onSuccess(GetCartActivityInfoDataVO activity) {
                tipText.setVisibility(View.VISIBLE);
                if (activity.isValidStatus()) {
                    String str = activity.getActivityConditionInfo().getFullSendInfo();
                    tipText.setText(str);
                } else {
                    String errorMsg = activity.getInvalidReason();
                    tipText.setText(errorMsg);
                    ToastUtil.show(getActivity(), errorMsg);
                }


            }

            @Override
            public void onError(CharSequence errorMsg) {
            }
        });

    }


    /**
     * On error only the refresh indicator is stopped, leaving the current list untouched.
     */
    public final void loadGoodsList() {
        HashMap<String, Object> requestParams = buildRequestParams();
        getBillingApi().getGoodsList(requestParams, new BillingApi.GoodsListCallback() {
            @Override
            public void onSuccess(BaseListVO<BillGoodsVO> data) {
                onDataLoaded(data);
            }

            @Override
            public void onError(CharSequence errorMsg) {
                listView.refreshComplete();
            }
        });
    }

    /**
     * Lazily created once and reused for every request of this fragment.
     */
    public BillingApi getBillingApi() {
        if (billingApi == null) {
            billingApi = BillingApi.create(getActivity());
        }
        return billingApi;
    }

    /**
     * Same request parameters as loadGoodsList, but sent to the search endpoint.
     */
    public final void loadSearchGoods() {
        HashMap<String, Object> requestParams = buildRequestParams();
        getBillingApi().searchGoodsList(requestParams, new BillingApi.GoodsListCallback() {
            @Override
            public void onSuccess(BaseListVO<BillGoodsVO> data) {
                onDataLoaded(data);
            }

            @Override
            public void onError(CharSequence errorMsg) {
                listView.refreshComplete();
            }
        });
    }

    /**
     * 加载完成之后处理
     */
    public final void onDataLoaded(BaseListVO<BillGoodsVO> goodsBaseListVO) {

        // Stops the refresh indicator first so it ends even when the reply is null. A refresh
        // clears the list before adding, while load-more appends. With 20 items held and
        // totalCount 35, loadMoreComplete gets false; once 35 are held it gets true.
        listView.refreshComplete();
        if (goodsBaseListVO == null) {
            return;
        }

        if (goodsList != null) {
            if (getListHelper().isRefresh()) {
                goodsList.clear();
            }
        }

        if (goodsBaseListVO != null && goodsBaseListVO.pageList != null) {
            goodsList.addAll(goodsBaseListVO.pageList);
            adapter.notifyDataChanged();
            onLoadFinished();
        }
        if (goodsList.size() < goodsBaseListVO.totalCount) {
            listView.loadMoreComplete(false);
        } else {
            listView.loadMoreComplete(true);
        }
        loadActivityInfo();
    }


    /**
     * Paging comes from listHelper, with pageNum set to its pageIndex. queryParameter is added
     * only when a keyword is non-empty or activityId is non-null.
     */
    public final HashMap<String, Object> buildRequestParams() {
        ParamBuilder builder = ParamBuilder.create();
        builder.addPaging(listHelper);
        builder.put("pageNum", listHelper.pageIndex);
        HashMap<String, Object> mapQueryParameter = new HashMap<>();
        if (StringUtils.isNotEmpty(keyword)) {
            mapQueryParameter.put("goodsTitle", keyword);
        }
        if (activityId != null) {
            mapQueryParameter.put("activityId", activityId);
        }
        if (!mapQueryParameter.isEmpty()) {
            builder.put("queryParameter", mapQueryParameter);
        }
        return builder.build();
    }

    /**
     * Keys here must match those read in readArguments, or the values fall back to their defaults.
     */
    public static AddOnItemsFragment newInstance(String keyword, boolean needLoadData, Long activityId, Integer activityType, int viewType, boolean hideTips) {
        AddOnItemsFragment fragment = new AddOnItemsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_searche", keyword);
        bundle.putBoolean("key_isNeedLoadData", needLoadData);
        bundle.putLong("key_activityId", activityId);
        bundle.putInt("key_activityType", activityType);
        bundle.putInt("key_ViewType", viewType);
        bundle.putBoolean("key_hideTips", hideTips);
        fragment.setArguments(bundle);
        return fragment;
    }

}
