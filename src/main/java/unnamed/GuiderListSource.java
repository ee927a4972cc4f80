package unnamed;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.SelectGuiderVO;

import java.util.Map;

public abstract class GuiderListSource extends CommonParamsAppender {

    /**
     * Subclasses run the guider list query for the given request parameters.
     */
    public abstract cv1<BaseListVO<SelectGuiderVO>> queryGuiders(Map<String, Object> param);
}
