/*
 * Fetches the express companies for one channel in the background and passes the result, or the
 * error message, to the express company list view on the main thread. Each call sends a fresh
 * request.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.ExpressCompanyListContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyDataVO;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseRepository;
import unnamed.ExpressCompanyListView;
import unnamed.ExpressCompanyRepository;
import unnamed.MvpSubscriber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 快递公司列表Presenter
 *
 */
public class ExpressCompanyListPresenter extends ExpressCompanyListContract$Presenter {

    public ExpressCompanyListPresenter() {
        // loadExpressCompanies casts model to BaseRepository, so the model assigned here must
        // implement it.
        model = new ExpressCompanyRepository();
    }

    @Override
    public void loadExpressCompanies(int channel) {
        Map<String, Object> params = new HashMap<>();
        // The channel is passed through unchanged under "expressChannel", and it is the only
        // request parameter.
        params.put("expressChannel", channel);
        // Results are delivered on the Android main thread. Both callbacks cast view to
        // ExpressCompanyListView, so the attached view must implement that type.
        model
                .fetchExpressCompanies(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<ExpressCompanyDataVO>(this.view, true) {


                    @Override
                    public void onFinish() {

                    }


                    @Override
                    public void onSuccess(ExpressCompanyDataVO vo) {
                        ((ExpressCompanyListView)view).showExpressCompanies(vo);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((ExpressCompanyListView)view).onError(e.getMessage());
                    }
                }.createSubscriber());
    }
}
