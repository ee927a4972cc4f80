/*
 * Builds a bottom-sheet address picker that is attached directly to the activity's decor view
 * instead of being shown as a system dialog. The constructor inflates the layout and wires the
 * buttons. The first show() lazily creates the AddressPickerManager, adds the view to the decor
 * view and builds the animations; later shows only make the view visible again. Picker callbacks
 * write codes and names into the shared selectedAddress, and confirm may validate it by level
 * before handing that same object to the listener. isAnimating and isShown are set by the
 * animation listeners, and they keep show and dismiss from starting while a slide is running.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import android.support.v7.app.AppCompatActivity;

import com.wellatra.base.R;
import com.wellatra.base.common.addressmanager.AddressVO;

/**
 * 地址选择器
 */
public class AddressPickerDialog {
    public AppCompatActivity activity;
    public boolean isAttached = false;

    /**
     * There is a single instance, which every picker callback mutates and confirm passes to the
     * listener by reference, so later picks also change the object the listener already received.
     */
    public AddressVO selectedAddress = new AddressVO();
    /**
     * Read when initPicker builds the picker on the first show(), and again on every confirm click
     * for validation. A setLevel call after the first show therefore changes validation but not
     * the picker.
     */
    public int level = 1;
    /**
     * Only the value 2 turns on the required-field checks in the confirm handler; any other value
     * confirms whatever has been selected.
     */
    public int mode = 1;
    public ViewGroup dialogView;
    public ViewGroup container;
    public FrameLayout addressContainer;
    public View bgView;
    /**
     * Stays 0 unless setCornerRadius is called. A 0 radius together with a zero backgroundColor
     * leaves the container's layout background untouched.
     */
    public float cornerRadius;
    public int backgroundColor;

    public OnAddressSelectedListener listener;
    public AddressPickerManager picker;

    public final boolean checkArea() {
        if (selectedAddress.getArea() == null) {
            ToastUtils.showToast(activity, "请选择区");
            return false;
        } else {
            return true;
        }
    }

    public final boolean checkCity() {
        if (selectedAddress.getCity() == null) {
            ToastUtils.showToast(activity, "请选择市");
            return false;
        } else {
            return true;
        }
    }

    public final boolean checkCountry() {
        if (selectedAddress.getCountry() == null) {
            ToastUtils.showToast(activity, "请选择国家");
            return false;
        } else {
            return true;
        }
    }

    public final boolean checkProvince() {
        if (selectedAddress.getProvince() == null) {
            ToastUtils.showToast(activity, "请选择省");
            return false;
        } else {
            return true;
        }
    }

    public final boolean checkDistrict() {
        if (selectedAddress.getDistrict() == null) {
            ToastUtils.showToast(activity, "请选择街道");
            return false;
        } else {
            return true;
        }
    }

    public AddressPickerDialog(AppCompatActivity activity) {
        this.activity = activity;
        initViews();
    }

    public AddressPickerDialog setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public AddressPickerDialog setLevel(int level) {
        this.level = level;
        return this;
    }

    public AddressPickerDialog setListener(OnAddressSelectedListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * The value goes unchanged into GradientDrawable.setCornerRadii, which reads radii in pixels.
     * It is applied only on the first show(), because later shows skip the styling block.
     */
    public AddressPickerDialog setCornerRadius(float dpCornerRadius) {
        this.cornerRadius = dpCornerRadius;
        return this;
    }

    /**
     * Becomes true only when the show slide finishes and false when the hide slide finishes, so
     * the dialog counts as not shown while it is still sliding in.
     */
    public boolean isShown;

    public boolean isAnimating;

    /**
     * Makes picker.selectTab(0) run only after the first completed show animation, not on each
     * reopen.
     */
    private boolean isFirstTabSelected;

    /**
     * Does nothing while a slide is running or before the show slide has ended. Otherwise the hide
     * animation's end handler later makes the view GONE.
     */
    public void dismiss() {
        if (isAnimating) {
            return;
        }
        if (!isShown) {
            return;
        }
        startHideAnimation();
    }

    /**
     * The view stays in the decor view after hiding, which lets show() reuse it by toggling
     * visibility instead of adding it again.
     */
    public final void hideView() {
        if (dialogView.getParent() != null) {
            dialogView.setVisibility(View.GONE);
        }
    }

    public void show() {
        // The picker is created before the null and state checks, so even a call that returns
        // early builds it once.
        if (picker == null) {
            initPicker();
        }

        if (activity == null) {
            return;
        }

        if (isAnimating) {
            return;
        }

        if (isShown) {
            return;
        }


        // isAttached is set before the work below, so this setup block runs at most once per
        // instance.
        if (!isAttached) {
            isAttached = true;
            initAnimations();
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            // A system UI visibility of 0 means no flags are set on the decor view. In that case
            // the holder is given the status bar height so the content starts below it; otherwise
            // the holder is hidden.
            if (visibility == 0) {
                dialogView.findViewById(R.id.system_ui_holder).getLayoutParams().height = DensityUtils.getStatusBarHeight(activity);
                dialogView.findViewById(R.id.system_ui_holder).setVisibility(View.VISIBLE);
            } else {
                dialogView.findViewById(R.id.system_ui_holder).setVisibility(View.GONE);
            }

            // Measuring with 0,0 (UNSPECIFIED specs) gives a container that has not been laid out
            // yet a measured size.
            if (container.getHeight() == 0) {
                container.measure(0, 0);
            }

            GradientDrawable myGrad = new GradientDrawable();
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) container.getLayoutParams();

            if ((cornerRadius != 0) || backgroundColor != 0) {
                // GradientDrawable reads eight values as x/y pairs for the top-left, top-right,
                // bottom-right and bottom-left corners. Only the two top corners are rounded, so
                // the bottom edge stays square.
                float[] radius = new float[8];
                radius[0] = cornerRadius;
                radius[1] = cornerRadius;

                radius[2] = cornerRadius;
                radius[3] = cornerRadius;

                radius[4] = 0;
                radius[5] = 0;

                radius[6] = 0;
                radius[7] = 0;

                myGrad.setCornerRadii(radius);

                // A zero backgroundColor falls back to the color_white resource, so setting only a
                // radius still gives a filled background.
                int color = backgroundColor != 0 ? backgroundColor : activity.getResources().getColor(R.color.color_white);
                myGrad.setColor(color);

                container.setBackground(myGrad);
            }

            container.setLayoutParams(layoutParams2);
            dialogView.setLayoutParams(layoutParams1);

            // Added to the decor view with the MATCH_PARENT params set above, so it overlays the
            // activity's whole window.
            decorView.addView(dialogView);
        } else {
            // Later shows reuse the attached view that the hide animation made GONE.
            dialogView.setVisibility(View.VISIBLE);
        }


        startShowAnimation();
    }

    public TranslateAnimation showTranslateAnim;
    public TranslateAnimation hideTranslateAnim;

    public AlphaAnimation showAlphaAnim;
    public AlphaAnimation hideAlphaAnim;

    public final void initAnimations() {
        // Both translate animations are created together, so this null check guards a single
        // creation. The durations and listeners below are set again on each call.
        if (showTranslateAnim == null && hideTranslateAnim == null) {
            // The relative-to-parent Y goes from 1 to 0, so the container starts one full parent
            // height below its place and slides up into it; the hide animation runs the reverse,
            // from 0 to 1.
            showTranslateAnim = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 1,
                    Animation.RELATIVE_TO_PARENT, 0
            );
            hideTranslateAnim = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 1
            );
        }

        showTranslateAnim.setDuration(300);
        showTranslateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
                isShown = true;

                if (!isFirstTabSelected) {
                    isFirstTabSelected = true;
                    picker.selectTab(0);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        hideTranslateAnim.setDuration(300);
        hideTranslateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
                isShown = false;

                // The view is hidden only after the slide-out ends; otherwise it would vanish
                // before the animation is seen.
                hideView();
            }


            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        // The background fades use the same 300 ms as the slides, so both finish together. Only
        // the translate listeners change isAnimating and isShown.
        if (showAlphaAnim == null) {
            showAlphaAnim = new AlphaAnimation(0, 1);
        }
        showAlphaAnim.setDuration(300);

        if (hideAlphaAnim == null) {
            hideAlphaAnim = new AlphaAnimation(1, 0);
        }
        hideAlphaAnim.setDuration(300);
    }

    /**
     * Starts the slide on container and the fade on bgView at the same time.
     */
    public final void startShowAnimation() {
        container.startAnimation(showTranslateAnim);
        bgView.startAnimation(showAlphaAnim);
    }

    public final void startHideAnimation() {
        container.startAnimation(hideTranslateAnim);
        bgView.startAnimation(hideAlphaAnim);
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(AddressVO addressVO);
    }


    public final void initPicker() {
        // The picker renders into addressContainer and is built with the level in force at the
        // first show.
        picker = AddressPickerManager.createWithOptions(level,
                activity,
                addressContainer, false);

        // Each callback writes one address level into selectedAddress, storing the code as
        // String.valueOf(getAreaCode()) (for example 42 becomes "42") and the name from
        // getAreaName. Each also clears some fields below that level; which fields differ per
        // callback.
        picker.setListener(new AddressSelectCallback() {
            @Override
            public void onAddressSelected(AddressVO addressVO) {
                //area
                selectedAddress.setDistrict(null);
                // Area level: the district is cleared first, then the area code and name are taken
                // from the picked item.
                selectedAddress.setArea(String.valueOf(addressVO.getAreaCode()));
                selectedAddress.setAreaStr(addressVO.getAreaName());
            }

            @Override
            public void onAddressEdited(AddressVO addressVO) {
                // City level: only the area name and the district are cleared here; the area code
                // keeps its earlier value.
                selectedAddress.setAreaStr(null);
                selectedAddress.setDistrict(null);
                //city
                selectedAddress.setCity(String.valueOf(addressVO.getAreaCode()));
                selectedAddress.setCityStr(addressVO.getAreaName());

            }

            @Override
            public void onAddressAdded(AddressVO addressVO) {
                // Country: province, city, area code, area and district are cleared. The country is
                // taken from getCountry, not getAreaCode.
                selectedAddress.setProvince(null);
                selectedAddress.setCity(null);

                //area
                selectedAddress.setAreaCode(null);
                selectedAddress.setArea(null);
                selectedAddress.setDistrict(null);

                //country
                selectedAddress.setCountryStr(addressVO.getCountryName());
                selectedAddress.setCountry(addressVO.getCountry());
            }

            @Override
            public void onAddressDeleted(AddressVO addressVO) {
                // Province level: the city and area names and the district are cleared, but the
                // city and area codes are kept.
                selectedAddress.setCityStr(null);
                selectedAddress.setAreaStr(null);
                selectedAddress.setDistrict(null);
                //state
                selectedAddress.setProvince(String.valueOf(addressVO.getAreaCode()));
                selectedAddress.setProvinceStr(addressVO.getAreaName());
            }

            @Override
            public void onAddressChanged(AddressVO addressVO) {
                //district
                selectedAddress.setDistrict(String.valueOf(addressVO.getAreaCode()));
                // District level clears nothing else, because the district is the lowest field
                // checked on confirm.
                selectedAddress.setDistrictStr(addressVO.getAreaName());
            }
        });

    }

    /**
     * Called from the constructor, so every view field is set before any setter or show() runs.
     */
    public final void initViews() {
        dialogView = (ViewGroup) LayoutInflater
                .from(activity)
                .inflate(R.layout.common_address_picker_dialog, null);
        container = dialogView.findViewById(R.id.container);
        bgView = dialogView.findViewById(R.id.view_bg);
        addressContainer = dialogView.findViewById(R.id.fl_address_container);
        // This is the same view as bgView, so tapping the background dismisses the dialog the way
        // cancel does.
        View closeButton = dialogView.findViewById(R.id.view_bg);

        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());

        dialogView.findViewById(R.id.tv_confirm).setOnClickListener(view -> {

            // Each check shows a toast and ends the handler at the first missing field, so neither
            // the listener nor dismiss runs.
            if (mode == 2) {
                // 按level校验必须选择的地址字段
                switch (level) {
                    // Required fields per level: 4 needs country, province, city and area; 3 needs
                    // only province and city; 1 adds area to those; 2 also adds district. Any
                    // other level skips validation.
                    case 4:
                        if (!checkCountry()) return;
                        if (!checkProvince()) return;
                        if (!checkCity()) return;
                        if (!checkArea()) return;
                        break;
                    case 3:
                        if (!checkProvince()) return;
                        if (!checkCity()) return;
                        break;
                    case 1:
                        if (!checkProvince()) return;
                        if (!checkCity()) return;
                        if (!checkArea()) return;
                        break;
                    case 2:
                        if (!checkProvince()) return;
                        if (!checkCity()) return;
                        if (!checkArea()) return;
                        if (!checkDistrict()) return;
                        break;
                }

            }
            // The listener gets the live selectedAddress, then the dialog slides out. Dismiss
            // still runs when no listener is set.
            if (listener != null) listener.onAddressSelected(selectedAddress);
            dismiss();
        });
        closeButton.setOnClickListener(view -> dismiss());

    }
}
