package unnamed;

/**
 * 选优惠券的模型；可用券随确认单（UpdateOrderDataVO）一起返回，这里不另发请求。
 */
public abstract class SelectCouponModel extends CommonParamsAppender {
}
