/*
 * Callbacks a view receives with the anchor protocol status, the face collection parameters and
 * whether the protocol was agreed.
 */
package unnamed;

import com.wellatra.livemanager.response.AnchorProtocolStatusResp;
import com.wellatra.livemanager.response.GetFaceCollectParamResp;

public interface AnchorProtocolView extends BaseView {

    void onProtocolStatus(AnchorProtocolStatusResp resp);

    void onFaceCollectParam(GetFaceCollectParamResp data);

    void onProtocolAgreed(boolean isArgeed);

}
