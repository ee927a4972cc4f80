/*
 * Drives the verification details screen with two independent model calls. One looks up details
 * for a QR code string, and the other submits a rights flag for an order and self-pickup order
 * pair. Both run on the IO scheduler and deliver their results on the main thread. Each reports
 * success to its own view method and failure to the shared showError.
 */
package com.wellatra.smallstoretrade.pick.presenter;

import com.wellatra.smallstoretrade.pick.contract.VerDetailsContract$Presenter;
import com.wellatra.smallstoretrade.pick.vo.VerDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import unnamed.MvpSubscriber;
import unnamed.VerDetailsModelImpl;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VerDetailsPresenter extends VerDetailsContract$Presenter {
    public VerDetailsPresenter() {
        model = new VerDetailsModelImpl();
    }


    /**
     * The QR code string is passed to the model as given, with no null or format check here.
     */
    public void loadVerDetails(String qrCode) {
        model.getVerDetails(qrCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<VerDetailsVO>(view) {


                               @Override
                               public void onSuccess(VerDetailsVO vo) {
                                   VerDetailsPresenter.this.view.showVerDetails(vo);
                               }

                               @Override
                               public void onFailure(Throwable e) {
                                   VerDetailsPresenter.this.view.showError(e.getMessage());
                               }

                               @Override
                               public void onFinish() {

                               }
                           }.createSubscriber()
                );


    }

    /**
     * Sends both ids to the model and shows the returned response. It does not reload the
     * verification details afterward.
     */
    public void addRightsFlag(long orderNo,long selfPickupOrderId) {
        model.addRightsFlag(orderNo,selfPickupOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<AddRightsFlagResponseVo>(view) {


                               @Override
                               public void onSuccess(AddRightsFlagResponseVo vo) {
                                   VerDetailsPresenter.this.view.showAddRightsFlag(vo);
                               }

                               @Override
                               public void onFailure(Throwable e) {
                                   VerDetailsPresenter.this.view.showError(e.getMessage());
                               }

                               @Override
                               public void onFinish() {

                               }
                           }.createSubscriber()
                );



    }


}
