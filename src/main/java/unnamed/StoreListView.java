package unnamed;

import com.wellatra.livestreamingsdk.coupon.resp.StoreInfoPageVo;

/**
 * The coupon store dialog (StoreCouponDialog): one page of the merchant's stores.
 */
public interface StoreListView extends MvpView {
    void onStoreInfoLoaded(StoreInfoPageVo storeInfoPageVo);
}
