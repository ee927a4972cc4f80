package unnamed;

import android.widget.EditText;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.EditSkuValueVO;

import java.util.WeakHashMap;

/**
 * 规格值输入框与列表位置的对应：每个输入框记下它所属规格所在的行（输入行的上一行，即规格名称行）。
 */
public class EditSkuValueHelper implements ItemBinder<EditSkuValueVO, BaseViewHolder2> {
    public final WeakHashMap<EditText, Integer> positions = new WeakHashMap<>();

    @Override
    public void bind(EditSkuValueVO item, int position, BaseViewHolder2 holder) {
        positions.put((EditText) holder.itemView.findViewById(R.id.et_edit_sku_value), position - 1);
    }

    /** The row of the spec the input belongs to, or -1 for an input this list never bound. */
    public int getPosition(EditText editText) {
        Integer position = positions.get(editText);
        return position == null ? -1 : position;
    }
}
