/*
 * Abstract presenter for the address screen, binding the address model and view types to the base
 * presenter.
 */
package com.wellatra.base.common.addressmanager.registerAddress;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.AddressContract$Model;
import unnamed.AddressContract$View;

public abstract class AddressContract$Presenter extends AbsBasePresenter<AddressContract$Model , AddressContract$View>{
}
