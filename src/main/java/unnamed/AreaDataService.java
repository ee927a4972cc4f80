package unnamed;

import com.wellatra.media.vo.AreaDataVo;

public abstract class AreaDataService extends BaseRemoteModel {

    /**
     * Emits the area data as one AreaDataVo.
     */
    public abstract Observable<AreaDataVo> fetchAreas();
}
