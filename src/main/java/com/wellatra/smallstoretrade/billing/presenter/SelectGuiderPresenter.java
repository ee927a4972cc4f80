package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.contract.SelectGuiderContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.SelectGuiderVO;

import java.util.Map;

import unnamed.GuiderListSource;
import unnamed.MvpSubscriber;
import unnamed.SelectGuiderRepository;
import unnamed.SelectGuiderView;
import unnamed.e62;
import unnamed.yv1;

/**
 * 选择导购 P
 *
 */

public class SelectGuiderPresenter extends SelectGuiderContract$Presenter{

    public SelectGuiderPresenter() {
        // The model is cast to GuiderListSource, not to a type named after this screen, so
        // SelectGuiderRepository must implement GuiderListSource.
        model = new SelectGuiderRepository();
    }

    /**
     * The view must implement SelectGuiderView, or the cast fails when the result or error
     * arrives.
     */
    @Override
    public void loadGuiders(Map<String, Object> paramsMap) {
        ((GuiderListSource) model).queryGuiders(paramsMap).b(e62.b())
                .a(yv1.a())
                .a(new MvpSubscriber<BaseListVO<SelectGuiderVO>>(view, true) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(BaseListVO<SelectGuiderVO> data) {
                        ((SelectGuiderView) view).showGuiders(data);
                    }

                    // The message passed on can be null when the throwable carries none.
                    @Override
                    public void onFailure(Throwable e) {
                        ((SelectGuiderView) view).showError(e.getMessage());
                    }
                }.createSubscriber());

    }
}
