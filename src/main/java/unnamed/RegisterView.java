package unnamed;

import com.wellatra.media.vo.AreaDataVo;

/**
 * The phone-number screen (RegisterAndLoginActivity): the area codes to choose from.
 */
public interface RegisterView extends MvpBaseView {
    void showAreaData(AreaDataVo areaData);
}
