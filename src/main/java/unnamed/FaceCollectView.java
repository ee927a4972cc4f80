/*
 * View contract for face collection: it receives the anchor protocol status and the collection
 * parameters and toggles whether face capture is enabled.
 */
package unnamed;

import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.GetFaceCollectParamResp;

public interface FaceCollectView extends MvpBaseView {

    void showProtocolStatus(AnchorProtocolStatusResp resp);
    void showFaceCollectParam(GetFaceCollectParamResp resp);
    void setFaceEnabled(boolean enabled);
}
