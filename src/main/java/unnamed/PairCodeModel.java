/*
 * Declares the single call a key pair source must provide, emitting one KeyPairVo.
 */
package unnamed;

import com.wellatra.livemanager.response.KeyPairVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 取服务器的密钥对：短 key 与公钥
 */
public abstract class PairCodeModel extends StoreIdRequestInterceptor {
    public abstract Flowable<KeyPairVo> fetchKeyPair();
}
