/*
 * Fetches one page of orders through the OrderLogisticsApi Retrofit service and re-emits it as a
 * Flowable. Any error code other than "0" becomes an ApiResultException. Before a page is emitted,
 * filterOperations prunes each order's operation buttons to those the current account may use, so
 * subscribers see only permitted actions.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.OrderDataVO;
import com.wellatra.smallstoretrade.order.vo.OrderOperationVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;
import io.reactivex.annotations.NonNull;

import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderListRepository extends OrderListModel {
    @Override
    public Flowable<OrderDataVO> fetchOrderList(final Map<String, Object> params) {
        return Flowable.create(new FlowableOnSubscribe<OrderDataVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<OrderDataVO> emitter) throws Exception {
                // The inner request starts only when the outer Flowable is subscribed, and its
                // completion or error is forwarded to the outer emitter.
                getRetrofit(AppConstants.appId).
                        create(OrderLogisticsApi.class).
                        queryOrderList(createRequestBody(params)).subscribe(new FlowableSubscriber<ApiResultBean<OrderDataVO>>() {
                    @Override
                    public void onSubscribe(@NonNull Subscription s) {
                        // Requests everything at once; the outer BUFFER strategy holds items until
                        // downstream asks for them.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ApiResultBean<OrderDataVO> tApiResultBean) {
                        // Only "0" counts as success; any other value, including null, becomes an
                        // error carrying the message, global ticket and code.
                        if ("0".equals(tApiResultBean.getErrCode())) {
                            filterOperations(tApiResultBean.getData());
                            emitter.onNext(tApiResultBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(tApiResultBean.getErrMsg(),
                                    tApiResultBean.getGlobalTicket(),
                                    tApiResultBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        emitter.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     *
     * 过滤用户没有权限的订单操作
     *
     */
    public final void filterOperations(OrderDataVO orderDataVO){
        // Works in place on the page's orders. A null page or empty list is left untouched, and
        // orders with no operations keep their list as it is.
        if(orderDataVO == null || StringUtils4.isListEmpty(orderDataVO.getPageList())){
            return;
        }
        for (OrderVO orderVO:orderDataVO.getPageList()){
            List<OrderOperationVO> operationList = orderVO.getOperationList();
            if(StringUtils4.isListEmpty(operationList)){
                continue;
            }
            // Builds a new list that keeps, in order, the operations with an empty permission code
            // or one that AccountManager grants; for example, codes ["", "x", "y"] with only "y"
            // granted keep the first and third.
            List<OrderOperationVO> filterList = new ArrayList<>();
            for (OrderOperationVO operationVO:operationList){
                //当PermissionCode为空代表不需要进行权限过滤
                if(StringUtils4.isEmpty(operationVO.getPermissionCode())||AccountManager.getInstance().hasPermission(operationVO.getPermissionCode())){
                    filterList.add(operationVO);
                }

            }
            orderVO.setOperationList(filterList);
        }
    }
}
