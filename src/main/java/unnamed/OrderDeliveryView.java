/*
 * View contract for showing an order's delivery-mode base info and its delivery note.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OrderDeliveryBaseInfoVO;

public interface OrderDeliveryView extends MvpView {

	/**
	 * 展示配送方式基本信息
	 * @param orderDeliveryBaseInfo
	 */
	void showDeliveryBaseInfo(OrderDeliveryBaseInfoVO orderDeliveryBaseInfo);

	/**
	 * 展示配送信息里面的备注
	 * @param note
	 */
	void showDeliveryNote(String note);

}
