/*
 * Dialog-style activity that lets the user pick a province, city, area and street through an
 * address picker placed in rl_select, then returns the picks to the caller. The picker callbacks
 * fill the four fields; choosing a province clears the lower three, and choosing a street triggers
 * confirmSelection at once. confirmSelection returns all four as Intent extras only when none is
 * null; otherwise it shows a toast and the dialog stays open. Cancel, a tap outside and confirm
 * all close through finish, which applies the exit animation.
 */
package com.wellatra.smallstoretrade.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.wellatra.base.R;
import com.wellatra.base.activity.BaseActivity;
import com.wellatra.base.common.addressmanager.AddressVO;

import unnamed.AddressPickerManager;
import unnamed.DensityUtils;
import unnamed.EditTextStyler;
import unnamed.OnAddressSelectListener;

/**
 * 选择省市区的dialog
 */
public class FourConnectionAddressActivity extends BaseActivity {

    /**
     * Picker selections; all four must be non-null before confirmSelection returns a result.
     */
    public AddressVO province = null;
    public AddressVO city = null;
    public AddressVO area = null;
    public AddressVO street;

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before any content is set, as Android requires for window features.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setUpContentView();
        initViews();
        initSelector();


    }

    public void setUpContentView() {
        setContentView(R.layout.dialog_select_province_city_area);

        Window window = getWindow();
        // The window spans the full width, and its height follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    public void setTransparentBackground() {
        View flContent = findViewById(R.id.flContent);
        View parent = (View) flContent.getParent();
        // Makes the container around flContent transparent so whatever lies behind it shows
        // through.
        parent.setBackgroundColor(getResources().getColor(R.color.transparent));
    }


    public final void initViews() {
        setTransparentBackground();
        // Clicks here go to this activity's onClick, which finishes when the outside area is
        // tapped.
        findViewById(R.id.vContentOutside).setOnClickListener(this);

        View cancel = findViewById(R.id.cancel);
        EditTextStyler.applyDefaultStyle(this, cancel);
        cancel.setClickable(true);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭 dialog
                cancelSelection();
            }
        });

        View confirm = findViewById(R.id.confirm);
        //确认选择
        confirm.setClickable(true);
        EditTextStyler.setRoundedBackground(confirm, DensityUtils.dp2px(this, 50), -14317057);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSelection();
            }
        });
    }

    public final void cancelSelection() {
        // Cancel still reports RESULT_OK but adds no extras, so the caller tells it apart from a
        // confirm only by the missing address extras.
        setResult(Activity.RESULT_OK);
        this.finish();
    }

    public final void confirmSelection() {
        // A missing level blocks the result; for example, a street pick right after a province
        // change, while city is still null, shows the toast.
        if (province == null || city == null || area == null || street == null) {
            showToast("请选择所在地区");
            return;
        }

        setResult(Activity.RESULT_OK, new Intent().putExtra("Province", province)
                .putExtra("City", city)
                .putExtra("Area", area)
                .putExtra("Street", street));
        this.finish();
    }

    public void initSelector() {
        // The picker is built inside rl_select, and its callbacks write straight into the four
        // fields.
        AddressPickerManager.create(2, this, (RelativeLayout) findViewById(R.id.rl_select)).setOnAddressSelectListener(new OnAddressSelectListener() {
            @Override
            public void onAreaSelected(AddressVO area) {
                FourConnectionAddressActivity.this.area = area;
            }

            @Override
            public void onCitySelected(AddressVO city) {
                FourConnectionAddressActivity.this.city = city;
            }

            @Override
            public void onProvinceSelected(AddressVO province) {
                FourConnectionAddressActivity.this.province = province;
                // A new province resets the lower levels, so a city, area or street left over from
                // a previous province cannot be returned.
                FourConnectionAddressActivity.this.city = null;
                FourConnectionAddressActivity.this.area = null;
                FourConnectionAddressActivity.this.street = null;
            }

            @Override
            public void onStreetSelected(AddressVO street) {
                FourConnectionAddressActivity.this.street = street;
                // Street is the last level, so picking it submits at once; if an upper level is
                // still null, the toast shows and the dialog stays.
                confirmSelection();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Uses no enter animation and a bottom-out exit, and every close path gets this because
        // each one calls finish.
        this.overridePendingTransition(0, R.anim.dialog_bottom_out);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.vContentOutside) {
            finish();
        }
    }
}
