/*
 * The four show methods forward by default to the four abstract ones, so a page implements
 * showPrizes, onLoadFailed, onDeleteResult and onUpdateResult. onLoadFailed receives the index of
 * the page that failed.
 */
package unnamed;

import com.wellatra.livecore.activities.vo.DrawPrizeListVo;

/**
 * 抽奖活动列表的回调：一页结果、加载失败、删除与推送的结果；页面按各自的叫法改写其中的方法
 */
public interface DrawPrizeView extends BaseView {

    default void showPrizeList(DrawPrizeListVo vo) {
        showPrizes(vo);
    }

    default void showListError(int pageIndex) {
        onLoadFailed(pageIndex);
    }

    default void showOperationResult(Boolean isSuccess) {
        onDeleteResult(isSuccess);
    }

    default void showUpdateResult(Boolean isSuccess) {
        onUpdateResult(isSuccess);
    }

    void showPrizes(DrawPrizeListVo vo);

    void onLoadFailed(int pageIndex);

    void onDeleteResult(Boolean isSuccess);

    void onUpdateResult(Boolean isSuccess);
}
