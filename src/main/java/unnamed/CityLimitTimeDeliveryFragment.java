/*
 * Shows one package for same-city delivery and sends it out. onCreateView binds the views, lists
 * the package's goods and receiver rows, then picks a mode from params. Third-party mode shows the
 * company row and the self-delivery button and asks the presenter for companies; self mode shows
 * only the remark field. Companies come back through showCityLimitCompanies, choosing one asks for
 * its fee, and the delivery button submits params, the company code and the remark. setPackage and
 * setParams must run before the view is created, because onCreateView reads both once.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstorepublic.vo.EcBaseVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.activity.CityLimitTimeOrdinaryOrderSelfDeliveryActivity;
import com.wellatra.smallstoretrade.order.activity.ThirdCompanyListActivity;
import com.wellatra.smallstoretrade.order.presenter.CityLimitTimeOrdinaryOrderDeliveryFragmentPresenter;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeDeliveryParamsVO;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressCompanyDataVO;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressCompanyVO;
import com.wellatra.smallstoretrade.order.vo.DeliveryCompanyAmountVO;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 同城配送的一个包裹：包裹商品、收货信息，三方配送时选配送公司（显示运费）后发单，或转到自己配送；
 * 自己配送时（params 的 selfDelivery）填备注后发货。
 */
@PresenterInject(CityLimitTimeOrdinaryOrderDeliveryFragmentPresenter.class)
public class CityLimitTimeDeliveryFragment extends BaseMvpFragment<CityLimitTimeOrdinaryOrderDeliveryFragmentPresenter>
        implements CityLimitTimeOrdinaryOrderDeliveryFragmentView {
    /**
     * Request code for the company picker; onActivityResult acts only on this code together with
     * result code 2.
     */
    public static final int REQ_SELECT_COMPANY = 1;

    public PackageVO packageVO;
    public CityLimitTimeDeliveryParamsVO params;
    public List<CityLimitTimeExpressCompanyVO> companies = new ArrayList<>();
    /**
     * Null until a company is chosen; while null, the picker and the submission get an empty
     * company code.
     */
    public CityLimitTimeExpressCompanyVO selectedCompany;

    public LinearLayout goodsLayout;
    public LinearLayout keyValuesLayout;
    public View companyLayout;
    public TextView companyText;
    public TextView amountText;
    public View remarkLayout;
    public EditText remarkEdit;
    public TextView selfDeliveryButton;
    public TextView deliveryButton;

    public void setPackage(PackageVO packageVO) {
        this.packageVO = packageVO;
    }

    public void setParams(CityLimitTimeDeliveryParamsVO params) {
        this.params = params;
    }

    public void setDeliveryParams(CityLimitTimeDeliveryParamsVO params) {
        setParams(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_fragment_city_limittime_ordinary_order_delivery;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before showPackage and the visibility calls, which use the fields bound here.
        bindViews(view);
        showPackage();
        // Null params counts as third-party mode.
        boolean self = params != null && params.isSelfDelivery();
        companyLayout.setVisibility(self ? View.GONE : View.VISIBLE);
        selfDeliveryButton.setVisibility(self ? View.GONE : View.VISIBLE);
        remarkLayout.setVisibility(self ? View.VISIBLE : View.GONE);
        if (!self) {
            // Only third-party mode loads companies; the answer arrives in showCityLimitCompanies.
            presenter.loadExpressCompanies();
        }
        return view;
    }

    public final void bindViews(View view) {
        goodsLayout = view.findViewById(R.id.ll_goods);
        keyValuesLayout = view.findViewById(R.id.ll_key_values);
        companyLayout = view.findViewById(R.id.ll_delivery_third_company);
        // These three views get this fragment as listener; onBtnClick tells them apart by id.
        companyLayout.setOnClickListener(this);
        companyText = view.findViewById(R.id.tv_third_company_value);
        amountText = view.findViewById(R.id.tv_delivery_amount);
        remarkLayout = view.findViewById(R.id.ll_remark);
        remarkEdit = view.findViewById(R.id.et_remark);
        selfDeliveryButton = view.findViewById(R.id.tv_self_delivery);
        selfDeliveryButton.setOnClickListener(this);
        deliveryButton = view.findViewById(R.id.tv_delivery);
        deliveryButton.setOnClickListener(this);
    }

    /** The package's goods, then the receiver rows the page built for it. */
    public final void showPackage() {
        // A null package or item list adds no goods rows; each goods item gets its own holder,
        // filled from a fresh GoodsItemConverter.
        if (packageVO != null && packageVO.getItemList() != null) {
            for (GoodsVO goods : packageVO.getItemList()) {
                GoodsItemHolder holder = GoodsItemHolder.create(baseActivity);
                holder.bindData(new GoodsItemConverter().convert(goods));
                goodsLayout.addView(holder.getRootView());
            }
        }
        // One info row per key/value pair in params, in list order.
        if (params != null && params.receiverInfoKeyValueList != null) {
            CouponInfoViewFactory factory = CouponInfoViewFactory.create(baseActivity);
            for (EcBaseVO row : params.receiverInfoKeyValueList) {
                keyValuesLayout.addView(factory.createInfoRow(row.getKey(), row.getValue()));
            }
        }
    }

    @Override
    public void onBtnClick(View view) {
        if (view.getId() == R.id.tv_self_delivery) {
            startActivity(new Intent(baseActivity, CityLimitTimeOrdinaryOrderSelfDeliveryActivity.class)
                    .putExtra("cityLimitTimeDeliveryParams", params));
        } else if (view.getId() == R.id.ll_delivery_third_company) {
            // the picker opens with two or more companies
            if (companies.size() > 1) {
                // Copying into an ArrayList selects the Serializable putExtra overload. The
                // current code goes along, or an empty string when none is chosen.
                startActivityForResult(new Intent(baseActivity, ThirdCompanyListActivity.class)
                        .putExtra("cityLimitTimeExpressCompanyList", new ArrayList<>(companies))
                        .putExtra("expressCompanyCode", selectedCompany == null ? "" : selectedCompany.getDeliveryCompanyCode()),
                        REQ_SELECT_COMPANY);
            }
        } else if (view.getId() == R.id.tv_delivery) {
            // The remark is read in both modes, though its field is visible only in self mode.
            presenter.submitDelivery(params, selectedCompany == null ? "" : selectedCompany.getDeliveryCompanyCode(),
                    remarkEdit.getText().toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, or missing data, leaves the current selection as it was.
        if (requestCode == REQ_SELECT_COMPANY && resultCode == 2 && data != null) {
            Serializable company = data.getSerializableExtra("expressCompany");
            if (company != null) {
                // The cast expects a CityLimitTimeExpressCompanyVO; another Serializable type
                // would throw ClassCastException.
                selectCompany((CityLimitTimeExpressCompanyVO) company);
            }
        }
    }

    public final void selectCompany(CityLimitTimeExpressCompanyVO company) {
        selectedCompany = company;
        companyText.setText(company.getDeliveryCompanyName());
        // Clears the old company's fee so it is not shown against the new one while the query
        // runs; the new fee arrives in showDeliveryCompanyAmount.
        amountText.setText("");
        // params must be non-null here, or this line throws.
        presenter.queryDeliveryCompanyAmount(params.getOrderNo(), company.getDeliveryCompanyCode(), params.getPackageId());
    }

    @Override
    public void showCityLimitCompanies(CityLimitTimeExpressCompanyDataVO data) {
        // With no data, third-party logistics off, or an empty list as StringUtils4.isEmpty judges
        // it, companies keeps its earlier value.
        if (data == null || !data.isOpenThirdLogistics() || StringUtils4.isEmpty(data.getCompanyList())) {
            return;
        }
        companies = data.getCompanyList();
        // The first default wins: for [A, B(default), C(default)] B is selected. With no default,
        // only a one-company list is selected automatically; two or more wait for the user's pick.
        for (CityLimitTimeExpressCompanyVO company : companies) {
            if (company.isDefault()) {
                selectCompany(company);
                return;
            }
        }
        if (companies.size() == 1) {
            selectCompany(companies.get(0));
        }
    }

    @Override
    public void showDeliveryCompanyAmount(DeliveryCompanyAmountVO amount) {
        // A null amount leaves the fee text empty, as selectCompany cleared it; otherwise the
        // currency symbol prefixes the amount's string form.
        if (amount != null && amount.getDeliveryAmount() != null) {
            amountText.setText(AmountFormatter.getCurrencySymbol() + amount.getDeliveryAmount());
        }
    }

    @Override
    public void showOperationResult(OperationResultDataVO result) {
        showToast(R.string.eccommon_delivery_success);
        // The result's contents are not read; the order list for this order number is reloaded
        // with false as the second argument.
        OrderListLoader.create(baseActivity).load(params.getOrderNo(), false);
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }
}
