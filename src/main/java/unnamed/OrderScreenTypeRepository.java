/*
 * Abstract source of order screen types as a Flowable, built on CommonParamsAppender and fed a
 * parameter map.
 */
package unnamed;

import com.wellatra.smallstorepublic.vo.OrderScreenTypeDataVO;

import java.util.Map;
import io.reactivex.Flowable;

public abstract class OrderScreenTypeRepository extends CommonParamsAppender{
    public abstract Flowable<OrderScreenTypeDataVO> getScreenTypes(Map<String,Object> params);
}
