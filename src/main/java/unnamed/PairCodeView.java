/*
 * A single callback carries both the pair code and the key pair to the implementer.
 */
package unnamed;

import com.wellatra.livemanager.response.KeyPairVo;

/**
 * 密钥对取回后的回调：带着要加密的配对码（如一键登录的 token）
 */
public interface PairCodeView extends BaseView {
    void showKeyPair(CharSequence pairCode, KeyPairVo vo);
}
