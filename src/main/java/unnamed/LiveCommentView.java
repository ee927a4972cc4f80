/*
 * Callbacks through which a presenter delivers comments, a loaded IM key or a failure to the
 * comment screen.
 */
package unnamed;

import com.wellatra.livestreamingsdk.player.vo.CommentVO;
import com.wellatra.livestreamingsdk.player.vo.IMSecretKeyVo;

import java.util.List;

public interface LiveCommentView extends MvpView {
    void showError(Throwable e);

    void showComments(List<CommentVO> list);

    void onIMSecretKeyLoaded(IMSecretKeyVo passkey);
}
