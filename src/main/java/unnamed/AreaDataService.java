/*
 * Abstract source whose subclasses supply area data as a Flowable.
 */
package unnamed;

import com.wellatra.media.vo.AreaDataVo;
import io.reactivex.Flowable;

public abstract class AreaDataService extends BaseRemoteModel {

    public abstract Flowable<AreaDataVo> fetchAreas();
}
