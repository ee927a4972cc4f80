/*
 * Drives the store-choosing screen. Each public method builds a request parameter, hands the
 * matching model call to one of the inherited request helpers, and routes the outcome to a method
 * on the view. The model is created once in the constructor and shared by every call, and both
 * model and view are cast to the store-specific types before use. Only selectStore and
 * loadCurrentStore pass an error callback, so only those two report failures to the view.
 */
package com.wellatra.livemanagernew.network.presenter;

import com.wellatra.base.mvp.v2.model.SynBasicInfoParam;
import com.wellatra.livebase.base.vo.StoreNewVo;
import com.wellatra.livemanagernew.network.contract.ChooseStoreContract$Presenter;
import com.wellatra.livemanagernew.request.PermissionParam;
import com.wellatra.livemanagernew.request.StoreListParam;
import com.wellatra.livemanagernew.response.LogoutVo;
import com.wellatra.livemanagernew.response.StoreDataVo;

import unnamed.AbsChooseStoreModel;
import unnamed.ChooseStoreModel;
import unnamed.ChooseStoreView;
import unnamed.ErrorCallback;
import unnamed.ResultCallback;

public class StorePresenter extends ChooseStoreContract$Presenter {

    public StorePresenter() {
        // The casts in the methods below succeed only if this model is an AbsChooseStoreModel.
        model = new ChooseStoreModel();
    }

    @Override
    public void selectStore(int privilegeType, StoreNewVo.BasicInfoBean basicInfoBean) {
        PermissionParam param = new PermissionParam();
        param.setPrivilegeType(privilegeType);
        // A fresh basic-info object is attached before the copies below, since each copy writes
        // through getBasicInfo(). basicInfoBean must be non-null, or the first copy throws.
        param.setBasicInfo(new SynBasicInfoParam());
        param.getBasicInfo().setBosId(basicInfoBean.getBosId());
        param.getBasicInfo().setVid(basicInfoBean.getVid());
        param.getBasicInfo().setVidType(basicInfoBean.getVidType());
        param.getBasicInfo().setProductId(basicInfoBean.getProductId());
        param.getBasicInfo().setProductInstanceId(basicInfoBean.getProductInstanceId());
        param.getBasicInfo().setProductVersionId(basicInfoBean.getProductVersionId());
        // On failure the view gets t.getMessage(), which is null for exceptions built without a
        // message.
        requestWithLoadingAndError(((AbsChooseStoreModel) model).getBizPermission(param), resp -> {
            ((ChooseStoreView) view).onGetBizPermission(resp);
        }, t -> {
            ((ChooseStoreView) view).onGetBizPermissionFail(t.getMessage());
        }, true);
    }

    @Override
    public void loadStoreList(int pageNum) {
        // Only the page number varies per call; the page size comes from StoreListParam.
        StoreListParam param = new StoreListParam(pageNum);
        requestWithLoading(((AbsChooseStoreModel) model).getStoreList(param), new ResultCallback<StoreDataVo>() {
            @Override
            public void onResult(StoreDataVo vo) {
                ((ChooseStoreView) view).onGetStoreList(vo);
            }
        }, true);
    }

    @Override
    public void loadCurrentStore() {
        // Issues the model's logout request. Errors are reported with t.toString(), so the view
        // receives the exception class name as well as its message, unlike selectStore.
        requestWithLoadingAndError(((AbsChooseStoreModel) model).logout(), new ResultCallback<LogoutVo>() {
            @Override
            public void onResult(LogoutVo vo) {
                ((ChooseStoreView) view).onLogout(vo);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(Throwable t) {
                ((ChooseStoreView) view).onLogoutFail(t.toString());
            }
        },true);
    }

}
