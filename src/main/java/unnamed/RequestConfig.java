package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * 配置属性类
 */
public class RequestConfig extends BaseRequestOptions<RequestConfig> {

    /**
     * 配置 已加载好的数据 的格式
     *
     * @param resourceClass Class
     * @return RequestConfig
     */
    @CheckResult
    @NonNull
    public static RequestConfig ofResourceType(@NonNull Class<?> resourceClass) {
        // Each factory builds a new config and sets one property on it. The returned instance is
        // the configured one, so it must be used rather than discarded.
        return new RequestConfig().e(resourceClass);
    }

    /**
     * 配置缓存策略
     *
     * @param signature CacheStrategy
     * @return RequestConfig
     */
    @CheckResult
    @NonNull
    public static RequestConfig ofKey(@NonNull CacheStrategy signature) {
        return new RequestConfig().f(signature);
    }

    /**
     * 配置其它属性
     *
     * @param option CacheKey
     * @return RequestConfig
     */
    @CheckResult
    @NonNull
    public static RequestConfig ofOption(@NonNull Key option) {
        return new RequestConfig().b0(option);
    }

}
