/*
 * View callbacks for an update flow: start, showing the found update, failure with a message, and
 * finish.
 */
package unnamed;

import com.wellatra.media.vo.UpdateVO;

public interface UpdateListener extends MvpBaseView {


    void onUpdateStart();

    void showUpdate(UpdateVO updateInfo);

    void onUpdateFailed(CharSequence msg);

    void onUpdateFinish();

}
