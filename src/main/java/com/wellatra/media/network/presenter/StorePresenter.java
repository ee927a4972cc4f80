/*
 * Loads a page of stores, a logout result and a store's permission check through StoreRepository,
 * using ResultCallback and ErrorCallback classes rather than lambdas. Each result goes to a
 * matching view method, and only the logout request supplies an error handler.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.network.contract.ChooseStoreContract;
import com.wellatra.media.request.CheckPermissionParam;
import com.wellatra.media.request.StoreListParam;
import com.wellatra.media.response.PermissionResultVo;
import com.wellatra.media.vo.LogoutVo;
import com.wellatra.media.vo.StoreDataVo;

import unnamed.ErrorCallback;
import unnamed.ResultCallback;
import unnamed.StoreRepository;

public class StorePresenter extends ChooseStoreContract.Presenter {
    public StorePresenter() {
        model = new StoreRepository();
    }

    @Override
    public void loadStoreByIndex(int index) {
        // index goes into StoreListParam's constructor, and the fetched page goes to
        // showStoreList.
        StoreListParam param = new StoreListParam(index);
        requestShowingProgress(model.getStoreList(param), new ResultCallback<StoreDataVo>() {
            @Override
            public void onResult(StoreDataVo vo) {
                view.showStoreList(vo);
            }
        }, true);
    }

    @Override
    public void loadStoreList() {
        // Requests model.getLogout and reports the result to showLogout.
        requestWithErrorHandlerShowingProgress(model.getLogout(), new ResultCallback<LogoutVo>() {
            @Override
            public void onResult(LogoutVo vo) {
                view.showLogout(vo);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(Throwable e) {
                // Passes e.toString(), which in Throwable's default form puts the exception class
                // name before the message, unlike the getMessage() used by other presenters.
                view.showLogoutError(e.toString());
            }
        }, true);
    }

    @Override
    public void loadStoreById(Long id) {
        // The id reaches the param through the constructor and again through setStoreId; the
        // permission result goes to showPermission.
        CheckPermissionParam param = new CheckPermissionParam(id);
        param.setStoreId(id);
        requestShowingProgress(model.checkPermission(param), new ResultCallback<PermissionResultVo>() {
            @Override
            public void onResult(PermissionResultVo vo) {
                view.showPermission(vo);
            }
        }, true);
    }
}
