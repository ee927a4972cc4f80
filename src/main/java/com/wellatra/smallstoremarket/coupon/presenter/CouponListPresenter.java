/*
 * Backs the coupon list screen with three server calls, each made through the inherited request
 * helper: loadList fetches one page of coupons, updateStock sends a stock change for one template,
 * and delete removes one template. The constructor installs a CouponRepositoryImpl as the model.
 * Each success callback hands its result to a different view method, and the list position given
 * to updateStock or delete is passed back unchanged.
 */
package com.wellatra.smallstoremarket.coupon.presenter;

import com.wellatra.smallstoremarket.coupon.contract.CouponListContract$Presenter;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponDeleteParam;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponListParam;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponStockParam;
import com.wellatra.smallstoremarket.coupon.vo.CouponDeleteVo;
import com.wellatra.smallstoremarket.coupon.vo.CouponListVo;

import unnamed.ApiCallback;
import unnamed.CouponRepositoryImpl;
import unnamed.ErrorCallback;

public class CouponListPresenter extends CouponListContract$Presenter {

    public CouponListPresenter() {
        this.model = new CouponRepositoryImpl();
    }

    @Override
    public void loadList(final int pageNum, int pageSize, int queryValue) {

        CouponListParam param = new CouponListParam();
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        // The filter value is not a top-level field; it travels nested inside a
        // QueryParameterBean.
        param.setQueryParameter(new CouponListParam.QueryParameterBean(queryValue));

        // The final flag is true only for the first page: pageNum 1 passes true and pageNum 3
        // passes false, whereas the other calls in this class always pass true.
        request(model.listCoupons(param), new ApiCallback<CouponListVo>() {
            @Override
            public void onSuccess(CouponListVo res) {
                view.showCouponList(res);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(Throwable e) {
                // Only loadList supplies an error callback. pageNum is declared final so that this
                // callback can capture it and hand it to the view along with the message.
                view.showErrorMessage(e.getMessage(), pageNum);
            }
        }, pageNum == 1);
    }

    @Override
    public void updateStock(Long cardTemplateId, final int stockChange, final int position) {
        CouponStockParam param = new CouponStockParam();
        param.setCardTemplateId(cardTemplateId);
        param.setStockChange(stockChange);

        request(model.getCouponStock(param), new ApiCallback() {
            @Override
            public void onSuccess(Object res) {
                view.showPageState(true, position, stockChange);
            }
        }, true);
    }

    @Override
    public void delete(final Long cardTemplateId, final int position) {
        CouponDeleteParam param = new CouponDeleteParam();
        param.setCardTemplateId(cardTemplateId);

        request(model.deleteCoupon(param), new ApiCallback<CouponDeleteVo>() {
            @Override
            public void onSuccess(CouponDeleteVo res) {
                view.showLoadResult(res.isSuccess(), res.getReason(), position);
            }
        }, true);
    }
}
