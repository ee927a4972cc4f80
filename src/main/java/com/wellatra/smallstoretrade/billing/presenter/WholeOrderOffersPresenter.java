/*
 * Loads the whole-order discount offers available to a bill. AuthorizedStoreDataSource is created
 * as the model. loadWholeOrderOffers runs the query on the IO scheduler and passes the offers, or
 * the error message, to the view cast to WholeOrderOffersView on the main thread.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.smallstoretrade.billing.contract.WholeOrderOffersContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.WholeOrderDiscount.WholeOrderOffersDataVO;

import java.util.Map;

import unnamed.AuthorizedStoreDataSource;
import unnamed.MvpSubscriber;
import unnamed.WholeOrderOffersModel;
import unnamed.WholeOrderOffersView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WholeOrderOffersPresenter extends WholeOrderOffersContract$Presenter{

    public WholeOrderOffersPresenter() {
        // The model is fixed when the presenter is constructed and is not replaced later in this
        // class.
        model = new AuthorizedStoreDataSource();
    }

    public void loadWholeOrderOffers(Map<String, Object> queryMap) {
        // queryMap is forwarded to the model unchanged; no keys are added or checked here.
        model.loadWholeOrderOffers(queryMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<WholeOrderOffersDataVO>(view, true) {
                    @Override
                    public void onFinish() {

                    }

                    // The offers object is shown exactly as returned, with no filtering or sorting
                    // in the presenter.
                    @Override
                    public void onSuccess(WholeOrderOffersDataVO data) {
                        ((WholeOrderOffersView) view).showOffers(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((WholeOrderOffersView) view).showError(e.getMessage());
                    }
                }.createSubscriber());
    }
}
