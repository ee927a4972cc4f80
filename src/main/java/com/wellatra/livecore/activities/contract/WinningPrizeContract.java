package com.wellatra.livecore.activities.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.WinningPrizeModel;
import unnamed.WinningPrizeView;

/**
 * 中奖记录：已开奖的抽奖、已结束的拉新活动
 */
public interface WinningPrizeContract {
    /**
     * Abstract presenter over WinningPrizeView and WinningPrizeModel. One call pages through the
     * room's prize records; the other fetches one record by live code and live room id.
     */
    abstract class Presenter extends AbstractPresenter<WinningPrizeView, WinningPrizeModel> {
        public abstract void queryWinningPrizes(long roomId, int pageIndex, int pageSize);

        /**
         * liveRoomId is a boxed Long and may be null.
         */
        public abstract void queryWinningPrizeDetail(long roomId, String liveCode, Long liveRoomId);
    }
}
