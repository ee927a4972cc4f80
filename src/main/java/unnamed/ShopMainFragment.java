/*
 * Shop home fragment. It hosts a goods child fragment and a money child fragment, a
 * pull-to-refresh layout, the shop avatar, and a three-column grid of tools filtered by the user's
 * permissions. onViewCreated drives setup: it fits the status bar, initViews creates the views,
 * children and adapter, then refreshTools fills the grid. A market icon click asks the presenter
 * for a URL, and the presenter answers through showFxMarkUrl, which opens it in a web view.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.reyun.tracking.sdk.Tracking;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wellatra.live.R;
import com.wellatra.media.base.activity.WebViewActivity;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.media.network.presenter.ShopMainPresenter;
import com.wellatra.media.response.ShopFxMarkUrlVo;
import com.wellatra.media.response.ShopToolsVo;

import java.util.ArrayList;

/**
 * App门面主页面Fragment
 *
 */
@PresenterInject(ShopMainPresenter.class)
public class ShopMainFragment extends BaseMvpFragment3<ShopMainPresenter> implements OnRefreshListener, ShopMainView {

    /**
     * Both children are created in initViews and stay null before that; onRefresh checks for this.
     */
    public ShopGoodsFragment goodsFragment;
    public ShopMoneyFragment moneyFragment;

    public RoundedImageView avatarView;
    public RecyclerView toolsList;
    public SmartRefreshLayout refreshLayout;
    public ImageView marketSelect;
    public ShopToolsAdapter toolsAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_shop_main;
    }

    /**
     * Pull-to-refresh reloads both children and ends the spinner at once, without waiting for
     * their loads to finish.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (goodsFragment != null) {
            goodsFragment.reloadData();
        }
        if (moneyFragment != null) {
            moneyFragment.refreshData();
        }
        if (this.refreshLayout.isRefreshing()) {
            this.refreshLayout.finishRefresh();
        }
    }

    /**
     * Entry point for outside callers to rebuild the tool grid, for example after permissions
     * change.
     */
    public void onToolsUpdated() {
        refreshTools();
    }

    /**
     * Tool ids 1, 2 and 3 must match the branches in the click listener in initViews. Example: a
     * user with the new-goods permission and coupon access but not full goods access gets [1, 3],
     * so the grid shows two cells.
     */
    public void refreshTools() {
        AppLog.logInfo("jjj---", "新增商品" + AccountManager.getInstance().hasPermission("ecApp#work.goods#new"));
        AppLog.logInfo("jjj---", "商品管理" + BizPermissions.getInstance().getShopGoodsAll());
        AppLog.logInfo("jjj---", "优惠券" + BizPermissions.getInstance().getShopCouponAll());

        ArrayList<ShopToolsVo> list = new ArrayList<>();
        if (AccountManager.getInstance().hasPermission("ecApp#work.goods#new")) {
            list.add(new ShopToolsVo(1, R.drawable.icon_shop_add_good, "新增商品"));
        }
        if (BizPermissions.getInstance().getShopGoodsAll()) {
            list.add(new ShopToolsVo(2, R.drawable.icon_shop_manage_good, "商品管理"));
        }
        if (BizPermissions.getInstance().getShopCouponAll()) {
            list.add(new ShopToolsVo(3, R.drawable.icon_shop_coupon, "优惠券"));
        }
        // The adapter exists only after initViews, so a call before the view is created builds the
        // list but displays nothing.
        if (toolsAdapter != null) {
            toolsAdapter.setData(list);
        }
    }

    /**
     * Order matters: the views must be found before listeners are set, and avatarView must exist
     * before loadShopPhoto runs at the end.
     */
    public final void initViews() {
        avatarView = (RoundedImageView) findView(R.id.iv_shop_photo);
        toolsList = (RecyclerView) findView(R.id.rv_tools);
        refreshLayout = (SmartRefreshLayout) findView(R.id.srl_shop_refresh);
        marketSelect = (ImageView) findView(R.id.iv_market_select);

        refreshLayout.setOnRefreshListener(this);
        // The fragment itself is the click listener; onBtnClick matches this view's id.
        marketSelect.setOnClickListener(this);

        FragmentManager manager = getChildFragmentManager();
        goodsFragment = new ShopGoodsFragment();
        moneyFragment = new ShopMoneyFragment();
        // commitAllowingStateLoss does not throw if the state is already saved, but the
        // transaction can then be lost on restore.
        manager.beginTransaction()
                .replace(R.id.fl_shop_goods, goodsFragment)
                .replace(R.id.fl_shop_money, moneyFragment)
                .commitAllowingStateLoss();

        toolsAdapter = new ShopToolsAdapter(context);
        toolsAdapter.setOnItemClickListener(new ItemClickListener<ShopToolsVo>() {
            @Override
            public void onItemClick(ShopToolsVo item, int position) {
                // Ids follow the ShopToolsVo ids assigned in refreshTools. Each tap is tracked
                // before its screen opens.
                if (item.getId() == 1) {//新增商品
                    AnalyticsTracker.trackTap("shopApp", "shop_goods_add", null);
                    GoodsNavigator.openAddGoods(activity);
                } else if (item.getId() == 2) {//商品管理
                    AnalyticsTracker.trackTap("shopApp", "shop_goods", null);
                    GoodsNavigator.openGoodsMain(activity);
                } else if (item.getId() == 3) {//优惠券
                    AnalyticsTracker.trackTap("shopApp", "shop_coupon", null);
                    CouponNavigator.openCouponList(activity);
                }
            }
        });
        toolsList.setAdapter(toolsAdapter);
        // Three columns, so the up to three tools fit in one row.
        toolsList.setLayoutManager(new GridLayoutManager(context, 3));
        toolsList.setAdapter(toolsAdapter);

        loadShopPhoto();
    }

    public ShopInfo shopInfo;

    public void updateShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * Loads the logged-in account's head image into the avatar, cropped to a circle, with a
     * placeholder shown until it loads or if it fails.
     */
    public void loadShopPhoto() {
        ImageLoader3.Builder options = ImageLoader3.with(context);
        options.load(LoginSession.getInstance().getAccount().getHeadImg());
        options.placeholder(R.drawable.icon_default_rabbit);
        options.circle(true);
        options.into(avatarView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from any request code reloads the avatar, covering a return from a screen
        // that changed the head image.
        if (resultCode == Activity.RESULT_OK) {
            loadShopPhoto();
        }
    }

    @Override
    public void onBtnClick(View view) {
        if (view.getId() == R.id.iv_market_select) {
            Tracking.setEvent("event_4");
            // The result comes back asynchronously through showFxMarkUrl.
            presenter.loadFxMarkUrl();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DensityUtil.fitStatusBar(findView(R.id.statusBar));
        initViews();
        // Runs after initViews so the adapter already exists to receive the list.
        refreshTools();
    }

    @Override
    public void showFxMarkUrl(ShopFxMarkUrlVo data) {
        WebViewActivity.startWebView(activity, "选品市场", data.getUrl(), true, false);
    }
}
