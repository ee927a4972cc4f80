/*
 * Abstract presenter base that ties ChooseLSRoomView to ChooseLSRoomModel and declares no methods
 * of its own.
 */
package com.wellatra.livemanager.home.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.ChooseLSRoomModel;
import unnamed.ChooseLSRoomView;

public  abstract class ChooseLSRoomContract$Presenter extends AbstractPresenter<ChooseLSRoomView, ChooseLSRoomModel> {

}
