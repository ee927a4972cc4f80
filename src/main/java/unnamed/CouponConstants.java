/*
 * String keys kept in one place, so the page that writes an extra and the page that reads it agree
 * on the exact name.
 */
package unnamed;

/**
 * Extras of the coupon pages (create, edit, time, describe).
 */
public class CouponConstants {
    public static final String TIME_TYPE = "timeType";
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";
    public static final String START_SELECTABLE = "startSelectable";
    public static final String RESULT_START_TIME = "resultStartTime";
    public static final String RESULT_END_TIME = "resultEndTime";
    public static final String COUPON_DESC = "couponDesc";
    public static final String USE_NOTICE = "useNotice";
    public static final String DESCRIBE_TYPE = "describeType";
    public static final String DESCRIBE_CONTENT = "describeContent";
}
