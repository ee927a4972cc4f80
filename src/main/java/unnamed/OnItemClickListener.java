/*
 * Both overloads default to doing nothing, so an implementer overrides only the one its list
 * calls.
 */
package unnamed;

import android.view.View;

/**
 * 列表项点击：页面按用到的形式实现其一（带点击的视图，或只带数据）
 */
public interface OnItemClickListener<T> {

    default void onItemClick(View view, int position, T item) {
    }

    default void onItemClick(T item, int position) {
    }
}
