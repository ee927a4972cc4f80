package unnamed;

import android.support.annotation.NonNull;

/**
 * Builds a Resource2 from the request options; the result must never be null.
 */
public interface ModelTransform<T, Y> {
	/**
	 * 创建 {@link Resource2} 类型的数据
	 */
	@NonNull
	Resource2<T, Y> transform(@NonNull RequestOptions2 requestOptions);
}
