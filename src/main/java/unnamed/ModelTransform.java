/*
 * Contract for turning a MultiModelLoaderFactory into a Glide ModelLoader from model type T to
 * data type Y.
 */
package unnamed;

import android.support.annotation.NonNull;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

public interface ModelTransform<T, Y> {
	/**
	 * 创建 {@link Resource2} 类型的数据
	 */
	@NonNull
	ModelLoader<T, Y> transform(@NonNull MultiModelLoaderFactory requestOptions);
}
