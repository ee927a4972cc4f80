/*
 * Drives the merchant-choice screen. Each public method builds a request parameter and asks the
 * ChooseMerchantModelImpl created in the constructor for the matching call. It then hands that
 * call and a callback to the inherited request helpers, which deliver the result to a matching
 * view method. The model and view fields come from the contract base class and are downcast on
 * every use, so they must hold ChooseMerchantModel and ChooseMerchantView implementations or the
 * cast throws ClassCastException.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livemanager.network.contract.ChooseMerchantContract$Presenter;
import com.wellatra.livemanager.request.MerchantListParam;
import com.wellatra.livemanager.request.SessionDetailParam;
import com.wellatra.livemanager.response.StartLiveResultVo;
import com.wellatra.livemanager.response.UserManagedInfoResp;

import java.util.List;

import unnamed.ChooseMerchantModel;
import unnamed.ChooseMerchantModelImpl;
import unnamed.ChooseMerchantView;
import unnamed.ResultCallback;

public class MerchantPresenter extends ChooseMerchantContract$Presenter {

    public MerchantPresenter() {
        // The model is fixed at construction, and no shown code replaces it.
        this.model = new ChooseMerchantModelImpl();
    }

    @Override
    public void searchMerchants(String name, int pageNo) {
        // The name filter and page number go into the request unchanged, so the caller's pageNo
        // alone decides which page is fetched.
        MerchantListParam request = new MerchantListParam(name, pageNo);
        requestWithLoading(((ChooseMerchantModel) model).getMerchantList(request),
                resp -> ((ChooseMerchantView) view).onMerchantList(resp), true);
    }

    @Override
    public void loadMerchants() {
        requestWithLoading(((ChooseMerchantModel) model).getUserManagedInfo(), new ResultCallback<List<UserManagedInfoResp>>() {
            @Override
            public void onResult(List<UserManagedInfoResp> data) {
                ((ChooseMerchantView) view).onUserManagedInfo(data);
            }
        }, true);
    }

    @Override
    public void loadSelectedMerchant() {
        // Issues the model's logout call. A failure reaches the view only as the throwable's
        // toString text, not as the throwable itself.
        requestWithErrorHandling(((ChooseMerchantModel) model).logout(),
                resp -> ((ChooseMerchantView) view).onLogout(resp),
                t -> ((ChooseMerchantView) view).onLogoutFailed(t.toString()), true);
    }

    @Override
    public void bindMerchant(Long sellerId, long startSessionId, long roomId, boolean live) {
        SessionDetailParam request = null;
        // The live flag decides which slot of SessionDetailParam receives roomId. With live=true
        // and roomId 7 the request is (startSessionId, null, 7), otherwise (startSessionId, 7,
        // null). The same flag is also passed on to getStartLiveResult.
        if(live){
            request = new SessionDetailParam(startSessionId,null,roomId);
        }else{
            request = new SessionDetailParam(startSessionId,roomId,null);
        }
        requestWithLoading(((ChooseMerchantModel) model).getStartLiveResult(request,live),
                new ResultCallback<StartLiveResultVo>() {

                    @Override
                    public void onResult(StartLiveResultVo data) {
                        ((ChooseMerchantView) view).onStartLiveResult(data);
                    }
                }, true);
    }
}
