/*
 * Runs two requests against LiveIMRepository, each built from a single id wrapped in IMKeyParam.
 * joinGroup fetches a comment list for the room and passes it straight to the view. muteUser
 * fetches a secret key through requestWithError, so a failure reaches the view through
 * onSecretKeyError.
 */
package com.wellatra.livecore.player.presenter;

import com.wellatra.livecore.player.contract.LiveIMContract$Presenter;
import com.wellatra.livecore.player.requestvo.IMKeyParam;
import com.wellatra.livecore.player.vo.CommentVO;
import com.wellatra.livecore.player.vo.IMSecretKeyVo;

import java.util.List;

import unnamed.ErrorCallback;
import unnamed.LiveIMApi;
import unnamed.LiveIMRepository;
import unnamed.LiveIMView;
import unnamed.ResultCallback;

public class LiveIMPresenter extends LiveIMContract$Presenter {

    public LiveIMPresenter() {
        model = new LiveIMRepository();
    }

    @Override
    public void joinGroup(long roomId) {
        IMKeyParam imKeyParam = new IMKeyParam(roomId);

        request(((LiveIMApi) model).getComments(imKeyParam), new ResultCallback<List<CommentVO>>() {
            @Override
            public void onResult(List<CommentVO> result) {
                ((LiveIMView) view).onGetComments(result);
            }
        });
    }

    @Override
    public void muteUser(long userId, boolean isSecretKey) {
        // userId fills the same IMKeyParam type that joinGroup fills with a room id.
        IMKeyParam imKeyParam = new IMKeyParam(userId);
        requestWithError(((LiveIMApi) model).getSecretKey(imKeyParam), new ResultCallback<IMSecretKeyVo>() {
            @Override
            public void onResult(IMSecretKeyVo result) {
                // The flag only chooses the view callback; the request is the same either way.
                // True gives onSecretKeyLoaded and false gives onSecretKeyReloaded.
                if (isSecretKey) {
                    ((LiveIMView) view).onSecretKeyLoaded(result);
                } else {
                    ((LiveIMView) view).onSecretKeyReloaded(result);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(Throwable e) {
                ((LiveIMView) view).onSecretKeyError(e);
            }
        });
    }

}
