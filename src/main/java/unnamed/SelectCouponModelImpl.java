/*
 * Concrete coupon-selection model with no members of its own, so it behaves only as its parent
 * classes do.
 */
package unnamed;

public class SelectCouponModelImpl extends SelectCouponModel {
}
