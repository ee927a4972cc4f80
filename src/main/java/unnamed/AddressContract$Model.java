package unnamed;

import com.wellatra.base.common.addressmanager.registerAddress.RegisterAddressVo;

import io.reactivex.Flowable;

/**
 * The region picker's model: the country list and the areas under an area code.
 */
public abstract class AddressContract$Model extends AbstractApiClient {
    public abstract Flowable<RegisterAddressVo> getAddresses();

    public abstract Flowable<RegisterAddressVo> getAreaAddresses(String areaCode);
}
