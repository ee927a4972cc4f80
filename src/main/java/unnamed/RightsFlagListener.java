/*
 * Narrows MarkOrderView for pages that only care about a flag being added: its default methods
 * route results and errors, leaving implementers just onRightsFlagAdded.
 */
package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

/**
 * 打标页的回调：打标成功落到 onRightsFlagAdded，失败以提示显示。
 */
public interface RightsFlagListener extends MarkOrderView {
    void onRightsFlagAdded(AddRightsFlagResponseVo addRightsFlagResponseVo);

    @Override
    default void showMarkResult(AddRightsFlagResponseVo result) {
        // Forwards the mark result unchanged.
        onRightsFlagAdded(result);
    }

    @Override
    default void showMarkError(String message) {
        // Errors go to showToast, so an implementer shows no dialog or error view.
        showToast(message);
    }
}
