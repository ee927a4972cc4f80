/*
 * Loads the rights list page by page, and one rights detail by id. Both go through the repository
 * on an io thread, with the answer handled on the main thread. A list answer goes to
 * showRightsList and a detail to showRightDetail; a failure from either shows its message.
 */
package com.wellatra.smallstoretrade.rights.presenter;

import com.wellatra.smallstoretrade.rights.contract.RightsListContract$Presenter;
import com.wellatra.smallstoretrade.rights.vo.RightDetailVo;
import com.wellatra.smallstoretrade.rights.vo.RightsListVo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.MvpSubscriber;
import unnamed.RightsListRepository;

/**
 * 售后列表与售后详情的加载。
 */
public class RightsListPresenter extends RightsListContract$Presenter {

    /**
     * Setting model here lets both loads use the repository right after construction.
     */
    public RightsListPresenter() {
        model = new RightsListRepository();
    }

    /**
     * Unset filters (null, a searchType of -1, an empty keyword) are not sent.
     */
    @Override
    public void getRightsList(int page, int pageSize, Object orderType, Object orderStatus, String keyword, int searchType) {
        // Parameters are renamed on the way out: page becomes pageNum, orderType becomes
        // rightsType and orderStatus becomes rightsStatus. For example, getRightsList(2, 20, null,
        // 3, "", -1) sends {pageNum=2, pageSize=20, rightsStatus=3}.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        if (orderType != null) {
            params.put("rightsType", orderType);
        }
        if (orderStatus != null) {
            params.put("rightsStatus", orderStatus);
        }
        // An empty keyword is treated like null. A keyword of only spaces is not empty, so it is
        // still sent.
        if (keyword != null && !keyword.isEmpty()) {
            params.put("keyword", keyword);
        }
        if (searchType != -1) {
            params.put("searchType", searchType);
        }
        model.queryRightsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<RightsListVo>(view, page == 1) {
                    @Override
                    public void onSuccess(RightsListVo result) {
                        RightsListPresenter.this.view.showRightsList(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        RightsListPresenter.this.view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }

    @Override
    public void getRightsDetail(long rightsId) {
        // The detail is queried by the rights id alone.
        model.queryRightsDetail(rightsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<RightDetailVo>(view, true) {
                    @Override
                    public void onSuccess(RightDetailVo result) {
                        RightsListPresenter.this.view.showRightDetail(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        RightsListPresenter.this.view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }
}
