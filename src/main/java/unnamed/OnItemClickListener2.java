/*
 * Callback for a click on a list row that passes the row's view, its ItemVO and its position.
 */
package unnamed;

import android.view.View;

import com.wellatra.base.widget.dialog.vo.ItemVO;

public interface OnItemClickListener2 {
    void onItemClick(View view, ItemVO item, int position);
}
