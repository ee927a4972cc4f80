package unnamed;

/**
 * The small-store panel's shop info (ShopMainFragment.updateShopInfo); the small-store home
 * clears it (null) when the session changes.
 */
public class ShopInfo {
}
