/*
 * Shows the detail page of one retail goods item: a header with image, title and online and
 * offline stock, four property tabs, and a bottom bar with shelf and preview buttons. onCreate
 * reads the ids from the intent, builds the views, and asks RetailGoodsDetailPresenter for base
 * info. onBaseInfoLoaded then fills the header, builds the buttons from the put-away flag, and
 * shows the share icon only for goods sold online. Shelf actions go through a separate
 * RetailGoodsOperationPresenter. pendingAction records which action was confirmed, so
 * onOperationResult can word its toast, flip the button and notify the caller registered under
 * tag.
 */
package com.wellatra.smallstoregoods.retailgoods.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.activity.WebViewActivity;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.base.widget.button.ButtonLocation;
import com.wellatra.base.widget.button.ButtonStyle;
import com.wellatra.base.widget.button.OperationButtonVO;
import com.wellatra.common.widget.CustomViewPager;
import com.wellatra.common.widget.ScrollViewTab;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstoregoods.common.vo.OperationResultDataVO;
import com.wellatra.smallstoregoods.guidegoods.vo.GuideGoodsVO;
import com.wellatra.smallstoregoods.retailgoods.presenter.RetailGoodsDetailPresenter;
import com.wellatra.smallstoregoods.retailgoods.presenter.RetailGoodsOperationPresenter;
import com.wellatra.smallstoregoods.retailgoods.vo.GoodsShareVO;
import com.wellatra.smallstoregoods.retailgoods.vo.RetailGoodsDetailBaseInfoVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountManager;
import unnamed.ButtonBarBuilder;
import unnamed.CallbackRegistry;
import unnamed.DensityUtils;
import unnamed.GoodsDetailFragment;
import unnamed.GoodsImageFragment;
import unnamed.GoodsMarketingActivityFragment;
import unnamed.GoodsOperationView;
import unnamed.GuideGoodsShareHelper;
import unnamed.ImageLoader3;
import unnamed.OperationButtonGroup;
import unnamed.OperationButtonListener;
import unnamed.RetailGoodsDetailView;
import unnamed.SalesPropertyFragment;
import unnamed.ShareDialogLauncher;
import unnamed.StringUtils;
import unnamed.UserSession;

@PresenterInject(RetailGoodsDetailPresenter.class)
@Router
public class RetailGoodsDetailActivity extends MvpBaseActivity<RetailGoodsDetailPresenter> implements GoodsOperationView, RetailGoodsDetailView {

    /**
     * Defaults to -1 when the "cyclicQuestId" extra is absent, and is passed only to the guide
     * share helper.
     */
    public long questId;
    /**
     * Boxed from getLongExtra, so it is never null: it is -1 when the "goodsId" extra is absent.
     */
    public Long goodsId;
    /**
     * Callback key in CallbackRegistry; when it is null or empty, a successful shelf operation
     * notifies no one.
     */
    public String tag;
    public ImageView goodsLogo;
    public TextView goodsNameView;
    public TextView onlineSalesView;
    public TextView offlineSalesView;
    public ButtonBarBuilder buttonBuilder;
    public OperationButtonGroup buttonGroup;
    public LinearLayout buttonLayout;
    public ScrollViewTab scrollTab;
    public CustomViewPager tabViewPager;
    public Fragment[] tabFragments;
    /**
     * Null until the first non-null load; the share and preview paths check it before use.
     */
    public RetailGoodsDetailBaseInfoVO baseInfo;
    public RetailGoodsOperationPresenter operationPresenter = new RetailGoodsOperationPresenter();
    /**
     * Holds 0 or 1, set just before confirmShelfOperation, and read back in onOperationResult to
     * know which action succeeded.
     */
    public int pendingAction;

    public final void readIntentExtras() {
        questId = getIntent().getLongExtra("cyclicQuestId", -1);
        goodsId = getIntent().getLongExtra("goodsId", -1);
        tag = getIntent().getStringExtra("tag");
    }

    public final void initTabs() {
        // The string array must hold at least four names, because four slots are filled by index;
        // fewer throws ArrayIndexOutOfBoundsException, and extra names get null fragments.
        String[] tabNames = getResources().getStringArray(com.wellatra.smallstoregoods.R.array.eccommon_array_goods_prop);
        tabFragments = new Fragment[tabNames.length];
        tabFragments[0] = SalesPropertyFragment.newInstance(goodsId);
        tabFragments[1] = GoodsMarketingActivityFragment.newInstance(goodsId);
        tabFragments[2] = GoodsDetailFragment.newInstance(goodsId);
        tabFragments[3] = GoodsImageFragment.newInstance(goodsId);
        scrollTab = (ScrollViewTab) findViewById(com.wellatra.smallstoregoods.R.id.tab_scrollview);
        this.tabViewPager = (CustomViewPager) findViewById(com.wellatra.smallstoregoods.R.id.tab_viewpager);
        scrollTab.initScrollTab(getFragmentManager(), tabNames, tabFragments);
        // Keeps as many off-screen pages as there are tabs, so the tab fragments stay alive while
        // the user switches tabs.
        tabViewPager.setOffscreenPageLimit(tabNames.length);
        scrollTab.setViewPager(this.tabViewPager);
    }

    public final void initViews() {
        // Must run before initButtons, which adds to buttonLayout, and before bindBaseInfo, which
        // writes into these views.
        mNaviBarHelper.setTitle(getString(com.wellatra.smallstoregoods.R.string.ecgoods_goods_detail));
        goodsLogo = (ImageView) findViewById(com.wellatra.smallstoregoods.R.id.iv_goods_logo);
        goodsNameView = (TextView) findViewById(com.wellatra.smallstoregoods.R.id.tv_goods_name);
        onlineSalesView = (TextView) findViewById(com.wellatra.smallstoregoods.R.id.tv_online_can_sales_count);
        offlineSalesView = (TextView) findViewById(com.wellatra.smallstoregoods.R.id.tv_offline_can_sales_count);
        buttonLayout = (LinearLayout) findViewById(com.wellatra.smallstoregoods.R.id.ll_operation_buttons);
    }

    public final void initButtons() {
        buttonBuilder = ButtonBarBuilder.ofLocation(ButtonLocation.AVERAGE);
        buttonGroup = new OperationButtonGroup(this);
        buttonLayout.addView(buttonGroup.getView());
    }

    public final void bindBaseInfo() {
        // Runs only from onBaseInfoLoaded after its null check, so baseInfo is set here.
        ImageLoader3.Builder imageBuilder = ImageLoader3.with(this);
        imageBuilder.load(baseInfo.getDefaultImageUrl());
        imageBuilder.centerCrop(true);
        // Rounds the image corners by 3dp, converted to pixels for this device.
        imageBuilder.cornerRadius(DensityUtils.dp2px(this, 3));
        imageBuilder.into(goodsLogo);
        goodsNameView.setText(baseInfo.getTitle());
        onlineSalesView.setText(getString(com.wellatra.smallstoregoods.R.string.ecgoods_goods_stock_online_can_sales, baseInfo.getOnlineStockNumText()));
        offlineSalesView.setText(getString(com.wellatra.smallstoregoods.R.string.ecgoods_goods_stock_offline_can_sales, baseInfo.getOfflineStockNumText()));
    }

    public final void updateShareButton() {
        if (baseInfo != null) {
            // Goods not sold online get -1 instead of the share drawable, and onNaviRightClick
            // ignores them the same way.
            mNaviBarHelper.setRightIcon(baseInfo.onlineSales() ? com.wellatra.smallstoregoods.R.drawable.common_icon_share_gray : -1);
        }
    }

    @Override
    public void onOperationResult(OperationResultDataVO operationResultDataVO) {
        // A null or failed result is ignored: there is no toast, the buttons stay as they were and
        // no callback is sent.
        if (operationResultDataVO != null && operationResultDataVO.isResult()) {
            showToast(getResources().getString(com.wellatra.smallstoregoods.R.string.eccommon_on_lower_shelf_success, pendingAction == 0 ? "上" : "下"));
            // 0上架，1下架
            updateOperationButtons(pendingAction != 0);
            if (!StringUtils.isEmpty(tag)) {
                Map<String, Object> resultMap = new HashMap<>();
                resultMap.put("goodsId", goodsId);
                // Tells the caller registered under tag which goods changed, sending a map with
                // the single key "goodsId".
                CallbackRegistry.getInstance().dispatch(tag, resultMap);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls in initViews and initTabs.
        setContentView(com.wellatra.smallstoregoods.R.layout.ecgoods_activity_retail_goods_detail);
        // Binds the operation presenter to this view before any shelf button can be pressed.
        operationPresenter.setView(this);
        // Must come before initTabs, because every tab fragment is created with goodsId.
        readIntentExtras();
        initViews();
        initTabs();
        initButtons();
        // Loading starts last, after every view that onBaseInfoLoaded writes to exists.
        presenter.loadBaseInfo(goodsId);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onNaviRightClick(View view) {
        super.onNaviRightClick(view);
        if (baseInfo != null && baseInfo.onlineSales()) {
            // Role 2 with operate permission uses the guide share flow, which is given questId.
            // Everyone else gets the generic share dialog.
            if (UserSession.getInstance().getRole() == 2 && AccountManager.getInstance().hasOperatePermission()) {
                GuideGoodsVO guideGoodsVO = new GuideGoodsVO();
                // This branch takes the id from baseInfo, while the dialog below uses the goodsId
                // read from the intent.
                guideGoodsVO.setGoodsId(baseInfo.getGoodsId());
                guideGoodsVO.setTitle(baseInfo.getTitle());
                guideGoodsVO.setImageUrl(baseInfo.getDefaultImageUrl());
                GuideGoodsShareHelper.create(this).show(guideGoodsVO, questId);
            } else {
                ShareDialogLauncher.with(RetailGoodsDetailActivity.this).launch(new GoodsShareVO().setGoodsId(goodsId)
                        .setDefaultImageUrl(baseInfo.getDefaultImageUrl())
                        .setTitle(baseInfo.getTitle()));
            }

        }
    }

    @Override
    public void operateGoods(int action) {
        List<Long> goodsIds = new ArrayList<>();
        // The operation presenter takes a list, so the single goods id is wrapped in a one-element
        // list.
        goodsIds.add(goodsId);
        operationPresenter.operate(action, goodsIds);
    }

    @Override
    public void onBaseInfoLoaded(RetailGoodsDetailBaseInfoVO baseInfo) {
        // A null result keeps any earlier baseInfo and leaves the header and buttons unchanged.
        if (baseInfo == null) {
            return;
        }
        this.baseInfo = baseInfo;
        bindBaseInfo();
        // A put-away flag of 1 passes true, which shows the "onShelf" button type; any other value
        // shows "lowerFrame".
        updateOperationButtons(this.baseInfo.getIsPutAway() == 1);
        updateShareButton();
    }

    public final void updateOperationButtons(boolean onSales) {
        // Clears the builder first so repeated calls, such as after each shelf operation, replace
        // the buttons instead of adding to them.
        buttonBuilder.clearButtons();
        // Without sales permission, only the preview button is shown.
        if (AccountManager.getInstance().hasSalesPermission()) {
            buttonBuilder.addButton(getString(com.wellatra.smallstoregoods.R.string.eccommon_on_lower_shelf, onSales ? "上" : "下"), onSales ? "onShelf" : "lowerFrame", ButtonStyle.HOLLOW_DARK);
        }
        // The preview button has an empty type, so a click on it falls through to the last branch
        // of the listener.
        buttonBuilder.addButton(getString(com.wellatra.smallstoregoods.R.string.ecgoods_goods_preview), "", ButtonStyle.HOLLOW_DARK);
        buttonGroup.setButtons(buttonBuilder.build());
        buttonGroup.setListener(new OperationButtonListener() {
            @Override
            public void onOperationClick(OperationButtonVO buttonVO) {
                if (StringUtils.equals(buttonVO.getButtonType(), "onShelf")) {
                    pendingAction = 0;
                    // The last argument is 1 for both actions, matching the single goods id that
                    // operateGoods sends.
                    operationPresenter.confirmShelfOperation(RetailGoodsDetailActivity.this, 0, 1);
                } else if (StringUtils.equals(buttonVO.getButtonType(), "lowerFrame")) {
                    pendingAction = 1;
                    operationPresenter.confirmShelfOperation(RetailGoodsDetailActivity.this, 1, 1);
                } else if (baseInfo != null && !StringUtils.isEmpty(baseInfo.getGoodsOriginalUrl())) {
                    WebViewActivity.startWebView(RetailGoodsDetailActivity.this, baseInfo.getTitle(), baseInfo.getGoodsOriginalUrl(), true);
                }
            }
        });
        // The button view is made visible only after the buttons are set, and only if the group's
        // view holds one.
        View buttonView = buttonLayout.findViewById(com.wellatra.base.R.id.view_button);
        if (buttonView != null) buttonView.setVisibility(View.VISIBLE);
    }
}
