package unnamed;

import com.wellatra.livestreamingsdk.assistant.vo.ResultVo;

/**
 * The create-assistant screen as its presenter sees it.
 */
public interface CreateAssistantListener extends MvpView {

    void onCreateResult(ResultVo result);
}
