/*
 * Loads hot-search data through HotSearchModelImpl for a HotSearchView, running the model call on
 * the IO scheduler and delivering the HotSearchDataVO or the error message on the Android main
 * thread.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.HotSearchContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.hotsearch.HotSearchDataVO;

import java.util.Map;

import unnamed.HotSearchModel;
import unnamed.HotSearchModelImpl;
import unnamed.HotSearchView;
import unnamed.MvpSubscriber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HotSearchPresenter extends HotSearchContract$Presenter {

    public HotSearchPresenter() {
        this.model = new HotSearchModelImpl();
    }


    /**
     * The parameter map goes to the model unchanged, and the view must implement HotSearchView or
     * the casts in the callbacks throw ClassCastException.
     */
    public void loadHotSearch(Map<String,Object> params) {
        model.loadHotSearch(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<HotSearchDataVO>(view, true) {
                    @Override
                    public void onSuccess(HotSearchDataVO data) {
                        ((HotSearchView)view).onHotSearchLoaded(data);
                    }

                    // Only the message text is forwarded, and it may be null.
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
