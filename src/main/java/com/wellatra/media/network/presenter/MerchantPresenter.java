/*
 * Serves merchant selection from a MerchantRemote model, installed by the constructor at the end
 * of the class. Merchant lists for a phone and type go to onMerchantListLoaded. Merchant info goes
 * to onLogout, and its failures are shown through toString, which includes the exception class
 * name. Merchant status goes to onSmallStoreCreated, with a branching error handler.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.base.mvp.exception.ApiResultException;
import com.wellatra.media.network.contract.ChooseMerchantContract$Presenter;
import com.wellatra.media.request.MerchantListParam;

import unnamed.ChooseMerchantModel;
import unnamed.MerchantView;
import unnamed.MerchantRemote;

/**
 * 获取商户列表
 */
public class MerchantPresenter extends ChooseMerchantContract$Presenter {


    @Override
    public void loadMerchantList(String phone, int type) {
        MerchantListParam merchantListParam = new MerchantListParam(phone, type);
        requestShowingProgress(this.model.getMerchantList(merchantListParam),
                vo -> this.view.onMerchantListLoaded(vo),
                true);
    }

    @Override
    public void loadMerchantInfo() {
        requestWithErrorHandlerShowingProgress(this.model.getMerchantInfo(),
                vo -> this.view.onLogout(vo),
                e -> this.view.showMessage(e.toString()),
                true);
    }

    @Override
    public void loadMerchantStatus() {

        requestWithErrorHandlerShowingProgress(
                this.model.getMerchantStatus(),
                vo -> this.view.onSmallStoreCreated(vo),
                e -> {
                    // Only an ApiResultException carries an error code here; any other throwable
                    // falls through to showMessage.
                    if (e instanceof ApiResultException) {
                        String errorCode = ((ApiResultException) e).getErrorCode();
                        // 该错误码单独交给视图处理
                        if ("3900400000001".equals(errorCode)) {
                            // That single code goes to showNotice, while every other
                            // ApiResultException code goes to showMessage; both branches pass the
                            // same message text.
                            MerchantPresenter.this.view.showNotice(e.getMessage());
                        } else {
                            MerchantPresenter.this.view.showMessage(e.getMessage());
                        }
                    } else {
                        MerchantPresenter.this.view.showMessage(e.getMessage());
                    }
                },
                true
        );

    }

    public MerchantPresenter() {
        this.model = new MerchantRemote();
    }
}
