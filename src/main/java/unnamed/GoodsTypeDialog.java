/*
 * Dialog that lists goods types, one centered text row each, and reports the tapped type with its
 * index. setTypes copies the given list into types and has to run before onCreateView, because the
 * rows are built once from whatever types holds at that point. A tap dismisses the dialog first
 * and then calls the listener, if one is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.vo.GoodsTypeVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods types to list; choosing one reports it with its index.
 */
public class GoodsTypeDialog extends BaseDialog3 {

    public interface OnTypeSelectedListener {
        void onTypeSelected(GoodsTypeVo type, int index);
    }

    public final List<GoodsTypeVo> types = new ArrayList<>();
    public OnTypeSelectedListener listener;

    public static GoodsTypeDialog newInstance() {
        return new GoodsTypeDialog();
    }

    /**
     * A null list clears the types, which leaves the dialog empty.
     */
    public void setTypes(List<GoodsTypeVo> list) {
        types.clear();
        if (list != null) {
            types.addAll(list);
        }
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < types.size(); i++) {
            // Final copy of i for the click lambda, so each row reports its own position; for
            // example, the third row reports index 2.
            final int index = i;
            TextView item = (TextView) inflater.inflate(R.layout.ls_item_goods_type, box, false);
            item.setText(types.get(i).toolTypeDesc);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onTypeSelected(types.get(index), index);
                }
            });
            box.addView(item);
        }
        return box;
    }
}
