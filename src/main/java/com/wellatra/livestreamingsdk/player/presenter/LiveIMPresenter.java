/*
 * Loads a chat room's comment list and its IM secret key. Both calls build the same kind of
 * IMKeyParam from the store and room ids, run the matching model call through the inherited
 * request helper and pass the result to the view. The model is a RetrofitLiveRoomApi created in
 * the constructor.
 */
package com.wellatra.livestreamingsdk.player.presenter;

import com.wellatra.livestreamingsdk.player.contract.LiveIMContract$Presenter;
import com.wellatra.livestreamingsdk.player.requestvo.IMKeyParam;
import com.wellatra.livestreamingsdk.player.vo.CommentVO;
import com.wellatra.livestreamingsdk.player.vo.IMSecretKeyVo;

import java.util.List;

import unnamed.ApiCallback;
import unnamed.ErrorCallback;
import unnamed.RetrofitLiveRoomApi;

/**
 * 聊天室Presenter
 */
public class LiveIMPresenter extends LiveIMContract$Presenter {
    /**
     * Assigns the inherited model field that both loads depend on.
     */
    public LiveIMPresenter(){
        model = new RetrofitLiveRoomApi();
    }


    @Override
    public void loadComments(Long storeId, long roomId) {
        // The same parameter type is used for comments and for the secret key, so both are keyed
        // only by store and room.
        IMKeyParam imKeyParam = new IMKeyParam(storeId,roomId);

        request(model.fetchComments(imKeyParam), new ApiCallback<List<CommentVO>>() {
            @Override
            public void onSuccess(List<CommentVO> commentVOS) {
                // The list goes to the view as received, with no null or empty check.
                view.showComments(commentVOS);
            }
        });
    }

    @Override
    public void loadIMSecretKey(Long storeId, long roomId) {
        IMKeyParam imKeyParam = new IMKeyParam(storeId,roomId);

        // The secret-key load passes an error callback and the extra true flag, while comment
        // loading passes neither.
        request(model.fetchImSecretKey(imKeyParam), new ApiCallback<IMSecretKeyVo>() {
                    @Override
                    public void onSuccess(IMSecretKeyVo vo) {
                        view.onIMSecretKeyLoaded(vo);
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                        // The whole throwable goes to the view, not only its message.
                        view.showError(throwable);
                    }
                },true);
    }


}
