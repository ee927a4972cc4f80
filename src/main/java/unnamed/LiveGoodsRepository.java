/*
 * Declares the live-stream goods operations (explaining, marking and deleting goods). Each returns
 * an RxJava Flowable that a subclass must build from its request parameter.
 */
package unnamed;

import com.wellatra.livestreamingsdk.player.requestvo.DeleteGoodsParam;
import com.wellatra.livestreamingsdk.player.requestvo.IMKeyParam;
import com.wellatra.livestreamingsdk.player.requestvo.MarkGoodsParam;
import com.wellatra.livestreamingsdk.player.vo.ExplainGoodsData;
import com.wellatra.livestreamingsdk.player.vo.MarkGoodsResult;
import io.reactivex.rxjava3.core.Flowable;

/**
 * 商品
 */
public abstract class LiveGoodsRepository extends LiveBaseRepository {

    public abstract Flowable<ExplainGoodsData> explainGoods(IMKeyParam iMKeyParam);


    /**
     * 直播标记商品
     */
    public abstract Flowable<MarkGoodsResult> markGoods(MarkGoodsParam markGoodsParam);

    public abstract Flowable<Boolean> deleteGoods(DeleteGoodsParam deleteGoodsParam);
}
