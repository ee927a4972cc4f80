package unnamed;

import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoregoods.common.vo.OperationResultDataVO;
import com.wellatra.smallstoregoods.retailgoods.vo.SalesPropertyVO;

/**
 * The detail's sales property tab: a page of SKUs or why it failed, a price change's result or
 * why it failed.
 */
public interface RetailGoodsSalesPropertyView extends MvpView {
    void showSalesProperties(ListPage<SalesPropertyVO> page);

    void showError(String msg);

    void onPriceUpdated(OperationResultDataVO result);

    void onError(String msg);
}
