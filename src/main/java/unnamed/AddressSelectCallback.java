/*
 * Callback for address selection, editing and deletion; subclasses must implement those three,
 * while the added and changed notifications do nothing by default.
 */
package unnamed;

import com.wellatra.base.common.addressmanager.AddressVO;

public abstract class AddressSelectCallback {
    public abstract void onAddressSelected(AddressVO addressVO);

    public abstract void onAddressEdited(AddressVO addressVO);

    public void onAddressAdded(AddressVO addressVO) {
    }

    public abstract void onAddressDeleted(AddressVO id);

    public void onAddressChanged(AddressVO addressVO) {
    }
}
