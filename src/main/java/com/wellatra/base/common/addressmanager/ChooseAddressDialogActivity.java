/*
 * Dialog-style activity that hosts an address picker and returns the chosen province, city, area
 * and street as its result. onCreate pins the window to the bottom at full display width and sizes
 * the picker container to 60% of screen height. It then has AddressPickerManager build the picker
 * for the choose_style extra. Picker callbacks fill the four fields. The confirm button checks
 * them against the style and, if they are complete, returns all four with RESULT_OK. Cancel or a
 * touch outside just finishes with no result set.
 */
package com.wellatra.base.common.addressmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellatra.base.R;
import com.wellatra.base.activity.BaseActivity;

import unnamed.AddressPickerManager;
import unnamed.AddressSelectCallback;
import unnamed.DensityUtils;

public class ChooseAddressDialogActivity extends BaseActivity {

    public AddressVO province;
    public AddressVO city;
    public AddressVO area;
    public AddressVO street;

    @Override
    public void finish() {
        super.finish();
        // Running this after super.finish makes every close path play the bottom exit animation:
        // cancel, confirm and a touch outside.
        overridePendingTransition(-1, R.anim.hb_bottom_dialog_exit);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(true);
        setTitle("");
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().width = getResources().getDisplayMetrics().widthPixels;
        setContentView(R.layout.dialog_choose_address);
        // Style 1 is the default. Per the confirm checks, styles 1 and 2 require an area and style
        // 2 also a street, while any other value needs only province and city.
        int chooseStyle = getIntent().getIntExtra("choose_style", 1);
        FrameLayout addressContainer = findViewById(R.id.fl_address_container);
        // 动态设置容器的高度
        ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) addressContainer.getLayoutParams();
        // The cast above requires the container's parent in the layout to be a ConstraintLayout.
        // Example: on a 2000-pixel-tall screen the height is (int)(0.6 * 2000) = 1200 pixels, with
        // any fraction truncated.
        marginLayoutParams.height = (int) (0.6 * DensityUtils.getScreenHeight(this));
        addressContainer.setLayoutParams(marginLayoutParams);
        // Each callback fills exactly one field: selected sets area, edited sets city, deleted
        // sets province and changed sets street. Keep this mapping in mind when changing either
        // the picker or the confirm checks.
        AddressPickerManager.create(chooseStyle, this, addressContainer).setListener(new AddressSelectCallback() {
            @Override
            public void onAddressSelected(AddressVO addressVO) {
                area = addressVO;
            }

            @Override
            public void onAddressEdited(AddressVO addressVO) {
                city = addressVO;
                // A new city drops the area and street picked under the previous one.
                area = null;
                street = null;
            }

            @Override
            public void onAddressDeleted(AddressVO addressVO) {
                province = addressVO;
            }

            @Override
            public void onAddressChanged(AddressVO addressVO) {
                street = addressVO;
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order province, city, area, street, so only the first missing
                // level gets a toast and the dialog stays open.
                if (province == null) {
                    showToast("请选择省份");
                    return;
                }
                if (city == null) {
                    showToast("请选择城市");
                    return;
                }
                if (chooseStyle == 1 || chooseStyle == 2) {
                    if (area == null) {
                        showToast("请选择城区");
                        return;
                    }
                    if (chooseStyle == 2 && street == null) {
                        showToast("请选择街道");
                        return;
                    }
                }
                // For styles that do not require them, area and street may be null extras, so the
                // caller must handle their absence.
                Intent intent = new Intent();
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("area", area);
                intent.putExtra("street", street);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // mFlContent comes from BaseActivity. Setting it and its RelativeLayout parent to match
        // width and wrap height makes the content take full width but only the height it needs.
        mFlContent.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        ((RelativeLayout) mFlContent.getParent()).setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
    }

    @Override
    public boolean includeTitleBar() {
        // Tells BaseActivity to leave out its title bar, so the window holds only the picker and
        // its buttons.
        return false;
    }
}
