/*
 * Binds the custom spec-value input row of the multi-spec list, clearing the field and hinting
 * which spec the new value is added to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.EditSkuValueVO;

/**
 * 多规格页每个规格下的自定义规格值输入框（tag EDIT_SKU_VALUE）。
 */
public class EditSkuValueBinder extends ListenerHolder<EditSkuValueVO> {
    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewHolder2<EditSkuValueVO>(inflater.inflate(R.layout.ecgoods_item_edit_sku_value, parent, false)) {
            @Override
            public void bind(Object tag, int position, EditSkuValueVO item) {
                EditText input = (EditText) itemView.findViewById(R.id.et_edit_sku_value);
                // Clearing on every bind keeps a recycled row from showing text that was typed
                // into another spec's input.
                input.setText(null);
                // A null spec name gives the bare hint 添加.
                input.setHint("添加" + (item.getSkuName() == null ? "" : item.getSkuName()));
            }
        };
    }
}
