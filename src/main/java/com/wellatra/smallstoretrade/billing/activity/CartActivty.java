/*
 * Shopping cart screen. Each onResume re-reads the selected customer from BalanceHelper, reloads
 * the cart through BillingApi for that customer and redraws the customer header. Every load ends
 * in showCartData, which reads the cached cart, refills goodsList in place (the list the adapter
 * shares) and fills the bottom BalanceLayout, or resets checkout and closes the screen when the
 * cart is effectively empty. Adapter callbacks send rows to the add-on, gift and coupon screens,
 * the activity chooser dialog or the clear dialog. The customer is kept in three places (the
 * customer field, BalanceHelper, and the CheckoutManager ecBizWid), and every change here updates
 * all three.
 */
package com.wellatra.smallstoretrade.billing.activity;

import com.wellatra.smallstoretrade.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.common.dialog.DialogClickListener;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.request.AddCartRequestVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.ActivityChooseInfoVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.CartDataVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.GoodsListResponseVO;
import com.wellatra.smallstoretrade.billing.vo.cart.clearOfflineCartGoodsNum.ClearCartDataVO;
import com.wellatra.smallstoretrade.common.widget.BalanceLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseRecyclerAdapter3;
import unnamed.BalanceHelper;
import unnamed.BillingApi;
import unnamed.CheckoutManager;
import unnamed.DensityUtils;
import unnamed.DialogConfig;
import unnamed.DialogUtils;
import unnamed.ColorDividerItemDecoration;
import unnamed.ActivityNavigator;
import unnamed.ImageLoader3;
import unnamed.OnItemActionListener;
import unnamed.PullRefreshHelper;
import unnamed.StringUtils;
import unnamed.CartGoodsAdapter;
import unnamed.ActivityChooser;
import unnamed.BalanceLayoutHelper;

/**
 * 购物车
 */
public class CartActivty extends MvpBaseActivity implements BillingApi.CartDataCallback {
    /**
     * Customer header views, filled by updateCustomerInfo and hidden as a group through
     * headLayout.
     */
    public TextView nameView;
    public TextView phoneView;
    public TextView separateView;
    public RoundedImageView avatarView;
    public ImageView closeView;
    /**
     * Local copy of the selected customer; requestCart reads its wid, and it is replaced in
     * onResume, handleResult and the close button handler.
     */
    public VipDetailsVO customer;
    public PullRecyclerView recyclerView;
    public RelativeLayout headLayout;
    public BalanceLayout balanceLayout;
    /**
     * The same instance is handed to CartGoodsAdapter, so showCartData must clear and refill it
     * rather than assign a new list.
     */
    public List<GoodsListResponseVO> goodsList = new ArrayList<>();
    /**
     * Created lazily by getPresenter; requestCart and the clear dialog call BillingApi.of directly
     * instead.
     */
    public BillingApi presenter2;
    public PullRefreshHelper pullRefreshHelper;
    public CartGoodsAdapter goodsAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_bill_activity_cart);
        // initViews must come first because initRecyclerView uses goodsAdapter and
        // pullRefreshHelper, which initViews creates.
        initViews();
        initRecyclerView();
    }


    @Override
    public void onResume() {
        // Runs on first display and on return from the customer list, add-on and gift screens, so
        // the cart and header always reflect changes made there.
        super.onResume();
        customer = BalanceHelper.getCustomer();
        balanceLayout.setCarImageHidden();
        requestCart();
        updateCustomerInfo();
    }

    public BillingApi getPresenter() {
        if (presenter2 == null)
            presenter2 = BillingApi.of(this);
        return presenter2;
    }

    public final void initViews() {
        mNaviBarHelper.setTitleText("购物车");
        mNaviBarHelper.setRightText("选择客户", getResources().getColor(R.color.color_000000));
        mNaviBarHelper.setRightWidth(80);
        recyclerView = (PullRecyclerView) findViewById(R.id.rv_car);
        balanceLayout = (BalanceLayout) findViewById(R.id.bl_layout);
        //客户相关部分
        headLayout = (RelativeLayout) findViewById(R.id.rl_head);
        nameView = (TextView) findViewById(R.id.tv_cart_name);
        phoneView = (TextView) findViewById(R.id.tv_cart_phone);
        separateView = (TextView) findViewById(R.id.tv_cart_separate);
        avatarView = (RoundedImageView) findViewById(R.id.riv_cart_avatar);
        closeView = (ImageView) findViewById(R.id.iv_cart_close);
        //隐藏购物车
        balanceLayout.setCarImageHidden();
        goodsAdapter = new CartGoodsAdapter(CartActivty.this, goodsList, balanceLayout);
        pullRefreshHelper = PullRefreshHelper.with(this);
        // The adapter and this helper both receive balanceLayout, so quantity changes in rows and
        // the bottom totals draw on the same view.
        BalanceLayoutHelper.bind(this, balanceLayout, true);
        // 商品适配器相关点击事件
        goodsAdapter.setClickListener(
                new BaseRecyclerAdapter3.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object objBean, int position) {
                        GoodsListResponseVO goodsVO = (GoodsListResponseVO) objBean;
                        handleGoodsAction(view, goodsVO, position);
                    }
                });
        //选择活动
        goodsAdapter.setGoodsSelectListener(
                new CartGoodsAdapter.OnGoodsSelectListener() {
                    @Override
                    public void onGoodsSelect(GoodsListResponseVO goodsVO) {
                        showActivityChooser(goodsVO);
                    }
                });
        goodsAdapter.setActivityClickListener(
                new CartGoodsAdapter.OnActivityClickListener() {
                    @Override
                    public void onActivityClick() {
                        requestCart();
                        updateCustomerInfo();
                    }
                });
        goodsAdapter.setGoodsActionListener(
                new CartGoodsAdapter.OnGoodsActionListener() {
                    @Override
                    public void onGoodsAction(View view, GoodsListResponseVO objBean) {
                        // Every goods action opens the clear dialog; the row and the view passed
                        // in are ignored.
                        showClearDialog();
                    }
                });
        //删除客户信息
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the customer in all three places before reloading, so the cart request
                // below carries no customer id.
                BalanceHelper.setCustomer((VipDetailsVO) null);
                customer = null;
                CheckoutManager.get().setEcBizWid(null);
                updateCustomerInfo();
                requestCart();
            }
        });
    }



    public final void initRecyclerView() {
        // The divider sizes are 15dp and 0.5dp converted to pixels; at a density of 2.0 that gives
        // 30px and 1px.
        int left = DensityUtils.dp2px(this, 15);
        int top = DensityUtils.dp2px(this, 0.5);
        ColorDividerItemDecoration itemDecoration =
                new ColorDividerItemDecoration(
                        getResources().getColor(R.color.color_e1e0e6), top, left, left, 1);
        PullRefreshHelper helper = pullRefreshHelper.attach(recyclerView, false);
        helper.setAdapter(goodsAdapter);
        helper.addItemDecoration(itemDecoration);
        helper.setRefreshEnabled(true);
        // Only pull-to-refresh is used; the cart loads in one request, so onLoadMore is left
        // empty.
        helper.setLoadMoreEnabled(false);
        helper.setEmptyMarginTop(DensityUtils.dp2px(this, 50));
        helper.setOnPullListener(
                new PullRecyclerView.OnPullListener() {
                    @Override
                    public void onLoadMore() {
                    }

                    @Override
                    public void onRefresh() {
                        requestCart();
                    }
                });
        pullRefreshHelper.setEmptyText("暂无内容");
    }


    public final void requestCart() {
        // A wid of 0 is treated the same as no customer, so the cart is requested with a null id.
        Long customerId =
                customer == null || customer.getWid() == 0L
                        ? null
                        : Long.valueOf(customer.getWid());
        // Both callbacks ignore their argument and let showCartData read the cached cart; on error
        // the error is cleared first and whatever is cached is still shown.
        BillingApi.of(this).loadCart(customerId, new BillingApi.CartDataCallback() {
            @Override
            public void onCartLoaded(final CartDataVO cartData) {
                showCartData();
            }

            @Override
            public void onCartError(CharSequence error) {
                BillingApi.clearCartError();
                showCartData();
            }
        });
    }

    public final void updateCustomerInfo() {
        // 是否显示客户信息
        if (BalanceHelper.getCustomer().getWid() == 0L) {
            headLayout.setVisibility(View.GONE);
            return;
        }
        headLayout.setVisibility(View.VISIBLE);
        //    是否显示间隔线
        String name = BalanceHelper.getCustomer().getNickname();
        String phone = BalanceHelper.getCustomer().getMobileNo();
        // The separator appears only when both name and phone are non-empty, so a single value is
        // not followed by a stray divider.
        if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(phone)) {
            separateView.setVisibility(View.VISIBLE);
        } else {
            separateView.setVisibility(View.GONE);
        }
        nameView.setText(name);
        phoneView.setText(phone);
        ImageLoader3.Builder builder = ImageLoader3.with(this);
        builder.url(BalanceHelper.getCustomer().getHeadurl());
        builder.into(avatarView);
    }


    /**
     * 处理客户选择返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleResult(requestCode, resultCode, data);
    }

    /**
     * Only request code 1002 with non-null data is handled. Android delivers the result before
     * onResume, so the following onResume reloads the cart and header for the chosen customer.
     */
    public final void handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1002) {
            if (data != null) {
                VipDetailsVO VipDetailsVO = (com.wellatra.smallstorepublic.vo.VipDetailsVO) data.getSerializableExtra("key_CustomerVO");
                BalanceHelper.setCustomer(VipDetailsVO);
                CheckoutManager.get().setEcBizWid(VipDetailsVO.getWid());
                customer = VipDetailsVO;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.tvCancel == v.getId()) {
            finish();
        }
    }

    /**
     * 处理商品点击事件
     */
    public final void handleGoodsAction(View view, GoodsListResponseVO goodsListResponseVO, int position) {
        GoodsListResponseVO goods = goodsListResponseVO;
        // The row style selects the action. Styles 201, 211 and 212 do nothing, 202 and 204 open
        // the add-on screen with the style as both the request code and from_type, 203 opens gift
        // selection, and 205 opens coupons.
        int type = goods.getStyle();

        if (type == 201) {

        } else if (type == 202) {
            ActivityNavigator.startAddOnItems(CartActivty.this, 202, new ActivityNavigator.IntentConfigurer() {
                @Override
                public void configure(Intent intent) {
                    intent.putExtra("from_type", 202);
                    intent.putExtra("key_activityId", goods.getActivityId());
                    intent.putExtra("key_activityType", goods.getActivityType());
                }
            });
        } else if (type == 204) {
            ActivityNavigator.startAddOnItems(CartActivty.this, 204, new ActivityNavigator.IntentConfigurer() {
                @Override
                public void configure(Intent intent) {
                    intent.putExtra("from_type", 204);
                    intent.putExtra("key_activityId", goods.getActivityId());
                    intent.putExtra("key_activityType", goods.getActivityType());
                }
            });
        } else if (type == 203) { // 领礼品
            ActivityNavigator.startSelectGifts(CartActivty.this,
                    goodsListResponseVO.getGiftGoodsList(),
                    goodsListResponseVO.getActivityId(),
                    goodsListResponseVO.getActivityType());
        } else if (type == 211) {

        } else if (type == 212) {
        } else if (type == 205) { // 使用优惠券
            getPresenter().openCoupon(true, CartActivty.this);
        }
    }

    @Override
    public void onCartLoaded(final CartDataVO cartData) {
        showCartData();
    }


    public final void showCartData() {
        CartDataVO cartDataVO = BillingApi.getCartData();
        // The list is emptied and the adapter notified before refilling, so the rows never show
        // stale entries while the new ones are added.
        goodsList.clear();
        goodsAdapter.notifyDataChanged();
        goodsList.addAll(getPresenter().getGoodsList(cartDataVO));
        // Zero or one row, or a total goods count of 0, counts as an empty cart. In that case
        // checkout state is reset, a new cart request takes the reset ecBizWid, the bottom bar is
        // emptied, the cache is cleared and the screen closes. For example, a cart that returns a
        // single row closes immediately.
        if (goodsList == null || goodsList.isEmpty() || goodsList.size() == 1 || cartDataVO.getTotalGoodsNum() == 0) {
            CheckoutManager.reset();
            BillingApi.createCartRequest().setEcBizWid(CheckoutManager.get().ecBizWid);
            balanceLayout.fillData4Cart(null);
            BillingApi.clearCache();
            finish();
            return;
        }
        // For a non-empty cart, this redraws the rows, ends the pull-refresh animation and hides
        // the no-more hint, since load-more is disabled.
        goodsAdapter.notifyDataChanged();
        recyclerView.refreshComplete();
        recyclerView.setHideNoLoadMoreHint(true);
        recyclerView.loadMoreComplete(true);
        balanceLayout.fillData4Cart(cartDataVO);
    }

    @Override
    public void onCartError(CharSequence error) {
        BillingApi.clearCartError();
        showCartData();

    }

    /**
     * Bottom dialog listing the row's activity choices. Type 1 adds the row to the activity, type
     * 2 removes it, and any other type only dismisses the dialog.
     */
    public final void showActivityChooser(final GoodsListResponseVO goodsListResponseVO) {
        final ActivityChooser chooser =
                ActivityChooser.create(this, goodsListResponseVO.getActivityChooseInfo());
        DialogConfig.Builder builder = new DialogConfig.Builder(this);
        builder.setCustomView(chooser);
        builder.cancelable(true);
        builder.setAnimationStyle(R.style.dialog_bottom_animation);
        builder.setOnItemActionListener(
                new OnItemActionListener() {
                    @Override
                    public void onItemAction(View view, String action, final int position) {
                        ActivityChooseInfoVO item =
                                goodsListResponseVO.getActivityChooseInfo().get(position);
                        final boolean isAdd;
                        if (item.getType() == 1) isAdd = true;
                        else if (item.getType() == 2) isAdd = false;
                        else {
                            chooser.dismiss();
                            return;
                        }
                        getPresenter().updateGoodsActivity(goodsListResponseVO.getGoodsId(),
                                goodsListResponseVO.getSkuId(), isAdd, goodsListResponseVO.getActivityId(), goodsListResponseVO.getActivityType()
                                , new BillingApi.CartDataCallback() {
                                    @Override
                                    public void onCartLoaded(CartDataVO cartData) {
                                        // On success the dialog closes, CheckoutManager's
                                        // unused-activity count is adjusted in the opposite
                                        // direction (removed when an activity is added, added when
                                        // one is removed) and the cart is reloaded; on error the
                                        // dialog stays open.
                                        chooser.dismiss();
                                        if (isAdd)
                                            CheckoutManager.get().removeUnusedActivity17();
                                        else
                                            CheckoutManager.get().addUnusedActivity17();
                                        requestCart();
                                    }

                                    @Override
                                    public void onCartError(CharSequence error) {

                                    }
                                });

                    }
                });
        builder.build().show();
    }

    /**
     * 清空商品弹出框
     */
    public final void showClearDialog() {
        DialogUtils.showCommonDialog(this, "", "是否清空商品及客户信息？", "确定", "取消", new DialogClickListener() {
            @Override
            public void onEnterClick(View v) {

                // On confirm, checkout state is reset and a clear request is built with the reset
                // ecBizWid. On success the bottom bar is emptied, the cache is cleared and the
                // screen closes; on failure the screen stays unchanged.
                CheckoutManager.reset();
                AddCartRequestVO vo = BillingApi.createCartRequest();
                vo.setEcBizWid(CheckoutManager.get().ecBizWid);
                BillingApi.of(CartActivty.this).clearCart(vo, new BillingApi.ClearCallback() {
                    @Override
                    public void onClearSuccess(ClearCartDataVO vo) {
                        balanceLayout.fillData4Cart(null);
                        BillingApi.clearCache();
                        finish();
                    }

                    @Override
                    public void onClearError(CharSequence error) {

                    }
                });
            }

            @Override
            public void onCancelClick(View v) {
            }
        });
    }

    /**
     * 跳转客户选择
     */
    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);

        // The current customer, possibly null, is passed to the customer list under key_CustomerVO
        // along with this request code.
        int requestCode = 7004;

        ActivityNavigator.startCustomerList(this, false, true, requestCode, new ActivityNavigator.IntentConfigurer() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("key_CustomerVO", customer);
            }
        });
    }
}
