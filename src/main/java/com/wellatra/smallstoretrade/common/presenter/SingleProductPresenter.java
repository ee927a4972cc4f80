package com.wellatra.smallstoretrade.common.presenter;

import com.wellatra.smallstoretrade.common.vo.SingleProductVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.CommonParamsAppender;
import unnamed.SingleProductView;

/**
 * The single products a goods line is made of (written from SingleProductDialog's calls): loads
 * them and hands them to the dialog, with its loading box and failure toast.
 */
public class SingleProductPresenter extends CommonParamsAppender {
    public SingleProductView view;

    public void setView(SingleProductView view) {
        this.view = view;
    }

    public void loadSingleProduct(Long skuId, Long storeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("skuId", skuId);
        params.put("storeId", storeId);
        view.showLoading();
        unwrap(tradeApi().querySingleProductList(buildApiRequestBody("XYECommerce.order.querySingleProductList", params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<SingleProductVO> list) -> {
                    view.dismissLoading();
                    view.showProducts(list);
                }, error -> {
                    view.dismissLoading();
                    view.showToast(error.getMessage());
                });
    }
}
