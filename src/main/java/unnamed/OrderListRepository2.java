/*
 * Loads one page of the order list as a Flowable. All work happens when the returned Flowable is
 * subscribed. It builds a query for one order status and a fixed delivery type, adds location keys
 * chosen by the session's scene type, and posts the request. A reply with error code "0" emits the
 * page data; any other reply fails with an ApiResultException.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.pick.vo.OrderListVO;
import com.wellatra.smallstoretrade.pick.vo.QueryOrderListItemVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

/**
 * 分页查询订单列表
 */
public class OrderListRepository2 extends OrderListSource {

    @Override
    public Flowable<OrderListVO> loadOrderList(final int pageIndex, final int queryOrderStatus) {
        return Flowable.create(new FlowableOnSubscribe<OrderListVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<OrderListVO> e) throws Exception {
                // The map is built inside subscribe, so the session is read again on every
                // subscription and each subscriber sends its own request.
                Map<String, Object> map = new HashMap<>();
                QueryOrderListItemVO queryOrderListItemVO = new QueryOrderListItemVO();
                List<Integer> deliveryType = new ArrayList<>();
                // Delivery type is fixed at 3, and each request asks for exactly one order status.
                deliveryType.add(3);
                List<Integer> orderStatus = new ArrayList<>();
                orderStatus.add(queryOrderStatus);
                queryOrderListItemVO.setDeliveryTypes(deliveryType);
                queryOrderListItemVO.setOrderStatuses(orderStatus);
                // The scene type decides which location keys are sent. For scene type 4, the site
                // comes from the session and storeId is sent as 0.
                if(UserSession.getInstance().getSceneType() == 3L){
                    map.put("siteId", ServerTimeManager.getInstance().getServerTime());
                }else if(UserSession.getInstance().getSceneType() == 4L){
                    map.put("siteId", UserSession.getInstance().getSiteId());
                    map.put("storeId", 0);
                }else{
                    map.put("storeId", ServerTimeManager.getInstance().getServerTime());
                }
                map.put("sceneType", UserSession.getInstance().getSceneType());
                map.put("bizSceneType", 2);
                map.put("queryParameter", queryOrderListItemVO);
                map.put("pageIndex", pageIndex);
                // Page size is fixed at 10 orders, and pageIndex is passed through unchanged.
                map.put("pageSize", 10);

                Retrofit retrofit = getRetrofitForUrl(AppConstants.appId);
                retrofit.create(DeliveryApiService.class).queryOrderList(buildRequestBody(map))
                        .subscribe(new FlowableSubscriber<ApiResultBean<OrderListVO>>() {
                            @Override
                            public void onSubscribe(@NonNull Subscription subscription2) {
                                // Demand on the inner call is unbounded. The BUFFER strategy on
                                // the outer emitter holds items if downstream is slower.
                                subscription2.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(ApiResultBean<OrderListVO> resultBean) {
                                // Success means an error code equal to the string "0". Writing the
                                // constant first keeps a null code from throwing; a null code
                                // counts as failure.
                                if ("0".equals(resultBean.getErrCode())) {
                                    e.onNext(resultBean.getData());
                                }else {
                                    e.onError(new ApiResultException(resultBean.getErrMsg(),resultBean.getGlobalTicket(),resultBean.getErrCode()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                e.onError(throwable);
                            }

                            @Override
                            public void onComplete() {
                                e.onComplete();
                            }
                        });
            }
        }, BackpressureStrategy.BUFFER);
    }
}
