package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.HotSearchContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.hotsearch.HotSearchDataVO;

import java.util.Map;

import unnamed.HotSearchModel;
import unnamed.HotSearchModelImpl;
import unnamed.HotSearchView;
import unnamed.MvpSubscriber;
import unnamed.e62;
import unnamed.yv1;

/**
 * Presenter for hot search terms. The view must implement HotSearchView, since both callbacks cast
 * to it.
 */
public class HotSearchPresenter extends HotSearchContract$Presenter {

    public HotSearchPresenter() {
        this.model = new HotSearchModelImpl();
    }


    public void loadHotSearch(Map<String,Object> params) {
        ((HotSearchModel) model).loadHotSearch(params)
                .b(e62.b())
                .a(yv1.a())
                .a(new MvpSubscriber<HotSearchDataVO>(view, true) {
                    @Override
                    public void onSuccess(HotSearchDataVO data) {
                        ((HotSearchView)view).onHotSearchLoaded(data);
                    }

                    // Failure reaches the view only as a message string, which may be null.
                    @Override
                    public void onFailure(Throwable e) {
                        ((HotSearchView)view).onError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }
}
