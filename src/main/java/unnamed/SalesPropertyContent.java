/*
 * Shows a dialog where the user edits one sales property's sale price, filled in first with the
 * current price. bind must run before show, because show reads the context, gravity and
 * outside-touch setting from the stored config. On confirm, getPrice parses the typed text; only a
 * parseable number closes the dialog and notifies the config's dismiss listener. buildItemList
 * later wraps that same parsed price with the SKU id for the update request.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.retailgoods.vo.SalesPropertyVO;
import com.wellatra.smallstoregoods.retailgoods.vo.UpdateSkuGoodsPriceVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The popup that changes one sales property's sale price (ecgoods_dialog_retail_goods_update_price):
 * confirm closes it and hands on to the config's dismiss listener; an empty price is refused.
 */
public class SalesPropertyContent implements DialogRenderer {
    public final SalesPropertyVO data;
    public DialogConfig config;
    public Dialog dialog;
    public EditText priceInput;

    public SalesPropertyContent(SalesPropertyVO data) {
        this.data = data;
    }

    @Override
    public void bind(DialogConfig config) {
        this.config = config;
    }

    @Override
    public void show() {
        dialog = new Dialog(config.context);
        View view = LayoutInflater.from(config.context).inflate(R.layout.ecgoods_dialog_retail_goods_update_price, null);
        ((TextView) view.findViewById(R.id.tv_property_name)).setText(data.getPropertyName());
        priceInput = view.findViewById(R.id.et_sales_price);
        if (data.getSalePrice() != null) {
            priceInput.setText(data.getSalePrice().toPlainString());
        }
        // Cancel only closes the dialog; the dismiss listener is not called on this path.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Empty or non-numeric text, for example "12a", gives null, so a toast asks for a
            // price and the dialog stays open.
            if (getPrice() == null) {
                Toast.makeText(config.context, R.string.ecgoods_goods_input_sales_price, Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            // The listener gets onClick and then onDismiss, both with the confirm view.
            if (config.dismissListener != null) {
                config.dismissListener.onClick(v);
                config.dismissListener.onDismiss(v);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside);
        // A gravity of 0 leaves the window's default placement.
        if (dialog.getWindow() != null && config.gravity != 0) {
            dialog.getWindow().setGravity(config.gravity);
        }
        dialog.show();
    }

    /** The typed price, or null while none (or no number) is typed. */
    public BigDecimal getPrice() {
        String text = priceInput == null ? null : priceInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // BigDecimal keeps the typed digits exactly, so "9.90" stays 9.90 with scale 2.
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The SKU's new price, as the price change request takes it. */
    public List<UpdateSkuGoodsPriceVO> buildItemList(SalesPropertyVO data) {
        List<UpdateSkuGoodsPriceVO> items = new ArrayList<>();
        items.add(new UpdateSkuGoodsPriceVO(data.getSkuId(), getPrice()));
        return items;
    }
}
