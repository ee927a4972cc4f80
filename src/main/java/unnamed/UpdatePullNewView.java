/*
 * Presenters call the three show methods, and each forwards to one or two empty hooks, so a page
 * overrides only the names it uses. Create and update call both of their hooks in order, so a page
 * that overrides both is called twice.
 */
package unnamed;

import com.wellatra.livecore.activities.vo.CreatePullNewVo;
import com.wellatra.livecore.activities.vo.PullNewVo;
import com.wellatra.livecore.activities.vo.UpdatePullNewVo;

/**
 * 拉新活动页的回调：创建、详情、编辑的结果；页面按各自的叫法改写其中的方法
 */
public interface UpdatePullNewView extends BaseView {

    default void showCreateResult(CreatePullNewVo vo) {
        onCreateSuccess(vo);
        onPullNewCreated(vo);
    }

    default void showPullDetails(PullNewVo vo) {
        onPullNewLoaded(vo);
    }

    default void showUpdateResult(UpdatePullNewVo vo) {
        onUpdateSuccess(vo);
        onPullNewUpdated(vo);
    }

    default void onCreateSuccess(CreatePullNewVo vo) {
    }

    default void onPullNewCreated(CreatePullNewVo vo) {
    }

    default void onPullNewLoaded(PullNewVo vo) {
    }

    default void onUpdateSuccess(UpdatePullNewVo vo) {
    }

    default void onPullNewUpdated(UpdatePullNewVo vo) {
    }
}
