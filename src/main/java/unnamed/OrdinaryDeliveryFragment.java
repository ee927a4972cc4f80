/*
 * Fragment for shipping an order through ordinary logistics. On view creation it reads the order
 * number and split-package flag from its arguments, then binds three helper presenters to itself.
 * It starts loading base delivery info, package info and a dirty-data tip, and each result
 * callback fills one part of the screen. The base-info or note result creates the child
 * logistics-input fragment once. That result and the package-info result both call
 * updateOperationEnabled, which acts only after both have arrived. Tapping deliver runs an
 * optional external check and the child fragment's validation before the inherited presenter
 * submits the shipment.
 */
package unnamed;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.vo.DirtyOrderDataTipInfoVO;
import com.wellatra.smallstoretrade.order.presenter.LogisticsOrderCountPresenter;
import com.wellatra.smallstoretrade.order.presenter.OrderDeliveryBaseInfoPresenter;
import com.wellatra.smallstoretrade.order.presenter.OrdinaryOrderDeliveryPresenter;
import com.wellatra.smallstoretrade.order.presenter.PackageDeliveryInfoPresenter;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsOrderCountVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.OrderDeliveryBaseInfoVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.order.widget.OrderBaseInfoLayout;

import java.util.List;

/**
 * 普通物流发货界面-FRAGMENT
 */
@PresenterInject(OrdinaryOrderDeliveryPresenter.class)
public class OrdinaryDeliveryFragment extends BaseMvpFragment<OrdinaryOrderDeliveryPresenter> implements OperationResultView, OrderDeliveryView, DeliveryInfoView, LogisticsOrderCountView {

    public OrderBaseInfoLayout baseInfoLayout;
    public LinearLayout deliveryInfoLayout;
    public TextView dirtyTipText;


    /**
     * Helper presenters created with the fragment and bound to it in onCreateView, alongside the
     * inherited presenter that submits the delivery.
     */
    public OrderDeliveryBaseInfoPresenter baseInfoPresenter = new OrderDeliveryBaseInfoPresenter();
    public PackageDeliveryInfoPresenter packageInfoPresenter = new PackageDeliveryInfoPresenter();
    public LogisticsOrderCountPresenter orderCountPresenter = new LogisticsOrderCountPresenter();

    /**
     * Created lazily in showLogisticsInfo and null until base info or a delivery note arrives; the
     * button handler and showOrderCount depend on it.
     */
    public LogisticsInfoOperationFragment logisticsInfoFragment;
    /**
     * Kept so updateOperationEnabled can read the order source whichever of the two loads finishes
     * last.
     */
    public PackageDeliveryInfoDataVO packageDeliveryInfo;

    /**
     * Stays null when the fragment has no arguments; with arguments but no key, getLong yields 0.
     */
    public Long orderNo;
    public boolean packageDelivery;
    public List<GoodsVO> goods;
    public DeliveryInfoCallback deliveryInfoCallback;
    public FragmentManager fragmentManager;
    public DeliveryChecker deliveryChecker;

    public void setGoods(List<GoodsVO> goods) {
        this.goods = goods;
    }


    @Override
    public int getLayoutId() {
        return R.layout.ectrade_fragment_ordinary_order_delivery;
    }

    @Override
    public void onBtnClick(View v) {
        if (v.getId() == R.id.bt_order_delivery) {
            // An external checker, when one is set, can veto the delivery before any input
            // validation.
            if (deliveryChecker != null && !deliveryChecker.check()) {
                return;
            }
            // Also returns while the child fragment is not yet created, because its inputs supply
            // most of the request.
            if (logisticsInfoFragment == null || !logisticsInfoFragment.validateInput()) {
                return;
            }
            // Tracked only after both checks pass, so rejected taps are not reported.
            DeliveryRequestBuilder.trackDeliverTap();
            presenter.deliverOrder(orderNo,
                    logisticsInfoFragment.isNeedLogistics(),
                    packageDelivery,
                    logisticsInfoFragment.getExpressNumber(),
                    goods,
                    logisticsInfoFragment.getExpressCompany(),
                    logisticsInfoFragment.getDeliveryAddress(),
                    logisticsInfoFragment.getServiceType(),
                    logisticsInfoFragment.getExpressCashBizId());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before the loads below, since loadPackageInfo and loadDirtyOrderTip use
        // orderNo.
        readArguments();
        bindViews(view);

        // Views are attached before any load starts so that every result has a receiver.
        baseInfoPresenter.setView(this);
        packageInfoPresenter.setView(this);
        orderCountPresenter.setView(this);

        baseInfoPresenter.loadBaseInfo();
        packageInfoPresenter.loadPackageInfo(orderNo);
        loadDirtyOrderTip();

        return view;
    }

    public final void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        orderNo = args.getLong("orderNo");
        packageDelivery = args.getBoolean("isPackageDelivery", false);
    }

    public final void bindViews(View root) {
        baseInfoLayout = root.findViewById(R.id.layout_order_base_info);
        deliveryInfoLayout = root.findViewById(R.id.ll_delivery_info);
        dirtyTipText = root.findViewById(R.id.tv_dirty_data_order_info_tip);
        View btnDelivery = root.findViewById(R.id.bt_order_delivery);
        // The fragment itself is the listener; only the deliver button is registered here.
        btnDelivery.setOnClickListener(this);

    }

    @Override
    public void showDeliveryNote(String note) {
        showToast(note);
        // A note still creates the child input fragment, with empty arguments, so the form appears
        // without a preset company, address or service type.
        showLogisticsInfo(null);
        updateOperationEnabled();

    }

    @Override
    public void showDeliveryBaseInfo(OrderDeliveryBaseInfoVO baseInfo) {
        if (baseInfo == null) {
            return;
        }
        showLogisticsInfo(baseInfo);
        updateOperationEnabled();

        // The order count is fetched only when the company reports having one, using its account
        // id and channel code.
        if (baseInfo.getCompanyInfo() != null
                && baseInfo.getCompanyInfo().hasOrderCount()) {
            orderCountPresenter.loadLogisticsOrderCount(baseInfo.getCompanyInfo().getAccountId(), baseInfo.getCompanyInfo().getChannelCode());
        }
    }

    @Override
    public void showDeliveryInfo(PackageDeliveryInfoDataVO deliveryInfo) {
        if (deliveryInfo == null) {
            return;
        }
        packageDeliveryInfo = deliveryInfo;

        baseInfoLayout.fillLayout(deliveryInfo.getKeyValues());

        // The optional callback receives the container so the host can add its own content after
        // the key-value info is filled.
        if (deliveryInfoCallback != null) {
            deliveryInfoCallback.onDeliveryInfoLoaded(deliveryInfo,
                    deliveryInfoLayout);
        }

        updateOperationEnabled();
    }

    @Override
    public void showOrderCount(LogisticsOrderCountVO orderCount) {
        if (orderCount == null) {
            return;
        }
        // Reached only through the count request started in showDeliveryBaseInfo, which runs after
        // the child fragment has been assigned.
        logisticsInfoFragment.showOrderCount(orderCount.getQuantity());
    }

    @Override
    public void onOperationResult(OperationResultDataVO data) {
        showToast(R.string.eccommon_delivery_success);
        // The activity is cast to BaseActivity for OrderListLoader.create, and the order is
        // reloaded after a successful delivery.
        OrderListLoader.create((com.wellatra.base.activity.BaseActivity) activity).load(orderNo, false);
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    public void setDeliveryInfoCallback(DeliveryInfoCallback callback) {
        this.deliveryInfoCallback = callback;
    }

    public void setDeliveryChecker(DeliveryChecker deliveryChecker) {
        this.deliveryChecker = deliveryChecker;
    }

    /**
     * Creates and attaches the child input fragment only on the first call; later calls open a
     * transaction but change nothing, so the first base info (or none, after a note) fixes its
     * arguments.
     */
    public final void showLogisticsInfo(OrderDeliveryBaseInfoVO baseInfo) {
        // The child fragment manager is fetched once and cached.
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (logisticsInfoFragment == null) {
            logisticsInfoFragment = new LogisticsInfoOperationFragment();

            Bundle args = new Bundle();
            if (baseInfo != null) {
                args.putSerializable("logisticsCompany",
                        baseInfo.getCompanyInfo());
                args.putSerializable("deliveryAddress",
                        baseInfo.getAddressInfo());
                args.putSerializable("serviceTypeData",
                        baseInfo.getExpressServiceType());
            }
            logisticsInfoFragment.setArguments(args);

            // logisticsInfoFragment is already assigned at this point, so when the page is
            // closing, later calls do not attempt the attach again.
            if (activity == null
                    || activity.isFinishing()) {
                // 页面已关闭就不再提交事务
                return;
            }

            transaction.replace(R.id.rl_content_logistics_info_operation,
                    logisticsInfoFragment);
            // commitAllowingStateLoss lets the commit proceed even after the host's state has been
            // saved.
            transaction.commitAllowingStateLoss();
        }
    }


    public interface DeliveryInfoCallback {
        /**
         * Called after the package delivery info is loaded.
         *
         * @param packageInfo package delivery info.
         * @param container   the container all of the info layouts.
         */
        void onDeliveryInfoLoaded(PackageDeliveryInfoDataVO packageInfo,
                                  LinearLayout container);
    }

    public final void loadDirtyOrderTip() {
        // The callback writes to dirtyTipText, which bindViews sets before onCreateView calls this
        // method.
        DirtyOrderDataHelper.with(activity).fetch(orderNo, new DirtyOrderDataHelper.Callback() {
            @Override
            public void onResult(DirtyOrderDataTipInfoVO dirtyOrderDataTipInfoVO) {
                String msg = "";
                if (dirtyOrderDataTipInfoVO != null) {
                    msg = dirtyOrderDataTipInfoVO.getMsg();
                }
                // A null tip object or an empty message hides the text view; otherwise the message
                // is shown.
                dirtyTipText.setVisibility(android.text.TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
                dirtyTipText.setText(msg);
            }
        });
    }

    // 订单来源为 201 时不提供无需物流选项
    public final void updateOperationEnabled() {
        // Called after each load; does nothing until both the child fragment and the package info
        // exist, so whichever arrives last applies the setting. Example: source 201 hides the
        // no-logistics option, while any other source, or a null one, shows it.
        if (null != logisticsInfoFragment && null != packageDeliveryInfo) {
            // The null check comes first because comparing a null boxed source with 201 would
            // throw on unboxing.
            boolean isSource201 = packageDeliveryInfo.getOrderSource() != null
                    && packageDeliveryInfo.getOrderSource() == 201;
            logisticsInfoFragment.setShowNoLogisticsOption(!isSource201);
        }
    }

    /**
     * Returning false from check cancels the deliver tap before input validation.
     */
    public interface DeliveryChecker {
        boolean check();
    }
}
