/*
 * Shows pending-payment, pending-delivery and pending-rights counts for a shop and routes taps to
 * the matching order or rights lists. When the view is created it binds the views and asks the
 * presenter for counts, which arrive in showCounts; reloadData repeats that request. Each tap is
 * checked against BizPermissions first, and a toast replaces navigation when permission is denied.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.network.presenter.ShopGoodsPresenter;
import com.wellatra.media.response.ShopGoodNumberVo;

@PresenterInject(ShopGoodsPresenter.class)
public class ShopGoodsFragment extends BaseMvpFragment3<ShopGoodsPresenter> implements ShopGoodsView {

    public TextView pendingPayCountView,pendingDeliveryCountView,pendingRightsCountView;
    public LinearLayout payLayout,deliveryLayout,rightsLayout;
    public RelativeLayout allOrdersLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_shop_goods;
    }

    @Override
    public void showCounts(ShopGoodNumberVo goodNumberVo) {
        // Each badge follows one rule: positive counts up to 99 show as they are, larger ones show
        // as "99+", and zero or negative counts hide the badge. For example, 150 shows "99+", 7
        // shows "7" and 0 hides it.
        int payCount = goodNumberVo.getNeedPayOrderCount();
        if (payCount > 0) {
            pendingPayCountView.setVisibility(View.VISIBLE);
            if (payCount > 99) {
                pendingPayCountView.setText("99+");
            } else {
                pendingPayCountView.setText(String.valueOf(payCount));
            }
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // when a count drops to zero.
            pendingPayCountView.setVisibility(View.INVISIBLE);
        }

        int sendCount = goodNumberVo.getNeedDeliveryOrderCount();
        if (sendCount > 0) {
            pendingDeliveryCountView.setVisibility(View.VISIBLE);
            if (sendCount > 99) {
                pendingDeliveryCountView.setText("99+");
            } else {
                pendingDeliveryCountView.setText(String.valueOf(sendCount));
            }
        } else {
            pendingDeliveryCountView.setVisibility(View.INVISIBLE);
        }

        int rightCount = goodNumberVo.getNeedDealRightsCount();
        if (rightCount > 0) {
            pendingRightsCountView.setVisibility(View.VISIBLE);
            if (rightCount > 99) {
                pendingRightsCountView.setText("99+");
            } else {
                pendingRightsCountView.setText(String.valueOf(rightCount));
            }
        } else {
            pendingRightsCountView.setVisibility(View.INVISIBLE);
        }
    }

    public void reloadData() {
        // Counts are shown by showCounts, not returned here.
        presenter.loadGoodsNumber();
    }

    public final void bindViews(){
        // Must run before showCounts, which uses these views without null checks.
        pendingPayCountView = (TextView) findView(R.id.tv_goods_pay);
        pendingDeliveryCountView = (TextView) findView(R.id.tv_goods_wait);
        pendingRightsCountView = (TextView) findView(R.id.tv_goods_handl);
        payLayout = (LinearLayout) findView(R.id.ll_pay);
        deliveryLayout = (LinearLayout) findView(R.id.ll_send);
        rightsLayout = (LinearLayout) findView(R.id.ll_handl);
        allOrdersLayout = (RelativeLayout) findView(R.id.rl_all);

        // The fragment itself is the click listener for all four areas, and onBtnClick sorts the
        // clicks by view id.
        payLayout.setOnClickListener(this);
        deliveryLayout.setOnClickListener(this);
        rightsLayout.setOnClickListener(this);
        allOrdersLayout.setOnClickListener(this);
    }

    @Override
    public void onBtnClick(View view) {
        switch (view.getId()){
            case R.id.ll_pay:
                if (BizPermissions.getInstance().getShopOrderAll()){
                    // The payment area opens the order list at index 0 and the delivery area at
                    // index 1. Both, and the all-orders area, need getShopOrderAll.
                    ShopOrderRouter.openOrderListAt(activity,0);
                }else {
                    showToast("暂无权限");
                }
                break;
            case R.id.ll_send:
                if (BizPermissions.getInstance().getShopOrderAll()){
                    ShopOrderRouter.openOrderListAt(activity,1);
                }else {
                    showToast("暂无权限");
                }
                break;
            case R.id.ll_handl:
                // Rights are gated by their own permission, getShopRightsAll, not by the order
                // permission.
                if (BizPermissions.getInstance().getShopRightsAll()){
                    ShopOrderRouter.openRightsList(activity);
                }else {
                    showToast("暂无权限");
                }
                break;
            case R.id.rl_all:
                if (BizPermissions.getInstance().getShopOrderAll()){
                    ShopOrderRouter.openOrderList(activity);
                }else {
                    showToast("暂无权限");
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the first load so the result has views to fill.
        bindViews();
        presenter.loadGoodsNumber();
    }
}
