/*
 * Gives the four presenter result calls default bodies that forward to the on-prefixed methods. An
 * implementing screen needs to supply only those four on-methods, yet still accepts the
 * show-calls. Overriding a show-method bypasses its forwarding.
 */
package unnamed;

import com.wellatra.livecore.activities.vo.PullNewVo;

import java.util.List;

/**
 * 拉新有礼列表的回调：活动列表、删除与结束的结果、能否新建；页面按各自的叫法改写其中的方法
 */
public interface PullNewView extends BaseView {

    default void showPullNewList(List<PullNewVo> list) {
        onListLoaded(list);
    }

    default void showOperationResult(Boolean isSuccess) {
        onActivityChanged(isSuccess);
    }

    default void showSwitchResult(Boolean isSuccess) {
        onRefreshRequested(isSuccess);
    }

    default void showCanCreate(Boolean canCreate) {
        onCreateCheckResult(canCreate);
    }

    void onListLoaded(List<PullNewVo> list);

    void onActivityChanged(Boolean isSuccess);

    void onRefreshRequested(Boolean isSuccess);

    void onCreateCheckResult(Boolean canCreate);
}
