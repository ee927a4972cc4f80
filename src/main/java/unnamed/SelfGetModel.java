/*
 * Abstract model for the self-pickup site query; it takes a parameter map and emits one
 * SelfGetInfoVO.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.SelfGetInfoVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 自提点列表。
 */
public abstract class SelfGetModel extends CommonParamsAppender {
    public abstract Flowable<SelfGetInfoVO> submitSelfGet(Map<String, Object> params);
}
