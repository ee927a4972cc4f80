/*
 * Abstract contract for three live-session queries, each taking a typed parameter and returning a
 * Flowable: session detail, record data and sold-goods data.
 */
package unnamed;

import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.requestvo.RecordDataParam;
import com.wellatra.livestreamingsdk.player.requestvo.SaledGoodsParam;
import com.wellatra.livestreamingsdk.player.requestvo.SessionDetailParam;
import com.wellatra.livestreamingsdk.player.vo.RecordDataResult;
import com.wellatra.livestreamingsdk.player.vo.SaledGoodsData;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Subclasses implement all three queries and inherit LiveBaseRepository; this class adds no state
 * of its own.
 */
public abstract class LiveSessionDataSource extends LiveBaseRepository {

    /**
     * 查询session详情
     */
    public abstract Flowable<SessionVO> querySessionDetail(SessionDetailParam param);

    /**
     * 查询记录数据
     */
    public abstract Flowable<RecordDataResult> queryRecordData(RecordDataParam param);

    /**
     * 查询成交数据
     */
    public abstract Flowable<SaledGoodsData> querySaledGoods(SaledGoodsParam param);
}
