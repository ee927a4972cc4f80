/*
 * Builds, reads back and checks the custom order fields shown on the checkout balance screen,
 * rebuilding them inside one container whenever the delivery type changes. renderFields picks the
 * field list for the current delivery type and has bindField inflate one row per field; each row's
 * value view carries its CustomFieldVO as a tag. Later, collectValues walks the container, copies
 * on-screen text into those tagged objects, and validateAll checks them. Picker and image rows
 * share the selectedText and selectedImage fields, which route results from onActivityResult and
 * the upload callbacks back to the row that was tapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.activity.balance.BalanceActivity;
import com.wellatra.smallstoretrade.billing.vo.queryCustomOptionIfoToC.CustomFieldsVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.CustomFieldMapVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.CustomFieldVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.ValidationListVO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the upload callback for every image row; its own onClick and onUploadProgress do
 * nothing.
 */
public class SelfDefinedParamsController implements View.OnClickListener, ImagePicker.Callback2 {
    /**
     * Host screen; supplies the views, toasts and the context for dialogs and pickers.
     */
    public BalanceActivity activity;
    /**
     * Value view of the last select or image row tapped; onActivityResult writes the chosen option
     * text here.
     */
    public TextView selectedText;
    /**
     * Thumbnail of the last image row tapped; onSuccess reads its keyed tag to find the field that
     * receives the upload key.
     */
    public ImageView selectedImage;
    public ImagePicker imagePicker;
    public String imagePath;
    public LinearLayout container;
    /**
     * Maps an option base id to the last CustomFieldsVO returned from the options dialog, so
     * reopening that select row passes the earlier choice back in.
     */
    public HashMap selectedOptions = new HashMap();
    /**
     * Delivery type the container was last built for; it starts at 0, so the first render with
     * type 1, 2 or 3 always builds rows.
     */
    public int deliveryType;

    public SelfDefinedParamsController(BalanceActivity activity){
        this.activity = activity;
        bindViews();
    }

    public void bindViews(){
        container = activity.findViewById(R.id.llSelfDefinedParams);
    }

    public final boolean isSameDeliveryType(){
        // Compares the cached type with the type currently held by CheckoutManager.
        if (deliveryType == CheckoutManager.getInstance().getConfirmBizInfoReq().deliveryType){
            return true;
        }else {
            return false;
        }
    }

    public void renderFields(UpdateOrderDataVO updateOrderDataVO){
        //原始数据
        CustomFieldMapVO customFieldMapVO = updateOrderDataVO.getConfirmOrderBizInfo().customFieldMap;
        // Nothing is rendered when the order has no custom field map or no delivery type has been
        // chosen yet.
        if (customFieldMapVO == null || CheckoutManager.getInstance().getConfirmBizInfoReq().deliveryType == null){
            return;
        }
        // The same type means the rows on screen are kept, so values the user already typed
        // survive a re-render.
        if (isSameDeliveryType()){
            return;
        }else {
            // The type is cached before the rows are rebuilt, and the old rows are cleared so
            // fields from the previous type never stay on screen.
            deliveryType = CheckoutManager.getInstance().getConfirmBizInfoReq().deliveryType;
            container.removeAllViews();
            if(CheckoutManager.getInstance().getConfirmBizInfoReq().deliveryType == 1){
                //商家配送
                if (!StringUtils4.isEmpty(customFieldMapVO.custom_field_merchantdelivery)){
                    for (int j = 0; j < customFieldMapVO.custom_field_merchantdelivery.size(); j++) {
                        // Dividers go only between rows: three fields give field, divider, field,
                        // divider, field.
                        if (j != 0) {
                            addDivider();
                        }
                        bindField(customFieldMapVO.custom_field_merchantdelivery.get(j));
                    }
                }
                container.setPadding(0, DensityUtils.dp2px(activity, 10), 0, 0);
            }else if (CheckoutManager.getInstance().getConfirmBizInfoReq().deliveryType == 2){
                //同城配送
                if (!StringUtils4.isEmpty(customFieldMapVO.custom_field_citydelivery)){
                    for (int j = 0; j < customFieldMapVO.custom_field_citydelivery.size(); j++) {
                        if (j != 0) {
                            addDivider();
                        }
                        bindField(customFieldMapVO.custom_field_citydelivery.get(j));
                    }
                }
                container.setPadding(0, DensityUtils.dp2px(activity, 10), 0, 0);
            }else if (CheckoutManager.getInstance().getConfirmBizInfoReq().deliveryType == 3){
                //自提
                if (!StringUtils4.isEmpty(customFieldMapVO.custom_field_selfpickup)){
                    for (int j = 0; j < customFieldMapVO.custom_field_selfpickup.size(); j++) {
                        // In the self-pickup branch a divider comes before every field, including
                        // the first, and no top padding is set here.
                        addDivider();
                        bindField(customFieldMapVO.custom_field_selfpickup.get(j));
                    }
                }
            }
        }
    }

    public final void addDivider() {
        View divider = new View(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(activity, 0.5));
        layoutParams.leftMargin = DensityUtils.dp2px(activity, 15);
        layoutParams.rightMargin = DensityUtils.dp2px(activity, 15);
        divider.setLayoutParams(layoutParams);
        divider.setBackgroundColor(activity.getResources().getColor(com.wellatra.common.R.color.divide));
        container.addView(divider);
    }

    public void disableAll() {
        disableView(container);
    }

    /**
     * The returned list holds the same CustomFieldVO objects that were tagged onto the rows, now
     * carrying the current on-screen values.
     */
    public ArrayList<CustomFieldVO> collectValues() {
        ArrayList<CustomFieldVO> fvs = new ArrayList<>();
        collectFromView(fvs, container);
        return fvs;
    }

    /**
     * Stops at the first invalid field, so the user sees at most one toast per check.
     */
    public boolean validateAll(ArrayList<CustomFieldVO> fvs) {
        for (int i = 0; i < fvs.size(); i++) {
            boolean valid = validateField(fvs.get(i));
            if (!valid) {
                return false;
            }
        }
        return true;
    }

    public final boolean validateField(CustomFieldVO f) {
        if (f == null) {
            return false;
        }
        // A null required flag counts as optional, and a null value counts as empty.
        if (f.required != null) {
            if (f.required) {
                String val = f.value == null ? "" : f.value;
                if (TextUtils.isEmpty(val)) {
                    activity.showToast(f.name + "不能为空");
                    return false;
                }
            }
        }
        // Format rules apply only to text fields, and only when a value was entered, so an empty
        // optional text field passes.
        if ("text".equals(f.componentType)) {
            String val = f.value;
            if (!TextUtils.isEmpty(val)) {
                if (f.validationList != null) {
                    for (int i = 0; i < f.validationList.size(); i++) {
                        // Every rule must pass; the first one that fails shows the format toast
                        // and ends the check.
                        boolean isPass = checkValidation(f.validationList.get(i), val);
                        if (!isPass) {
                            activity.showToast(f.name + "格式不正确");
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public final boolean checkValidation(ValidationListVO validation, String val) {
        String validType = validation.validType;
        if ("phone".equals(validType)) {
            return FieldValidator.isPhone(0, val);
        } else if ("email".equals(validType)) {
            return FieldValidator.isEmail(val);
        } else if ("idCard".equals(validType)) {
            return FieldValidator.isIdCard(val);
        } else if ("number".equals(validType)) {
            return FieldValidator.isNumber(val);
        }
        // An unrecognised validType passes.
        return true;
    }

    public final void bindField(final CustomFieldVO f) {
        if ("timepicker".equals(f.componentType)) {
            final TextView tvChooseValue = inflateItem(f, R.layout.ectrade_self_defined_params_clicked);
            // The row that holds the value view is the tap target, so the layouts must place
            // tvChooseValue directly inside that row.
            View clickView = (View) tvChooseValue.getParent();
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateTimePickerDialog dialog = DateTimePickerDialog.with(activity);
                    dialog.setPickMode(DateTimePickerDialog.PickMode.TIME);
                    dialog.setOnPickedListener(new DateTimePickerDialog.OnPickedListener() {
                        @Override
                        public void onPicked(String date1, String date2, String date3) {
                            LogUtils.log("return params", date1 + ";" + date2 + ";" + date3);
                            // Time rows show the first two picked parts joined with a colon, for
                            // example 14 and 30 give "14:30".
                            tvChooseValue.setText(date1 + ":" + date2);
                        }
                    });
                    dialog.show();
                }
            });
        } else if ("datepicker".equals(f.componentType)) {
            final TextView tvChooseValue = inflateItem(f, R.layout.ectrade_self_defined_params_clicked);
            View clickView = (View) tvChooseValue.getParent();
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DateTimePickerDialog dialog = DateTimePickerDialog.with(activity);
                    dialog.setPickMode(DateTimePickerDialog.PickMode.DATE);
                    dialog.setOnPickedListener(new DateTimePickerDialog.OnPickedListener() {
                        @Override
                        public void onPicked(String date1, String date2, String date3) {
                            LogUtils.log("return params", date1 + ";" + date2 + ";" + date3);
                            // Date rows join all three picked parts with dashes.
                            tvChooseValue.setText(date1 + "-" + date2 + "-" + date3);
                        }
                    });
                    dialog.show();
                }
            });
        } else if ("datetimepicker".equals(f.componentType)) {
            final TextView tvChooseValue = inflateItem(f, R.layout.ectrade_self_defined_params_clicked);
            View clickView = (View) tvChooseValue.getParent();
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateTimePickerDialog dialog = DateTimePickerDialog.with(activity);
                    dialog.setPickMode(DateTimePickerDialog.PickMode.DATE_TIME);
                    dialog.setOnPickedListener(new DateTimePickerDialog.OnPickedListener() {
                        @Override
                        public void onPicked(String date1, String date2, String date3) {
                            LogUtils.log("return params", date1 + ";" + date2 + ";" + date3);
                            if (date1 == null){
                                return;
                            }
                            // For example, date1 "3月5日" becomes "3-5日", is cut before "日" to
                            // "3-5", and the row then shows "3-5 14:30".
                            date1 = date1.replace("月","-");
                            tvChooseValue.setText(date1.substring(0,date1.indexOf("日")) + " " + date2 + ":" + date3);
                        }
                    });
                    dialog.show();
                }
            });
        } else if ("text".equals(f.componentType)) {
            // Text rows need no listener; the typed text is read from the tagged view when values
            // are collected.
            inflateItem(f, R.layout.ectrade_self_defined_params_edit);
        } else if ("image".equals(f.componentType)) {
            final TextView tvChooseValue = inflateItem(f, R.layout.ectrade_self_defined_params_clicked);
            View clickView = (View) tvChooseValue.getParent();
            final ImageView ivChooseImg = clickView.findViewById(R.id.ivChooseImg);
            // Clears the tag that inflateItem set, so the field is found through the thumbnail's
            // keyed tag instead. Because the thumbnail is not a TextView, collecting keeps the
            // upload key in f.value rather than overwriting it with label text.
            tvChooseValue.setTag(null);
            ivChooseImg.setTag(R.id.ectrade_id_choose_img, f);
            ((View) tvChooseValue.getParent()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One picker and one callback serve all image rows, so the tapped row's views
                    // are recorded for onSuccess to update.
                    selectedText = tvChooseValue;
                    selectedImage = ivChooseImg;
                    imagePicker = ImagePicker.with(activity);
                    imagePicker.setOptions(true, 1032);
                    imagePicker.setCallback(SelfDefinedParamsController.this);
                    imagePicker.pick();
                }
            });
            ivChooseImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // f.value holds this field's own uploaded image.
                    ImageHelper.showImage(activity,f.value);
                }
            });
        } else if ("select".equals(f.componentType)) {
            final TextView tvChooseValue = inflateItem(f, R.layout.ectrade_self_defined_params_clicked);
            View clickView = (View) tvChooseValue.getParent();
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Select rows with no option base info ignore taps.
                    if (f.customOptionBaseInfo != null) {
                        selectedText = tvChooseValue;
                        String title = f.getName();
                        CustomFieldsVO customFieldsVO = (CustomFieldsVO) selectedOptions.get(f.customOptionBaseInfo.getId());
                        if (customFieldsVO == null) {
                            customFieldsVO = new CustomFieldsVO();
                        }
                        // The request code passed here is the one onActivityResult checks to read
                        // the chosen options.
                        ActivityNavigator.startCustomFieldsDialog(activity, title, customFieldsVO.getCustomFieldsVOS(), f.customOptionBaseInfo.getId(), f.customOptionBaseInfo.getLevel(), 5123);
                    }
                }
            });
        }
    }

    public final TextView inflateItem(CustomFieldVO f, int layout) {
        // The row is inflated against the container for its layout params but added explicitly, so
        // rows keep the order in which bindField is called.
        View itemView = LayoutInflater.from(activity).inflate(layout, container, false);
        TextView tvChooseValue = itemView.findViewById(R.id.tvChooseValue);
        tvChooseValue.setLines(1);
        tvChooseValue.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        container.addView(itemView);
        TextView tvName = itemView.findViewById(R.id.tvName);
        tvName.setText(f.name);
        tvChooseValue.setText(f.value);
        View vMustInput = itemView.findViewById(R.id.vMustInput);
        if (f.isRequiredParam()) {
            vMustInput.setVisibility(View.VISIBLE);
        } else {
            vMustInput.setVisibility(View.GONE);
        }
        // This tag is how collectFromView finds the field behind the row.
        tvChooseValue.setTag(f);
        return tvChooseValue;
    }

    @Override
    public void onUploadProgress(int progress) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored entirely, including any pending image pick.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (imagePicker != null) {
            // Every result is offered to the image picker first, so it can handle its own request
            // codes.
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 5123) {
            CustomFieldsVO result = (CustomFieldsVO) data.getSerializableExtra("CustomFieldsDialogString");
            if (result == null) {
                return;
            }
            // The options dialog result updates whichever row opened it and is remembered by
            // option base id for the next opening.
            selectedText.setText(result.getShowText());
            selectedOptions.put(result.getOptionBaseId(), result);
        }
    }

    /**
     * Leaf views and the groups that hold the rows are all disabled.
     */
    public final void disableView(View view){
        // Groups are disabled as well as their children, so the row tap listeners stop firing too.
        if(view instanceof ViewGroup){
            view.setEnabled(false);
            for(int i = 0;i < ((ViewGroup)view).getChildCount();i++){
                disableView(((ViewGroup) view).getChildAt(i));
            }
        }else{
            view.setEnabled(false);
        }
    }

    /**
     * Walks the tree depth first, so fields are added in row order. Only leaf views are examined,
     * and leaves without a CustomFieldVO tag, such as names and required markers, are skipped.
     */
    public final void collectFromView(ArrayList<CustomFieldVO> fvs, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup gv = (ViewGroup) view;
            for (int i = 0; i < gv.getChildCount(); i++) {
                View child = gv.getChildAt(i);
                collectFromView(fvs, child);
            }
        } else {
            Object obj = view.getTag();
            if (!isCustomField(obj)){
                // Falls back to the keyed tag used by image thumbnails when the plain tag is not a
                // field.
                obj = view.getTag(R.id.ectrade_id_choose_img);
            }
            if (!isCustomField(obj)){
                return;
            }
            final CustomFieldVO f = (CustomFieldVO) obj;
            if (f == null) {
                return;
            }
            // sort is cleared on every collected field before it is added to the list.
            f.sort = null;
            if(view instanceof TextView){
                // Text and picker rows take their value from the trimmed on-screen text, which
                // overwrites the value the field was rendered with.
                f.value = ((TextView)view).getText().toString().trim();
            }
            fvs.add(f);
        }
    }

    public boolean isCustomField(Object obj){
        if(obj == null || !(obj instanceof CustomFieldVO)){
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSuccess(final String key) {
        // Keeps the most recent upload from any image field.
        imagePath = key;
        // Without a tapped image row, only imagePath is updated.
        if (selectedImage != null) {
            Object tag = selectedImage.getTag(R.id.ectrade_id_choose_img);
            final CustomFieldVO f = (CustomFieldVO) tag;
            if (f != null) {
                // Storing the key in the field makes the thumbnail's tap show this upload and
                // makes collectValues send it.
                f.value = key;
            }
            // The thumbnail is shown and loaded from the returned key, with a placeholder drawable
            // shown until the image loads.
            selectedImage.setVisibility(View.VISIBLE);
            ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(activity);
            builder.load(key);
            builder.placeholder(com.wellatra.smallstoretrade.R.drawable.common_defualt_avatar);
            builder.into(selectedImage);
        }
    }

    @Override
    public void onUploadFailed() {
        Activity activity = this.activity;
        // The toast is skipped when the screen is already closing.
        if (activity != null && !activity.isFinishing()) {
            this.activity.showToast("图片上传失败");
        }
    }
}
