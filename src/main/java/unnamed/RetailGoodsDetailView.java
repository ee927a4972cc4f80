package unnamed;

import com.wellatra.smallstoregoods.common.vo.OperationResultDataVO;

/**
 * A page that puts retail goods on or off the shelf: the confirmed action, its result, an error.
 */
public interface RetailGoodsDetailView extends MvpView {
    void operateGoods(int operate);

    void onOperationResult(OperationResultDataVO result);

    void onError(String msg);
}
