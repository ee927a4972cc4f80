/*
 * Abstract presenter tying an AnchorProtocolListener view to a LiveAgreementModel. It declares no
 * methods of its own.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.AnchorProtocolListener;
import unnamed.LiveAgreementModel;

public abstract class LiveAgreementContract$Presenter extends AbstractPresenter<AnchorProtocolListener, LiveAgreementModel> {
}
