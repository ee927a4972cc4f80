/*
 * Lets a list create its row holders; create is a default that only forwards to createViewHolder,
 * the one method implementers write.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * RefreshAdapter 的条目工厂。
 */
public interface ViewHolderFactory {
    default BaseViewHolder2 create(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent);
}
