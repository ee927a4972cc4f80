package unnamed;

import com.wellatra.livestreamingsdk.player.requestvo.IMKeyParam;
import com.wellatra.livestreamingsdk.player.vo.CommentVO;
import com.wellatra.livestreamingsdk.player.vo.IMSecretKeyVo;

import java.util.List;
import io.reactivex.rxjava3.core.Flowable;

/**
 * 直播间弹幕
 */
public abstract class LiveChatRepository extends StoreIdRequestInterceptor {

    /**获取评论*/
    public abstract Flowable<List<CommentVO>> fetchComments(IMKeyParam vo);

    /**获取IM密钥*/
    public abstract Flowable<IMSecretKeyVo> fetchSecretKey(IMKeyParam vo);
}
