/*
 * Abstract source of guiders: subclasses implement fetchGuiders to return a Flowable that emits a
 * BaseListVO of SelectGuiderVO for the given parameter map.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstorepublic.vo.SelectGuiderVO;

import java.util.Map;
import io.reactivex.Flowable;

public abstract class GuiderListProvider extends CommonParamsAppender {

    public abstract Flowable<BaseListVO<SelectGuiderVO>> fetchGuiders(Map<String, Object> map);
}
