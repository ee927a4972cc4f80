/*
 * Receives a tapped dialog item with its view, its ItemVO and its position.
 */
package unnamed;

import android.view.View;

import com.wellatra.base.widget.dialog.vo.ItemVO;

public interface OnDialogItemClickListener {
    void onItemClick(View view, ItemVO vo, int position);
}
