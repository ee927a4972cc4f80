/*
 * Adapts OrderScreenView's showScreenTypes to onScreenTypesLoaded, so an order list page
 * implements only the latter to get filter types.
 */
package unnamed;

import com.wellatra.smallstorepublic.vo.OrderScreenTypeDataVO;

/**
 * 订单列表页：筛选类型。
 */
public interface OrderView extends OrderScreenView {
    void onScreenTypesLoaded(OrderScreenTypeDataVO result);

    @Override
    default void showScreenTypes(OrderScreenTypeDataVO result) {
        onScreenTypesLoaded(result);
    }
}
