/*
 * Receives a hybrid version record and, separately, a raw OkHttp response body.
 */
package unnamed;

import com.wellatra.hybrid.vo.HybridVersionVO;

import okhttp3.ResponseBody;

public interface HybridUpdateCallback {
    void onVersion(HybridVersionVO hybridVersionVO);

    void onBody(ResponseBody responseBody);
}
