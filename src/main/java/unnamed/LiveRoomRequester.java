package unnamed;

import com.wellatra.livestreamingsdk.player.requestvo.IMKeyParam;
import com.wellatra.livestreamingsdk.player.vo.CommentVO;
import com.wellatra.livestreamingsdk.player.vo.IMSecretKeyVo;

import java.util.List;

/**
 *  直播间
 */
public abstract  class LiveRoomRequester extends LiveBaseRepository {

    /**
     * 评论
     */
    public abstract cv1<List<CommentVO>> fetchComments(IMKeyParam param);

    /**
     * IM签名密钥
     */

    public abstract cv1<IMSecretKeyVo> fetchImSecretKey(IMKeyParam param);

}
