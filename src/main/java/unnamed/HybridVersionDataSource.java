/*
 * Declares the source for plugin and app version info, each fetched from a parameter map. It also
 * streams a file download tied to a path and cancels that download by the same path.
 */
package unnamed;

import com.wellatra.hybrid.vo.HybridPluginsVersionVO;
import com.wellatra.hybrid.vo.HybridVersionVO;

import java.util.Map;

import okhttp3.ResponseBody;
import io.reactivex.rxjava3.core.Flowable;

public abstract  class HybridVersionDataSource {

  public abstract Flowable<HybridPluginsVersionVO>getPluginsVersion(Map<String,Object> params);
  public abstract Flowable<HybridVersionVO> getVersion(Map<String,Object> params);
  public abstract Flowable<ResponseBody>    downloadFile(String path,String url);
  public abstract void cancelDownload(String path);

}
