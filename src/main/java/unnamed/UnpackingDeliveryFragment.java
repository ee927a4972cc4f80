/*
 * Extends the ordinary delivery page. The presenter named in @PresenterInject is
 * OrdinaryOrderDeliveryPresenter, while this class builds its own OrderUnPackingDeliveryPresenter
 * to render the undelivered goods. That second presenter answers through showGoods, showNoData and
 * attachHeader. Each time delivery info loads, the goods area is rebuilt from scratch, and the
 * checker looks at the goods last reported.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.presenter.OrderUnPackingDeliveryPresenter;
import com.wellatra.smallstoretrade.order.presenter.OrdinaryOrderDeliveryPresenter;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 分包裹发货：普通发货页，另在发货信息区列出未发货的商品供勾选；勾选的商品作为一个包裹发出，
 * 未勾选任何商品时不发货。
 */
@PresenterInject(OrdinaryOrderDeliveryPresenter.class)
public class UnpackingDeliveryFragment extends OrdinaryDeliveryFragment implements UnpackingDeliveryView {

    public OrderUnPackingDeliveryPresenter goodsPresenter = new OrderUnPackingDeliveryPresenter();
    public LinearLayout goodsContainer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // getArguments can be null, so a new Bundle is created to hold the flag, which is stored
        // before the parent builds its view.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        args.putBoolean("isPackageDelivery", true);
        setArguments(args);
        goodsPresenter.setView(this);
        // Starts with an empty goods list, so the checker fails until the presenter reports goods.
        setGoods(new ArrayList<GoodsVO>());
        setDeliveryInfoCallback(new DeliveryInfoCallback() {
            @Override
            public void onDeliveryInfoLoaded(PackageDeliveryInfoDataVO packageInfo, LinearLayout container) {
                // The container is kept for attachHeader and showNoData. Removing its views and
                // clearing the presenter's selection stops a reload from stacking old rows or
                // keeping a stale choice. A null undelivered list is rendered as an empty one.
                goodsContainer = container;
                container.removeAllViews();
                goodsPresenter.selectedGoods.clear();
                goodsPresenter.renderGoods(packageInfo.getUnDeliveryGoodsList() == null ? new ArrayList<GoodsVO>()
                        : packageInfo.getUnDeliveryGoodsList());
            }
        });
        setDeliveryChecker(new DeliveryChecker() {
            @Override
            public boolean check() {
                // When goods holds nothing, the checker shows the select-goods tip and returns
                // false.
                if (StringUtils4.isEmpty(goods)) {
                    showToast(R.string.eccommon_error_tip_select_delivery_goods);
                    return false;
                }
                return true;
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void showGoods(List<GoodsVO> goodsList) {
        // Stores a copy, so later changes to the presenter's list do not alter the fragment's
        // goods.
        setGoods(new ArrayList<>(goodsList));
    }

    @Override
    public void showNoData() {
        // Shows the tip only after delivery info has supplied a container and no rows were drawn
        // into it; before that, goodsContainer is null.
        if (goodsContainer != null && goodsContainer.getChildCount() == 0) {
            showToast(R.string.eccommon_error_tip_select_delivery_goods);
        }
    }

    @Override
    public void attachHeader(View view) {
        // Must run only after onDeliveryInfoLoaded has set goodsContainer, or this line throws a
        // NullPointerException.
        goodsContainer.addView(view);
    }
}
