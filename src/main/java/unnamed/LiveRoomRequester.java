package unnamed;

import com.wellatra.livestreamingsdk.player.requestvo.IMKeyParam;
import com.wellatra.livestreamingsdk.player.vo.CommentVO;
import com.wellatra.livestreamingsdk.player.vo.IMSecretKeyVo;

import java.util.List;
import io.reactivex.rxjava3.core.Flowable;

/**
 *  直播间
 */
public abstract  class LiveRoomRequester extends LiveBaseRepository {

    /**
     * 评论
     */
    public abstract Flowable<List<CommentVO>> fetchComments(IMKeyParam param);

    /**
     * IM签名密钥
     */

    public abstract Flowable<IMSecretKeyVo> fetchImSecretKey(IMKeyParam param);

}
