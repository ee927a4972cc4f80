package unnamed;

import com.wellatra.livebase.http.model.PagedResponse;
import com.wellatra.livestreamingsdk.assistant.vo.AssistantVo;
import com.wellatra.livestreamingsdk.assistant.vo.ResultVo;

/**
 * The assistant list screen as its presenter sees it; the presenter's names (showAssistants,
 * showError) go to the screen's (onListLoaded, onRequestFailed).
 */
public interface AssistantListView extends MvpView {

    void onListLoaded(PagedResponse<AssistantVo> page);

    void onRequestFailed(String message);

    void onDeleteResult(ResultVo result, int position);

    default void showAssistants(PagedResponse<AssistantVo> page) {
        onListLoaded(page);
    }

    default void showError(String message) {
        onRequestFailed(message);
    }
}
