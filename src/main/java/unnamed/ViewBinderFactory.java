/*
 * Supplies ItemViewHolder instances, given a LayoutInflater and their parent ViewGroup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface ViewBinderFactory {
    ItemViewHolder createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);
}
