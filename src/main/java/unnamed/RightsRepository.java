/*
 * Sends order rights-flag and delivery requests to the server and returns each reply as a
 * Flowable. Each method builds a parameter map, sends it through a Retrofit service created for
 * AppConstants.appId, and bridges the inner response stream to the outer emitter. An errCode of
 * "0" emits the data, any other code becomes an ApiResultException, and completion and transport
 * errors pass straight through. Parameters come from the caller and from UserSession, and nothing
 * is sent until the returned Flowable is subscribed.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.pick.vo.ChargeOffOrderInputVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.FlowableSubscriber;
import io.reactivex.FlowableEmitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import org.reactivestreams.Subscription;

public class RightsRepository extends SubmitApi {
    @Override
    public Flowable<AddRightsFlagResponseVo> addRightsFlag(final Long orderNo, final Long optId) {
        // Flowable.create defers all the work below until subscription, so each subscriber
        // rebuilds the map from the session values current at that moment and sends its own
        // request.
        return Flowable.create(new FlowableOnSubscribe<AddRightsFlagResponseVo>() {

            @Override
            public void subscribe(@NonNull final FlowableEmitter<AddRightsFlagResponseVo> cancellableResult) throws Exception {
                Map<String, Object> params = new HashMap<>();
                params.put("pid", UserSession.getInstance().getPid());
                params.put("wid", UserSession.getInstance().getWid());
                boolean isStore = UserSession.getInstance().getSceneType() == 3;
                if (isStore) {
                    params.put("siteId", ServerTimeManager.getInstance().getServerTime());
                    params.put("sceneType", UserSession.getInstance().getSceneType());
                }
                // storeId is always written here, but for scene type 4 the block below runs
                // afterwards, and because HashMap.put replaces the value, storeId ends up as 0. A
                // scene type cannot be both 3 and 4, so at most one of the two blocks adds siteId
                // and sceneType.
                params.put("storeId", ServerTimeManager.getInstance().getServerTime());

                boolean isAssistant = UserSession.getInstance().getSceneType() == 4;
                if (isAssistant) {
                    params.put("siteId", UserSession.getInstance().getSiteId());
                    params.put("sceneType", UserSession.getInstance().getSceneType());
                    params.put("storeId", 0);
                }
                // The request always carries a one-element order list. optId is optional: when it
                // is null, no self-pickup id list is set on the order, which differs from sending
                // an empty list.
                List<ChargeOffOrderInputVO> chargeOffOrders = new ArrayList<>();
                ChargeOffOrderInputVO chargeOffOrderInputVO = new ChargeOffOrderInputVO();
                chargeOffOrderInputVO.setOrderNo(orderNo);
                if (optId != null) {
                    List<Long> optIdList = new ArrayList<>();
                    optIdList.add(optId);
                    chargeOffOrderInputVO.setSelfPickupOrderIdList(optIdList);
                }
                chargeOffOrders.add(chargeOffOrderInputVO);
                params.put("orderList", chargeOffOrders);

                getRetrofitForUrl(AppConstants.appId).create(OrderLogisticsApi.class).batchStockUp(buildRequestBody(params)).subscribe(new FlowableSubscriber<ApiResultBean<AddRightsFlagResponseVo>>() {
                    @Override
                    public void onNext(ApiResultBean<AddRightsFlagResponseVo> vo) {
                        // Only an errCode of exactly "0" counts as success; a null code or any
                        // other code becomes an ApiResultException built from the response's error
                        // fields.
                        if ("0".equals(vo.getErrCode())) {
                            cancellableResult.onNext(vo.getData());
                        } else {
                            cancellableResult.onError(new ApiResultException(vo.getErrMsg(), vo.getGlobalTicket(), vo.getErrCode()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        cancellableResult.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancellableResult.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Subscription subscription2) {
                        // Requests Integer.MAX_VALUE items up front, so the reply is passed on as
                        // soon as it arrives; the outer BUFFER strategy holds emitted values until
                        // downstream asks for them.
                        subscription2.request(Integer.MAX_VALUE);
                    }

                });
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<AddRightsFlagResponseVo> removeRightsFlag(final Long orderNo, final Long optId) {
        return Flowable.create(new FlowableOnSubscribe<AddRightsFlagResponseVo>() {

            @Override
            public void subscribe(@NonNull final FlowableEmitter<AddRightsFlagResponseVo> cancellableResult) throws Exception {
                // Unlike addRightsFlag, removal sends only sceneType and the order list (no pid,
                // wid, siteId or storeId), and it calls DeliveryApiService.removeRightsFlag.
                Map<String, Object> params = new HashMap<>();
                params.put("sceneType", UserSession.getInstance().getSceneType());
                List<ChargeOffOrderInputVO> chargeOffOrders = new ArrayList<>();
                ChargeOffOrderInputVO chargeOffOrderInputVO = new ChargeOffOrderInputVO();
                chargeOffOrderInputVO.setOrderNo(orderNo);
                if (optId != null) {
                    List<Long> optIdList = new ArrayList<>();
                    optIdList.add(optId);
                    chargeOffOrderInputVO.setSelfPickupOrderIdList(optIdList);
                }
                chargeOffOrders.add(chargeOffOrderInputVO);
                params.put("orderList", chargeOffOrders);

                getRetrofitForUrl(AppConstants.appId).create(DeliveryApiService.class).removeRightsFlag(buildRequestBody(params)).subscribe(new FlowableSubscriber<ApiResultBean<AddRightsFlagResponseVo>>() {
                    @Override
                    public void onNext(ApiResultBean<AddRightsFlagResponseVo> vo) {
                        if ("0".equals(vo.getErrCode())) {
                            cancellableResult.onNext(vo.getData());
                        } else {
                            cancellableResult.onError(new ApiResultException(vo.getErrMsg(), vo.getGlobalTicket(), vo.getErrCode()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        cancellableResult.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancellableResult.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Subscription subscription2) {
                        subscription2.request(Integer.MAX_VALUE);
                    }

                });
            }
        }, BackpressureStrategy.BUFFER);
    }



    @Override
    public Flowable<OperationResultDataVO> submitOperation(final Map<String, Object> params) {

        // The caller's map is sent as given to deliveryOrder, with no session fields added here.
        return Flowable.create(new FlowableOnSubscribe<OperationResultDataVO>() {

            @Override
            public void subscribe(@NonNull final FlowableEmitter<OperationResultDataVO> cancellableResult) throws Exception {

                getRetrofitForUrl(AppConstants.appId).create(OrderLogisticsApi.class).deliveryOrder(buildRequestBody(params)).subscribe(new FlowableSubscriber<ApiResultBean<OperationResultDataVO>>() {
                    @Override
                    public void onNext(ApiResultBean<OperationResultDataVO> vo) {
                        if ("0".equals(vo.getErrCode())) {
                            cancellableResult.onNext(vo.getData());
                        } else {
                            cancellableResult.onError(new ApiResultException(vo.getErrMsg(), vo.getGlobalTicket(), vo.getErrCode()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        cancellableResult.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancellableResult.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Subscription subscription2) {
                        // Long.MAX_VALUE is the Reactive Streams value for unbounded demand, so
                        // this subscriber never has to request more.
                        subscription2.request(Long.MAX_VALUE);
                    }

                });
            }
        }, BackpressureStrategy.BUFFER);
    }
}
