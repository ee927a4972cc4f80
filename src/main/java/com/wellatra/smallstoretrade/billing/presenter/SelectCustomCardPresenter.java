/*
 * Loads a customer's cards through SelectCustomCardModelImpl using the base class's request
 * helper, then normalizes the page's totals before the view sees them.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoretrade.billing.contract.SelectCustomCardNoContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.card.CustomerCardVo;
import com.wellatra.smallstoretrade.billing.vo.card.param.GetCustomNoParam;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectCustomCardModelImpl;
import unnamed.SelectCustomCardNoModel;
import unnamed.SelectCustomCardNoView;
import unnamed.ApiCallback;

public class SelectCustomCardPresenter extends SelectCustomCardNoContract$Presenter{

    public SelectCustomCardPresenter() {
        this.model = new SelectCustomCardModelImpl();
    }

    /**
     * The id is set as the parameter's customerWid, and the callback's data must be non-null
     * because its getters are called directly.
     */
    @Override
    public void loadCustomCard(Long id) {
        GetCustomNoParam getCartParam = new GetCustomNoParam();
        getCartParam.setCustomerWid(id);
        request(model.loadCustomCards(getCartParam), new ApiCallback<ListPage<CustomerCardVo>>() {
            @Override
            public void onSuccess(ListPage<CustomerCardVo> data) {
                // Fill in paging defaults when the server leaves them out
                if(0 == data.getTotalCount()){
                    // Here totalCount is 0, so it is replaced with the page list's size; a null
                    // list counts as zero and is not stored back, so three cards give a totalCount
                    // of 3.
                    List<CustomerCardVo> pageList;
                    if(null == data.getPageList()){
                        pageList = new ArrayList<>();
                    }else{
                        pageList = data.getPageList();
                    }
                    data.setTotalCount(pageList.size());
                }
                // A pageNum of 0 becomes 1, while other values, including negative ones, pass
                // through unchanged.
                if(0 == data.getPageNum()){
                    data.setPageNum(1);
                }
                view.onCustomCardsLoaded(data);
            }
        },false);
    }

}
