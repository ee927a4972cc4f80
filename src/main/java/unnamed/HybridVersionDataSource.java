package unnamed;

import com.wellatra.hybrid.vo.HybridPluginsVersionVO;
import com.wellatra.hybrid.vo.HybridVersionVO;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Source of plugin versions, app version and file downloads. A download can be stopped through the
 * key it was started with.
 */
public abstract  class HybridVersionDataSource {

  public abstract Observable2<HybridPluginsVersionVO>getPluginsVersion(Map<String,Object> params);
  public abstract Observable2<HybridVersionVO> getVersion(Map<String,Object> params);
  public abstract Observable2<ResponseBody>    downloadFile(String path,String url);
  public abstract void cancelDownload(String path);

}
