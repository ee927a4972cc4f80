/*
 * Drives the store-choice screen through a LogoutRequestImpl model. It checks the user's
 * permission for a seller, loads a page of stores and performs logout, sending each result or
 * failure to the view. Model and view are used without casts, so the contract's field types
 * already expose these calls.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livemanager.network.contract.ChooseStoreContract$Presenter;
import com.wellatra.livemanager.request.CheckPermissionParam;
import com.wellatra.livemanager.request.StoreListParam;
import com.wellatra.livemanager.response.LogoutVo;
import com.wellatra.livemanager.response.PermissionResultVo;
import com.wellatra.livemanager.response.StoreDataVo;

import unnamed.ChooseStoreModel;
import unnamed.ChooseStoreView;
import unnamed.LogoutRequestImpl;
import unnamed.ErrorCallback;
import unnamed.ResultCallback;

public class StorePresenter extends ChooseStoreContract$Presenter {

    public StorePresenter() {
        this.model = new LogoutRequestImpl();
    }

    @Override
    public void loadStores(Long sellerId, Integer tenantBillingType) {
        // sellerId goes into the param twice, once through the constructor and once as the store
        // id. tenantBillingType fills the aggregate id type.
        CheckPermissionParam request = new CheckPermissionParam(sellerId);
        request.setStoreId(sellerId);
        request.setStoreIdAggregateIdType(tenantBillingType);

        requestWithLoading(model.checkPermission(request),
                new ResultCallback<PermissionResultVo>() {

                    @Override
                    public void onResult(PermissionResultVo data) {
                        view.onPermissionResult(data);
                    }
                }, true);
    }

    @Override
    public void selectStore(int pageNo) {
        StoreListParam request = new StoreListParam(pageNo);
        // Each call asks for exactly the one page numbered by pageNo; the presenter keeps no
        // paging state.
        requestWithLoading(model.getStoreList(request),
                new ResultCallback<StoreDataVo>() {

                    @Override
                    public void onResult(StoreDataVo data) {
                        view.onStoreList(data);
                    }
                }, true);
    }

    @Override
    public void confirmStore() {
        // Performs the model's logout. Failures reach the view as the throwable's toString text.
        requestWithErrorHandling(model.logout(),
                new ResultCallback<LogoutVo>() {
                    @Override
                    public void onResult(LogoutVo data) {
                        view.onLogout(data);
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                        view.onLogoutFailed(throwable.toString());
                    }
                },
                true);
    }
}
