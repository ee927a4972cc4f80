/*
 * Requests verification records a page at a time from VerificationRepository on an io thread and
 * delivers the VerificationRecordVO, or the error message, to the callback on the main thread.
 */
package com.wellatra.smallstoremarket.verification.presenter;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.smallstoremarket.verification.vo.VerificationRecordVO;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.MvpSubscriber;
import unnamed.VerificationCallback;
import unnamed.VerificationRepository;

/**
 * 核销记录，每页 10 条
 */
public class VerificationRecordPresenter extends AbsBasePresenter<VerificationRepository, VerificationCallback> {

    public VerificationRecordPresenter() {
        model = new VerificationRepository();
    }

    /**
     * The page size is fixed at 10, and the pageNum == 1 test below treats page 1 as the first
     * page.
     */
    public void loadRecords(int pageNum) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", pageNum);
        param.put("pageSize", 10);
        // The flag is true only for page 1, where the other presenters always pass true; for
        // example, loadRecords(1) asks for records 1 to 10 with it on, and loadRecords(3) asks for
        // records 21 to 30 with it off.
        model.queryVerificationRecord(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<VerificationRecordVO>(view, pageNum == 1) {
            @Override
            public void onSuccess(VerificationRecordVO result) {
                VerificationRecordPresenter.this.view.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable e) {
                VerificationRecordPresenter.this.view.onError(e.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }
}
