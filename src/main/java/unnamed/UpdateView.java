/*
 * View contract adding one callback that receives update data to show.
 */
package unnamed;

import com.wellatra.livemanager.update.UpdateVO;

public interface UpdateView extends LiveCallback {
  void showUpdate(UpdateVO data);
}
