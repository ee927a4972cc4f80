/*
 * Fetches registration addresses from the address service, either all of them or those under one
 * area code, and turns the API envelope into a plain Flowable of address data. Each subscription
 * makes a fresh call against ApiConfig.baseUrl and requests every item. errCode "0" becomes a data
 * item, and any other code, null included, becomes an ApiResultException carrying the message and
 * code. Transport errors and completion pass straight to the emitter.
 */
package unnamed;

import com.wellatra.base.common.ApiResultBean;
import com.wellatra.base.common.addressmanager.registerAddress.RegisterAddressVo;
import com.wellatra.base.mvp.exception.ApiResultException;

import io.reactivex.BackpressureStrategy;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Flowable;
import org.reactivestreams.Subscription;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import org.reactivestreams.Subscriber;

public class RegisterAddressRepository extends AddressContract$Model {

    @Override
    public Flowable<RegisterAddressVo> getAddresses() {
        // The call starts only when the returned Flowable is subscribed; with LATEST, a slow
        // consumer sees only the newest result.
        return Flowable.create(new FlowableOnSubscribe<RegisterAddressVo>() {
            @Override
            public void subscribe(final FlowableEmitter<RegisterAddressVo> emitter) throws Exception {

                getRetrofitForUrl(ApiConfig.baseUrl).create(AddressService.class)
                        .getAddresses(buildRequestBody(null))
                        .subscribe(new Subscriber<ApiResultBean<RegisterAddressVo>>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                // Everything is requested at once so the service call is never
                                // held back by demand; the outer LATEST strategy handles
                                // buffering.
                                s.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(ApiResultBean<RegisterAddressVo> t) {

                                String errCode = t.getErrCode();
                                // Comparing from the literal treats a null errCode as a failure
                                // instead of throwing.
                                if(!"0".equals(errCode)){
                                    emitter.onError(new ApiResultException(t.getErrMsg(), errCode));
                                    // The return keeps a failed envelope's data from also being
                                    // emitted.
                                    return;
                                }
                                emitter.onNext(t.getData());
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
        }, BackpressureStrategy.LATEST);
    }

    @Override
    public Flowable<RegisterAddressVo> getAreaAddresses(final String areaCode){
        return Flowable.create(new FlowableOnSubscribe<RegisterAddressVo>() {
            @Override
            public void subscribe(final FlowableEmitter<RegisterAddressVo> resultEmitter) throws Exception {
                Map<String, Object> params = new HashMap<>();
                // The area code goes into the request body map as given.
                params.put("areaCode", areaCode);

                getRetrofitForUrl(ApiConfig.baseUrl).create(AddressService.class)
                .getAreaAddresses(buildRequestBody(params))
                .subscribe(new Subscriber<ApiResultBean<RegisterAddressVo>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ApiResultBean<RegisterAddressVo> bean) {
                        String errCode = bean.getErrCode();
                        // Same envelope check as getAddresses: only "0" counts as success.
                        if(!"0".equals(errCode)){
                            resultEmitter.onError(new ApiResultException(bean.getErrMsg(), errCode));
                            return;
                        }

                        resultEmitter.onNext(bean.getData());
                    }

                    @Override
                    public void onError(Throwable error) {
                        resultEmitter.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        resultEmitter.onComplete();
                    }
                });
            }
        }, BackpressureStrategy.LATEST);
    }
}
