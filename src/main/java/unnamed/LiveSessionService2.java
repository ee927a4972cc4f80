/*
 * Declares three abstract fetches on top of BaseApi, for session detail, record data and saled
 * goods. Each takes its own parameter object and returns an RxJava 3 Flowable of the typed result.
 */
package unnamed;

import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.requestvo.RecordDataParam;
import com.wellatra.livestreamingsdk.player.requestvo.SaledGoodsParam;
import com.wellatra.livestreamingsdk.player.requestvo.SessionDetailParam;
import com.wellatra.livestreamingsdk.player.vo.RecordDataResult;
import com.wellatra.livestreamingsdk.player.vo.SaledGoodsData;
import io.reactivex.rxjava3.core.Flowable;

public abstract class LiveSessionService2 extends BaseApi {

    public abstract Flowable<SessionVO> fetchSessionDetail(SessionDetailParam param);

    public abstract Flowable<RecordDataResult> fetchRecordData(RecordDataParam param);

    public abstract Flowable<SaledGoodsData> fetchSaledGoods(SaledGoodsParam param);
}
