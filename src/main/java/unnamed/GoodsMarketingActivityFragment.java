/*
 * Shows the marketing activities of one goods item in a pull-to-refresh list with two sections.
 * The goods id comes in through the arguments that newInstance sets and is read in onCreate. A
 * reload asks the presenter for the activities of trade channels 1 and 2. Each result comes back
 * through onMarketingDataLoaded into showActivityList, which puts channel 2 after the existing
 * rows and any other channel before them, each under its own header row. Tapping an activity opens
 * a poster screen chosen by its activity level.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.retailgoods.presenter.RetailGoodsMarketingActivityPresenter;
import com.wellatra.smallstoregoods.retailgoods.vo.MarketingActivityDataVO;
import com.wellatra.smallstoregoods.retailgoods.vo.MarketingActivityTypeVO;
import com.wellatra.smallstoregoods.retailgoods.vo.MarketingActivityVO;

import java.util.List;

/**
 * @class describe 商品详情中的营销活动界面--Fragment
 */
@PresenterInject(RetailGoodsMarketingActivityPresenter.class)
public class GoodsMarketingActivityFragment extends BaseFragment2<RetailGoodsMarketingActivityPresenter> implements MarketingActivityView {
    public PullRecyclerView pullRecyclerView;
    public MultiTypeAdapter adapter;
    public Long goodsId;

    @Override
    public int getLayoutId() {
        return R.layout.ecgoods_layout_common_list;
    }

    public final void initView(View view) {
        pullRecyclerView = view.findViewById(R.id.rv_pull);

        // Two binders are registered: activity rows use the click listener below, and header rows
        // come from MarketingActivityTypeVO items.
        adapter = new MultiTypeAdapter();
        ListenerHolder<MarketingActivityVO> marketingActivityBinder = new MarketingActivityBinder();
        marketingActivityBinder.setListener(new OnItemClickListener<MarketingActivityVO>() {
            @Override
            public void onItemClick(View view, int position, MarketingActivityVO data) {
                Log.e("debug","================商详中的营销活动======================>");
                data.setGoodsId(goodsId);
                data.setGuideWid(UserSession.getInstance().getWid());
                // A missing level is handled like level 1: the poster is for the activity and is
                // keyed by the activity id.
                if (data.getActivityLevel() == null) {
                    data.setScene("activity");
                    data.setBizId(data.getActivityId());
                    GoodsNavigator.openMarketingActivityPoster(baseActivity, data);
                    return;
                }
                if (data.getActivityLevel() == 1) {
                    data.setScene("activity");
                    data.setBizId(data.getActivityId());
                    GoodsNavigator.openMarketingActivityPoster(baseActivity, data);
                } else if (data.getActivityLevel() == 2) {
                    data.setScene("goods");
                    data.setBizId(data.getGoodsId());
                    data.setWaterMarkCode("guide_goods_detail");
                    GoodsNavigator.openPromotionGoodsPoster((Context) baseActivity, data);
                }
            }
        });
        adapter.register(MarketingActivityVO.class, marketingActivityBinder);
        adapter.register(MarketingActivityTypeVO.class, new MarketingActivityTypeBinder());

        PullRefreshHelper helper = PullRefreshHelper.with(baseActivity).bind(pullRecyclerView, false);
        // Load-more is switched off, so the whole list comes from the two channel requests.
        helper.setLoadMoreEnabled(false);
        helper.setAdapter(adapter);
    }

    @Override
    public void onReloadRequested() {
        requestMarketingActivities();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getLong returns 0 when the key is absent. Without any arguments, goodsId stays null.
            goodsId = getArguments().getLong("goodsId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        return view;
    }

    public final void requestMarketingActivities() {
        // The two requests are separate and may finish in either order. Because of how
        // showActivityList places the rows, channel 1 ends up above channel 2 either way.
        presenter.getActivities(goodsId, 1);
        presenter.getActivities(goodsId, 2);
    }

    public static GoodsMarketingActivityFragment newInstance(Long goodsId) {
        GoodsMarketingActivityFragment fragment = new GoodsMarketingActivityFragment();
        Bundle args = new Bundle();
        args.putLong("goodsId", goodsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onMarketingDataLoaded(MarketingActivityDataVO vo) {
        // A missing or empty activity list adds neither rows nor a header. This also keeps
        // showActivityList from reading a last element that doesn't exist.
        if (vo == null || StringUtils4.isEmpty(vo.getActivityList())) {
            return;
        }
        showActivityList(vo.getActivityList(), vo.getTradeChannel().intValue());
    }

    /**
     * 将营销活动展示到列表上
     *
     * @param tradeChannel 交易渠道，为2时追加到列表末尾，否则插入到列表开头
     */
    public final void showActivityList(List<MarketingActivityVO> list, int tradeChannel) {
        // Rows are added to the adapter's current items without clearing them first.
        List<Object> _datalist = adapter.getItems();
        if (tradeChannel == 2) {
            _datalist.add(MarketingActivityTypeVO.create(baseActivity.getResources().getString(R.string.ecgoods_goods_offline_marketing)));
            _datalist.addAll(list);
        } else {
            // Example: channel 2 arrives first and gives [offline header, o1]. Channel 1 with [n1,
            // n2] then gives [online header, n1, n2, offline header, o1], and n2 gets the divider
            // line between the sections.
            _datalist.add(0, MarketingActivityTypeVO.create(baseActivity.getResources().getString(R.string.ecgoods_goods_online_marketing)));
            list.get(list.size() - 1).setNeedDividerLine(true);
            _datalist.addAll(1, list);
        }
        adapter.refresh();
    }

    @Override
    public void onLoadError(String errorMsg) {
        showMessage(errorMsg);
        // Both the refresh and the load-more indicators are ended, whichever of them was active.
        pullRecyclerView.refreshComplete();
        pullRecyclerView.loadMoreComplete();
    }
}
