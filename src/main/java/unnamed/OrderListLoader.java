/*
 * Loads one order, or its status, through an OrderStatusPresenter and routes the result. Each load
 * call gives the presenter a new anonymous view before it starts the request. That view hands a
 * loaded order or pick result to the listener set through the chained setters. Only when no
 * listener is set does it navigate through ExpressNavigator, according to the activity Intent's
 * entryType extra. The listeners are read when the result arrives, not when load is called.
 */
package unnamed;

import android.content.Context;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstoretrade.order.presenter.OrderStatusPresenter;
import com.wellatra.smallstoretrade.order.vo.OrderVO;
import com.wellatra.smallstoretrade.pick.vo.QueryOrderListItemResponse;

public class OrderListLoader {

    /**
     * Static and mutable, so a change affects every loader; it is sent as the second argument of
     * each loadOrder call.
     */
    public static Long defaultId = 0L;
    public BaseActivity activity;
    public OrderStatusPresenter presenter = new OrderStatusPresenter();

    public OrderListener orderListener;
    public PickListener pickListener;

    public OrderListLoader(BaseActivity activity) {
        this.activity = activity;
    }

    public static OrderListLoader create(BaseActivity activity) {
        return new OrderListLoader(activity);
    }

    public void load(Long orderNo, boolean fromUpdate) {
        load(orderNo, fromUpdate, false);
    }

    /**
     * fromUpdate is final because the anonymous view captures it and passes it on to navigation
     * for entry types 1 and 2.
     */
    public void load(Long orderNo, final boolean fromUpdate, boolean statusOrder) {
        presenter.setView(new OrderStatusView() {
            @Override
            public void showLoading() {

            }

            @Override
            public void dismissLoading() {

            }

            @Override
            public void onOrderLoaded(OrderVO orderVO) {

                if (orderListener != null) {

                    orderListener.onOrderLoaded(orderVO);

                } else {

                    // A missing extra defaults to 0, which matches no branch. Types 1 and 2 also
                    // need a non-null status with non-empty text; for example, entryType 2 with
                    // status text "3" calls navigateToDetail. Types 3 and 5 navigate without that
                    // check.
                    int entryType = activity.getIntent().getIntExtra("entryType", 0);
                    if (entryType == 1) {
                        if (orderVO.getOrderStatus() != null && !StringUtils4.isEmpty(orderVO.getOrderStatus().toString())) {
                            ExpressNavigator.navigateToStatus(activity, orderVO, fromUpdate);
                        }
                    } else if (entryType == 2) {
                        if (orderVO.getOrderStatus() != null && !StringUtils4.isEmpty(orderVO.getOrderStatus().toString())) {
                            ExpressNavigator.navigateToDetail(activity, orderVO, fromUpdate);
                        }
                    } else if (entryType == 3) {
                        ExpressNavigator.navigateToList(activity);
                    } else if (entryType == 5) {
                        ExpressNavigator.navigateToOrder(activity, orderVO);
                    }
                }
            }

            @Override
            public void onPickLoaded(QueryOrderListItemResponse orderTrade) {

                if (pickListener != null) {

                    pickListener.onPickLoaded(orderTrade);

                } else {

                    // The default here is -1, and only 4 navigates.
                    int entryType = activity.getIntent().getIntExtra("entryType", -1);
                    if (entryType == 4) {
                        ExpressNavigator.navigateToPick(activity, orderTrade);
                    }
                }

            }

            @Override
            public void showMessage(CharSequence message) {

            }

            @Override
            public void showToast(CharSequence message) {

            }

            @Override
            public Context getContext() {
                return activity;
            }
        });

        if (statusOrder)
            presenter.loadOrderStatus(orderNo);
        else
            presenter.loadOrder(orderNo, defaultId);
    }


    /**
     * Returns this for chaining, e.g. create(activity).setOrderListener(l).load(no, false).
     */
    public OrderListLoader setOrderListener(OrderListener orderListener) {
        this.orderListener = orderListener;
        return this;
    }

    public OrderListLoader setPickListener(PickListener pickListener) {
        this.pickListener = pickListener;
        return this;
    }

    public interface OrderListener {
        void onOrderLoaded(OrderVO orderVO);
    }

    public interface PickListener {
        void onPickLoaded(QueryOrderListItemResponse orderTrade);
    }
}
