/*
 * Abstract presenter tying a ChooseLSRoomView to a ChooseLSRoomModel. Subclasses load one page of
 * rooms by index and size.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.ChooseLSRoomModel;
import unnamed.ChooseLSRoomView;

public abstract class ChooseLSRoomContract$Presenter extends AbstractPresenter<ChooseLSRoomView, ChooseLSRoomModel> {
    public abstract void loadRoomList(int pageIndex, int pageSize);
}
