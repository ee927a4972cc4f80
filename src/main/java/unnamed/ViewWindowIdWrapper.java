/*
 * Wraps the WindowId of a view taken at construction. Two wrappers are equal when their windows
 * are, so views in the same window compare equal.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi
public class ViewWindowIdWrapper implements WindowIdProvider {
	public final WindowId windowId;

	public ViewWindowIdWrapper(@NonNull View view) {
		this.windowId = view.getWindowId();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ViewWindowIdWrapper && ((ViewWindowIdWrapper)o).windowId.equals(this.windowId);
	}

	@Override
	public int hashCode() {
		return this.windowId.hashCode();
	}
}
