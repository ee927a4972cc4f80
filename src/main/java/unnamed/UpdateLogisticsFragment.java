/*
 * Form for editing a shipment's logistics: delivery mode, express company and tracking number,
 * with an optional horizontal list of the package's goods. onCreateView finds the views, wires the
 * clicks and reads the arguments, then locks the form when the package holds distribution goods.
 * Either update button sends the current form to whichever of the two update activities hosts the
 * fragment. Scan and company-picker results come back through setExpressNumber and
 * setExpressCompany. The mode dialog keeps deliveryModeIndex and needLogistics in step and shows
 * or hides the express rows.
 */
package unnamed;

import com.wellatra.smallstoretrade.R;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.smallstoretrade.order.activity.UpdateLogisticsActivity;
import com.wellatra.smallstoretrade.order.activity.UpdatePackageLogisticsActivity;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyVO;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateLogisticsFragment extends BaseMvpFragment {

    public EditText expressNumberEdit;
    public TextView expressCompanyText;
    public RecyclerView goodsList;
    public MultiTypeAdapter goodsAdapter;
    public TextView deliveryModeText;
    public View modeItemLine;
    public ExpressCompanyVO expressCompany;
    public Button goodsUpdateButton;
    public Button packageUpdateButton;
    public PackageVO packageInfo;
    /**
     * Read from the arguments; Bundle.getLong gives 0 when the key is absent.
     */
    public Long logisticsId;
    //物流方式：1为需要物流，0为无需物流
    public int needLogistics;
    //用于记录配送方式
    public int deliveryModeIndex = 0;

    public RelativeLayout expressNumberLayout;
    public RelativeLayout expressCompanyLayout;

    public LinearLayout goodsLogisticsLayout;
    /**
     * True when the fragment edits a package. In that mode the goods list stays visible and the
     * goods button row is hidden.
     */
    public boolean packageMode;

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_fragment_update_logistics_info;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The order matters. Arguments are read after the views exist because they fill the
        // adapter and text fields. The distribution lock runs last because it clears listeners set
        // just before it and needs packageInfo.
        View contentView = super.onCreateView(inflater,container,savedInstanceState);
        initViews(contentView);
        bindClickListeners(contentView);
        readArguments();
        applyDistributionGoodsLayout(contentView);
        return contentView;
    }

    public final void bindClickListeners(View contentView) {
        expressCompanyLayout.setOnClickListener(this);
        contentView.findViewById(R.id.rl_delivery_mode).setOnClickListener(this);
        contentView.findViewById(R.id.iv_scan_code).setOnClickListener(this);
        goodsUpdateButton.setOnClickListener(this);
        packageUpdateButton.setOnClickListener(this);
    }

    public final void readArguments() {
        Bundle bundle = getArguments();

        if(bundle == null) {
            return;
        }

        Serializable expressObject = bundle.getSerializable("expressCompany");
        Serializable packageObject = bundle.getSerializable("package");
        if(expressObject != null) {
            expressCompany = (ExpressCompanyVO) expressObject;
            // A passed express company also resets the mode to needing logistics and may prefill
            // the number.
            applyInitialLogistics(bundle.getString("logisticsNumber"));
        }

        logisticsId = bundle.getLong("logisticsId");

        if (packageObject != null) {
            packageInfo = (PackageVO) packageObject;
            // The goods list is filled only when the package has items, which are copied into a
            // new list of the type the multi-type adapter takes.
            if (packageInfo != null && !StringUtils4.isEmpty(packageInfo.getItemList())) {
                List<Object> itemList = new ArrayList<>();
                itemList.addAll(packageInfo.getItemList());
                goodsAdapter.setItems(itemList);
            }
        }

        packageMode = bundle.getBoolean("packageUpdateLogistics");

        if (!packageMode) {
            hideGoodsList();
        }

        goodsLogisticsLayout.setVisibility(packageMode ?View.GONE:View.VISIBLE);
        // The package button shows only in package mode, and only for a package without
        // distribution goods.
        packageUpdateButton.setVisibility(packageMode && (packageInfo != null && !packageInfo.isContainDistributionGoods()) ? View.VISIBLE : View.GONE);

    }

    public final void hideGoodsList() {
        goodsList.setVisibility(View.GONE);
        modeItemLine.setVisibility(View.GONE);
    }

    public final void initViews(View view) {
        goodsList = view.findViewById(R.id.rv_goods);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(activity);
        // Orientation 0 is horizontal, so the goods scroll sideways.
        gridLayoutManager.setOrientation(0);
        goodsList.setLayoutManager(gridLayoutManager);
        goodsAdapter = new MultiTypeAdapter();
        goodsAdapter.register(GoodsVO.class, new GoodsImageViewHolderFactory());

        goodsList.setAdapter(goodsAdapter);

        modeItemLine = view.findViewById(R.id.view_mode_item_line);
        expressCompanyText = view.findViewById(R.id.tv_express_company_value);
        deliveryModeText = view.findViewById(R.id.tv_delivery_mode);
        expressNumberEdit = view.findViewById(R.id.et_express_number);
        // Caps typed input at 32 characters, the same limit setExpressNumber applies to numbers
        // passed in.
        expressNumberEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});

        expressNumberLayout = view.findViewById(R.id.rl_express_number);
        expressCompanyLayout = view.findViewById(R.id.rl_select_express_company);

        goodsLogisticsLayout = view.findViewById(R.id.ll_goods_update_logistics);

        goodsUpdateButton = view.findViewById(R.id.bt_goods_update_logistics);
        packageUpdateButton =  view.findViewById(R.id.bt_package_update_logistics);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Both update buttons make the same call. A missing package is sent as id -1, and a
        // missing company as an empty code and name.
        if(view.getId() == R.id.bt_package_update_logistics) {
            // The two instanceof checks are independent, so the call goes to whichever update
            // activity hosts the fragment.
            if (activity instanceof UpdatePackageLogisticsActivity) {
                ((UpdatePackageLogisticsActivity) activity).updateLogistics(packageInfo == null ? (long) -1 : packageInfo.getId(),
                        expressNumberEdit.getText().toString(),
                        expressCompany == null ? "" : expressCompany.getCompanyCode(),
                        expressCompany == null ? "" : expressCompany.getCompanyName(),
                        needLogistics);
            }

            if(activity instanceof UpdateLogisticsActivity) {
                ((UpdateLogisticsActivity)activity).updateLogistics(logisticsId,
                        expressNumberEdit.getText().toString(),
                        expressCompany == null ? "" : expressCompany.getCompanyCode(),
                        expressCompany == null ? "" : expressCompany.getCompanyName(),
                        needLogistics);
            }
        }

        if(view.getId() == R.id.bt_goods_update_logistics) {
            if (activity instanceof UpdatePackageLogisticsActivity) {
                ((UpdatePackageLogisticsActivity) activity).updateLogistics(packageInfo == null ? (long) -1 : packageInfo.getId(),
                        expressNumberEdit.getText().toString(),
                        expressCompany == null ? "" : expressCompany.getCompanyCode(),
                        expressCompany == null ? "" : expressCompany.getCompanyName(),
                        needLogistics);
            }

            if(activity instanceof UpdateLogisticsActivity) {
                ((UpdateLogisticsActivity)activity).updateLogistics(logisticsId,
                        expressNumberEdit.getText().toString(),
                        expressCompany == null ? "" : expressCompany.getCompanyCode(),
                        expressCompany == null ? "" : expressCompany.getCompanyName(),
                        needLogistics);
            }
        }

        if(view.getId() == R.id.iv_scan_code) {
            ExpressNavigator.startScan(activity);
        }

        // The company picker gets the current company code, or an empty string when none is
        // chosen.
        if(view.getId() == R.id.rl_select_express_company) {
            ExpressNavigator.selectExpressCompany(activity, expressCompany == null ? "" : expressCompany.getCompanyCode());
        }

        if(view.getId() == R.id.rl_delivery_mode){
            DialogConfig.Builder configBuilder = new DialogConfig.Builder(activity);
            configBuilder.setType(2);
            //这里的创建列表和对应的显示应该要和物流方式对应起来
            configBuilder.setItems(activity.getResources().getStringArray(R.array.eccommon_array_logistics_mode));
            configBuilder.fullScreen();
            configBuilder.setMaxWidth(deliveryModeIndex);
            configBuilder.setOnItemActionListener(new OnItemActionListener() {
                @Override
                public void onItemAction(View view, String text, int pos) {
                    // Index 0 of the mode list means logistics is needed (needLogistics 1). Any
                    // other index means none (0), which also hides the number and company rows.
                    deliveryModeIndex = pos;
                    if (deliveryModeIndex == 0){
                        //需要物流
                        needLogistics = 1;
                    }else {
                        //无需物流
                        needLogistics = 0;
                    }

                    deliveryModeText.setText(deliveryModeIndex == 0 ? getResources().getString(R.string.eccommon_need_logistics) : getResources().getString(R.string.eccommon_un_need_logistics));
                    applyExpressVisibility(deliveryModeIndex != 0);
                }
            });

            configBuilder.build().show();
        }
    }

    public void setExpressNumber(String expressNumber) {
        // A number over 32 characters is rejected with a toast and the field keeps its old text. A
        // null or empty number clears the field.
        if(!StringUtils4.isEmpty(expressNumber) && (expressNumber.length() > 32)) {
            showToast(R.string.eccommon_express_number_length_limit);
        } else {
            expressNumberEdit.setText(expressNumber);
        }
    }

    public void setExpressCompany(ExpressCompanyVO expressCompany) {
        // A null pick leaves the previous company in place.
        if(expressCompany == null) {
            return;
        }
        this.expressCompany = expressCompany;
        expressCompanyText.setText(expressCompany.getCompanyName());
    }

    /**
     * 控制物流信息的显示
     * @param unNeedLogistics true 隐藏物流单号和物流公司，false 显示物流单号和物流公司
     */
    public final void applyExpressVisibility (boolean unNeedLogistics) {
        if (unNeedLogistics) {
            expressNumberLayout.setVisibility(View.GONE);
            expressCompanyLayout.setVisibility(View.GONE);
        } else {
            expressNumberLayout.setVisibility(View.VISIBLE);
            expressCompanyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the mode to needing logistics, then fills the number and company only when a company
     * is set and the number is non-empty. needLogistics starts at 0 and becomes 1 only here or
     * when the first mode is picked.
     */
    public final void applyInitialLogistics(String logisticsNumber) {
        deliveryModeText.setText(getResources().getString(R.string.eccommon_need_logistics));
        needLogistics = 1;
        deliveryModeIndex = 0;

        if (expressCompany == null || StringUtils.isEmpty(logisticsNumber)) {
            return;
        }
        expressNumberEdit.setText(logisticsNumber);
        expressCompanyText.setText(expressCompany.getCompanyName());
    }

    /**
     * 分销商品布局处理
     * @param view
     */
    public final void applyDistributionGoodsLayout(View view) {
        // With distribution goods, the mode row, scan icon and company row stop responding to
        // taps, and their arrows and scan icon are hidden. A -10 dp right margin shifts each value
        // into the freed space. The number field becomes read-only and is recoloured, and a tip is
        // shown.
        if (packageInfo != null && packageInfo.isContainDistributionGoods()) {
            //配送方式
            view.findViewById(R.id.rl_delivery_mode).setOnClickListener(null);
            //扫码
            view.findViewById(R.id.iv_scan_code).setOnClickListener(null);
            //选择物流公司
            expressCompanyLayout.setOnClickListener(null);

            view.findViewById(R.id.iv_arrow_mode).setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams modeLayoutParam = (RelativeLayout.LayoutParams) deliveryModeText.getLayoutParams();
            modeLayoutParam.rightMargin = DensityUtils.dp2px(activity, -10);

            view.findViewById(R.id.iv_arrow).setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams companyLayoutParam = (RelativeLayout.LayoutParams) expressCompanyText.getLayoutParams();
            companyLayoutParam.rightMargin = DensityUtils.dp2px(activity, -10);

            view.findViewById(R.id.iv_scan_code).setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams numberLayoutParam = (RelativeLayout.LayoutParams) expressNumberEdit.getLayoutParams();
            numberLayoutParam.rightMargin = DensityUtils.dp2px(activity, -10);

            expressNumberEdit.setEnabled(false);
            expressNumberEdit.setTextColor(getResources().getColor(R.color.eccommon_main_color3));

            view.findViewById(R.id.tv_distribution_goods_tip).setVisibility(View.VISIBLE);
        }
    }
}
