/*
 * RecyclerView adapter that lists product SKUs as editable rows. Each row shows the name, sale
 * price, stock and sellable quantity, and lets the user enter a live price, toggle participation,
 * choose increase or decrease and type a quantity change. Edits are written straight into the
 * bound SkuAttrVo objects, which are the same objects passed to setSkus, so the caller sees them.
 * selectedSkuIds marks rows whose detail section is collapsed. Every interaction that changes
 * layout calls notifyDataSetChanged, which rebinds all rows from the model.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.wellatra.components.button.WMSwitchBtn;
import com.wellatra.livecore.R;
import com.wellatra.livecore.goods.resp.SkuAttrVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SkuAttrAdapter extends RecyclerView.Adapter<SkuAttrAdapter.SkuViewHolder> {

    /**
     * Rows in display order, filled by setSkus.
     */
    public  List<SkuAttrVo> skuList = new ArrayList<>();
    /**
     * Ids of SKUs whose detail section is hidden; clicking a row's state icon toggles an id's
     * membership.
     */
    public List<String> selectedSkuIds = new ArrayList<>();

    public SkuAttrAdapter(Context context) {
    }

    @Override
    public void onBindViewHolder(@NonNull SkuViewHolder holder, int position) {
        holder.bind(skuList.get(position));
    }

    @Override
    @NonNull
    public SkuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lc_item_good_sku, parent, false);
        return new SkuViewHolder(view);
    }

    public void setSkus(List<SkuAttrVo> skus) {
        // A null or empty list leaves the current rows in place instead of clearing them.
        if (skus != null && skus.size() > 0) {
            skuList.clear();
            skuList.addAll(skus);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return skuList.size();
    }


    public class SkuViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public TextView skuNameView, stateView, priceView;
        public EditText priceInput, numberInput;
        public LinearLayout detailsLayout, changeTypeLayout;
        public TextView changeTypeView, limitNowView, limitUpdateView, stockView, unitView, addNameView;
        public WMSwitchBtn switchButton;
        public TextView titlePriceView;
        /**
         * Watchers installed by the last bind, kept so the next bind on this recycled holder can
         * detach them.
         */
        public TextWatcher priceWatcher;
        public TextWatcher numberWatcher;

        public SkuViewHolder(View view) {
            super(view);
            context = view.getContext();
            skuNameView = view.findViewById(R.id.tv_sku_name);
            stateView = view.findViewById(R.id.tv_sku_state);
            priceView = view.findViewById(R.id.tv_sku_price);
            priceInput = view.findViewById(R.id.et_sku_price_live);
            numberInput = view.findViewById(R.id.et_good_change_number);
            detailsLayout = view.findViewById(R.id.ll_sku_details);
            changeTypeLayout = view.findViewById(R.id.ll_change_type);
            changeTypeView = view.findViewById(R.id.tv_change_type);
            limitUpdateView = view.findViewById(R.id.tv_goods_limit_update);
            limitNowView = view.findViewById(R.id.tv_goods_limit_now);
            stockView = view.findViewById(R.id.tv_goods_stock);
            unitView = view.findViewById(R.id.tv_dw);
            addNameView = view.findViewById(R.id.tv_add_name);
            titlePriceView = view.findViewById(R.id.tv_title_price);
            switchButton = view.findViewById(R.id.wm_switch);
        }

        public void bind(final SkuAttrVo sku) {

            // Detaching the previous row's watchers before the setText calls below stops them from
            // writing this row's text into the SKU that was shown before.
            if (priceWatcher != null) {
                priceInput.removeTextChangedListener(priceWatcher);
            }
            if (numberWatcher != null) {
                numberInput.removeTextChangedListener(numberWatcher);
            }

            priceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.i("=====", "mTextWatcherPriceafterTextChanged");
                    String inputNum = "";
                    if (s != null) {
                        inputNum = s.toString();
                    }
                    // Text that does not parse as a decimal, such as a lone '.', clears the live
                    // price instead of keeping a stale one.
                    if (!ListUtils.isEmptyString(inputNum)) {
                        try {
                            sku.livePrice = new BigDecimal(inputNum);

                        } catch (Exception e) {
                            sku.livePrice = null;
                        }
                    } else {
                        sku.livePrice = null;
                    }


                }
            };

            numberWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if (!TextUtils.isEmpty(editable.toString().trim())) {
                        try {
                            sku.changNum = Integer.parseInt(editable.toString().trim());

                            // The projected count is the current count plus changNum times
                            // changType (1 to increase, -1 to decrease). For example, 10 sellable
                            // with 4 entered and decrease shows 6; a result of 0 or below shows 0.
                            if (sku.canBuySkuNum + sku.changNum * sku.changType > 0) {

                                limitUpdateView.setText(" 修改后可售 " + (sku.canBuySkuNum + sku.changNum * sku.changType));
                            } else {

                                limitUpdateView.setText(" 修改后可售 " + 0);
                            }


                        } catch (Exception e) {
                            // Any failure here, including a number outside int range, clears the
                            // change and shows the unchanged current count.
                            sku.changNum = null;
                            limitUpdateView.setText("修改后可售 " + sku.canBuySkuNum);
                        }
                    } else {
                        sku.changNum = null;
                        limitUpdateView.setText("修改后可售 " + sku.canBuySkuNum);
                    }
                }
            };

            // Membership in selectedSkuIds collapses the details and shows the down icon;
            // otherwise the details are expanded.
            if (selectedSkuIds.contains(sku.skuId)) {
                stateView.setBackgroundResource(R.drawable.icon_sku_down);
                detailsLayout.setVisibility(View.GONE);
            } else {
                stateView.setBackgroundResource(R.drawable.icon_sku_up);
                detailsLayout.setVisibility(View.VISIBLE);
            }
            List<String> specList = sku.skuAttrValueList;
            if (specList != null) {
                // The attribute values are shown in the list's toString form.
                skuNameView.setText(specList.toString());
            } else {
                skuNameView.setText("");
            }
            priceView.setText("销售价  " + sku.salePrice + "元");
            if (sku.livePrice != null) {
                // The stored live price is shown rounded half-up to two places, for example 12.345
                // becomes 12.35. Because the watchers are detached, the model keeps full precision
                // until the user edits the field.
                BigDecimal bigDecimal = sku.livePrice.setScale(2, BigDecimal.ROUND_HALF_UP);
                priceInput.setText(bigDecimal.toString());
            } else {
                priceInput.setText("");
            }
            if (sku.changNum != null) {
                numberInput.setText(sku.changNum + "");
            } else {
                numberInput.setText("");
            }
            unitView.setText("元");
            stockView.setText("库存 " + sku.stockNum);
            // Stock is hidden when the user settings report an OK status.
            if (UserSettings.getInstance().isStatusOk()) {
                stockView.setVisibility(View.GONE);
            } else {
                stockView.setVisibility(View.VISIBLE);
            }

            limitNowView.setText("当前可售 " + sku.canBuySkuNum);
            if (sku.changNum != null) {
                // As in the watcher, this sum is floored at 0.
                limitUpdateView.setText("修改后可售 " + Math.max(0, sku.canBuySkuNum + sku.changNum * sku.changType));
            } else {
                limitUpdateView.setText("修改后可售 " + sku.canBuySkuNum);
            }


            // Besides the decimal filter, the price field is capped at 12 characters.
            InputFilter[] filters = {new DecimalInputFilter(2), new InputFilter.LengthFilter(12)};
            priceInput.setFilters(filters);
            // Watchers are attached only now, after every setText call, so binding itself never
            // writes into the model.
            priceInput.addTextChangedListener(priceWatcher);
            numberInput.addTextChangedListener(numberWatcher);

            // Click handlers capture this bind's sku and are replaced on every bind, so a recycled
            // row never acts on an earlier SKU.
            stateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (selectedSkuIds.contains(sku.skuId)) {
                        selectedSkuIds.remove(sku.skuId);
                    } else {
                        selectedSkuIds.add(sku.skuId);
                    }
                    // A full rebind is how the new expand state reaches this row.
                    notifyDataSetChanged();
                }
            });

            changeTypeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog's callbacks set changType to 1 for increase or -1 for decrease,
                    // and the rebind then refreshes the label and the projected count.
                    BottomSheetMenuDialog dialog = new BottomSheetMenuDialog(context,
                            R.style.BottomSheetDialogWrap, "增加", "减少");
                    dialog.setCallback(new BottomSheetMenuDialog.MenuClickListener() {
                        @Override
                        public void onDecrease() {
                            sku.changType = -1;
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onIncrease() {
                            sku.changType = 1;
                            notifyDataSetChanged();
                        }
                    });
                    dialog.show();
                }
            });

            // Any other changType shows an empty label.
            if (sku.changType == -1) {
                changeTypeView.setText("减少");
            } else if (sku.changType == 1) {
                changeTypeView.setText("增加");
            } else {
                changeTypeView.setText("");
            }


            // A null skuLimitNum means the quantity is unlimited: the change controls and the
            // counts are hidden, and the input's hint says there is no limit.
            if (sku.skuLimitNum == null) {
                addNameView.setText("可售数量");
                changeTypeView.setVisibility(View.GONE);
                limitNowView.setVisibility(View.GONE);
                limitUpdateView.setVisibility(View.GONE);
                numberInput.setHint("不限");

            } else {
                addNameView.setText("增/减可售数量");
                changeTypeView.setVisibility(View.VISIBLE);
                limitNowView.setVisibility(View.VISIBLE);
                limitUpdateView.setVisibility(View.VISIBLE);
                numberInput.setHint("请输入");


            }

            // Clearing the listener first stops setChecked below from writing into the model and
            // triggering a rebind from inside bind.
            switchButton.setOnCheckedChangeListener(null);

            // Participation enables the price field in full color; otherwise the field is disabled
            // and the price labels are drawn in the dimmed color.
            if (sku.participateIn) {
                titlePriceView.setTextColor(context.getResources().getColor(R.color.color_e6));
                unitView.setTextColor(context.getResources().getColor(R.color.color_e6));
                priceInput.setEnabled(true);
                priceInput.setTextColor(context.getResources().getColor(R.color.color_e6));
                switchButton.setChecked(true);

            } else {
                titlePriceView.setTextColor(context.getResources().getColor(R.color.color_66e6e6e6));
                unitView.setTextColor(context.getResources().getColor(R.color.color_66e6e6e6));
                priceInput.setEnabled(false);
                priceInput.setTextColor(context.getResources().getColor(R.color.color_66e6e6e6));
                switchButton.setChecked(false);
            }

            switchButton.setOnCheckedChangeListener(new WMSwitchBtn.CheckedChangeListener() {
                @Override
                public void onCheckedChanged(WMSwitchBtn switchView, boolean isChecked) {
                    // Toggling only updates the model; the rebind applies the enabled state and
                    // the colors.
                    sku.participateIn = isChecked;
                    notifyDataSetChanged();
                }
            });
        }

    }


}
