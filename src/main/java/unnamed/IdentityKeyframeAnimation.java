package unnamed;

import java.util.List;

/**
 * Both superclass type parameters are fixed to T, and the keyframes go straight to super.
 */
public abstract class IdentityKeyframeAnimation<T> extends gi<T, T> {

    public IdentityKeyframeAnimation(List<? extends pm<T>> keyframes) {
        super(keyframes);
    }

}
