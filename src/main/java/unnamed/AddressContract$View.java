package unnamed;

import com.wellatra.base.common.addressmanager.registerAddress.RegisterAddressVo;

/**
 * The region picker's page (PickAddressFragment): shows the countries, the areas, or the error.
 */
public interface AddressContract$View extends MvpView {
    void showCountryList(RegisterAddressVo list);

    void showAreaList(RegisterAddressVo list);

    void showError(String message);
}
