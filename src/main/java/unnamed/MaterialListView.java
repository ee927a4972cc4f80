package unnamed;

import com.wellatra.smallstoremarket.materialCenter.vo.MaterialListVO;
import com.wellatra.smallstorepublic.common.BaseListVO;

/**
 * The material list's view: a page of materials, a material's share info, a failure; the host
 * asks it to load again with refreshData.
 */
public interface MaterialListView extends MvpView {
    void refreshData();

    void showError(String msg);

    void onListLoaded(BaseListVO<MaterialListVO> materialListVO);

    void onShareInfoLoaded(MaterialListVO.GuideMaterialRecommendShareInfoVO shareInfoVO);
}
