/*
 * Receives a callback for each level of an address picked step by step, from province down to
 * street.
 */
package unnamed;

import com.wellatra.base.common.addressmanager.AddressVO;

/**
 * 省、市、区、街道逐级选择。
 */
public interface OnAddressSelectListener {
    void onProvinceSelected(AddressVO province);

    void onCitySelected(AddressVO city);

    void onAreaSelected(AddressVO area);

    void onStreetSelected(AddressVO street);
}
