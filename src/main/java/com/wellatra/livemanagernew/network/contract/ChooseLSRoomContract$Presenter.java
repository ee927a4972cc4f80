/*
 * Declares the room selection presenter, which has one paged load whose page index and size come
 * from the caller.
 */
package com.wellatra.livemanagernew.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.ChooseLSRoomModel2;
import unnamed.ChooseLSRoomView2;

/**
 * @description 选择直播间
 */
public abstract class ChooseLSRoomContract$Presenter extends AbstractPresenter<ChooseLSRoomView2, ChooseLSRoomModel2> {

    public abstract void loadRoomPage(int pageIndex, int pageSize);
}
