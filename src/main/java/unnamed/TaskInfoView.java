package unnamed;

import com.wellatra.smallstoregoods.common.vo.TaskInfoDataVO;

/**
 * A page showing a guider's task info: the loaded info, or why it failed.
 */
public interface TaskInfoView extends MvpView {
    void showTaskInfo(TaskInfoDataVO info);

    void showError(String msg);
}
