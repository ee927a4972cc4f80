package unnamed;

import com.wellatra.livestreamingsdk.player.requestvo.IMKeyParam;
import com.wellatra.livestreamingsdk.player.vo.CommentVO;
import com.wellatra.livestreamingsdk.player.vo.IMSecretKeyVo;

import java.util.List;

/**
 * 直播间弹幕
 */
public abstract class LiveChatRepository extends StoreIdRequestInterceptor {

    /**获取评论*/
    public abstract Observable<List<CommentVO>> fetchComments(IMKeyParam vo);

    /**获取IM密钥*/
    public abstract Observable<IMSecretKeyVo> fetchSecretKey(IMKeyParam vo);
}
