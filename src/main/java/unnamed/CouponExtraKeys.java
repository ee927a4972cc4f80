package unnamed;

/**
 * Extras between the coupon list and the edit page: the id it opens, and what it returns.
 */
public class CouponExtraKeys {
    public static final String couponId = "cardTemplateId";
    public static final String startDate = CouponConstants.RESULT_START_TIME;
    public static final String expireDate = CouponConstants.RESULT_END_TIME;
    public static final String couponDesc = CouponConstants.COUPON_DESC;
    public static final String useNotice = CouponConstants.USE_NOTICE;
}
