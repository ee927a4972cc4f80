/*
 * View contract that receives the loaded scene items and by default passes error messages to
 * showToast.
 */
package unnamed;

import com.wellatra.smallstoretrade.pick.vo.SceneItemsEntity;

import java.util.List;

public interface SceneItemsView extends MvpView {
    void showScenes(List<SceneItemsEntity> list);

    default void showError(String message) {
        showToast(message);
    }
}
