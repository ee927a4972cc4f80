/*
 * Receives hybrid version results: a downloaded version with its response body, loaded plugin
 * versions, or an error string for a version.
 */
package unnamed;

import com.wellatra.hybrid.vo.HybridPluginsVersionVO;
import com.wellatra.hybrid.vo.HybridVersionVO;

import okhttp3.ResponseBody;

public interface HybridVersionCallback {
  void onVersionDownloaded(HybridVersionVO hybridVersion, ResponseBody body);
  void onPluginsVersionLoaded(HybridPluginsVersionVO pluginsVersion);
  void onVersionError(String md, HybridVersionVO hybridVersion);
}
