/*
 * Shows the single products as a list, or a message in their place.
 */
package unnamed;

import com.wellatra.smallstoretrade.common.vo.SingleProductVO;

import java.util.List;

/**
 * 单品列表弹窗。
 */
public interface SingleProductView extends MvpView {
    void showProducts(List<SingleProductVO> singleProductVOList);

    void showEmptyMessage(CharSequence message);
}
