/*
 * Backs the print settings screen with a SmallTicketRepository model. Loading queries the stored
 * ticket settings and passes them to the view's onTicketSettingLoaded; saving sends a request and
 * passes the result to onTicketSettingSaved. Both run on the RxJava io scheduler, deliver on the
 * Android main thread, and report errors as a toast through showToast3.
 */
package com.wellatra.smallstorepublic.set.presenter;

import com.wellatra.smallstorepublic.set.contract.PrinterSetContract$Presenter;
import com.wellatra.smallstorepublic.set.vo.TicketSettingRequestVO;
import com.wellatra.smallstorepublic.set.vo.TicketSettingResultVO;
import com.wellatra.smallstorepublic.set.vo.TicketSettingVO;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MvpSubscriber;
import unnamed.PrinterSetView;
import unnamed.SmallTicketRepository;

public class TicketSettingPresenter extends PrinterSetContract$Presenter {

    /**
     * Forwarded to the view with each load result. Only loadTicketSettingWithTip sets it, so a
     * plain loadTicketSetting reuses the previous value, which starts as false.
     */
    public boolean showSuccessTip;

    public TicketSettingPresenter() {
        model = new SmallTicketRepository();
    }

    public void loadTicketSettingWithTip(boolean showLoading, boolean showSuccessTip) {
        this.showSuccessTip = showSuccessTip;
        loadTicketSetting(showLoading);
    }

    @Override
    public void loadTicketSetting(boolean showTip) {
        // showTip is handed to MvpSubscriber along with the view. It does not affect the
        // showSuccessTip value passed on success.
        model.querySmallTicket().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<TicketSettingVO>(view, showTip) {

            @Override
            public void onSuccess(TicketSettingVO result) {
                ((PrinterSetView) view).onTicketSettingLoaded(result, showSuccessTip);
            }

            @Override
            public void onFailure(Throwable e) {
                ((PrinterSetView) view).showToast3(e.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }

    @Override
    public void saveTicketSetting(TicketSettingRequestVO ticketSettingRequestVO) {
        // Saves always pass true to MvpSubscriber. A result whose isSuccess is false still arrives
        // through onSuccess, and the view decides what to do with it.
        model.updateSmallTicket(ticketSettingRequestVO).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<TicketSettingResultVO>(view, true) {

            @Override
            public void onSuccess(TicketSettingResultVO result) {
                ((PrinterSetView) view).onTicketSettingSaved(result);
            }

            @Override
            public void onFailure(Throwable e) {
                ((PrinterSetView) view).showToast3(e.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }
}
