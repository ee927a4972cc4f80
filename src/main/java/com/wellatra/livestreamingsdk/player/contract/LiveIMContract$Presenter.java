/*
 * Declares the abstract chat-room presenter, which loads a room's comments and its IM secret key
 * for a LiveCommentView through a LiveRoomRequester.
 */
package com.wellatra.livestreamingsdk.player.contract;

import com.wellatra.livestreamingsdk.base.LiveBasePresenter;

import unnamed.LiveCommentView;
import unnamed.LiveRoomRequester;

public abstract class LiveIMContract$Presenter extends LiveBasePresenter<LiveCommentView, LiveRoomRequester> {
    public abstract void loadComments(Long storeId, long roomId);
    public abstract void loadIMSecretKey(Long storeId,long roomId);
}
