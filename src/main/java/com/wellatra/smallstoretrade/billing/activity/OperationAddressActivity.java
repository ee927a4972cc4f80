/*
 * Lets a user create or edit a delivery address: the form's text fields and a region picked on a
 * separate screen are copied into a BalanceVO.ReceiverAddressListBean and sent to the presenter's
 * saveAddress together with the checkout's ecBizWid. An "addressId" intent extra puts the screen
 * into edit mode. Presenter results come back through onAddressReceived, which keeps the bean and
 * fills the form, and through onEditResult, which closes the screen with the result on success.
 * Region picks arrive in onActivityResult and wait in the four AddressVO fields until submit
 * merges them into the bean.
 */
package com.wellatra.smallstoretrade.billing.activity;

import com.wellatra.smallstoretrade.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatra.base.common.addressmanager.AddressVO;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.billing.contract.OperationAddressContract$Presenter;
import com.wellatra.smallstoretrade.billing.presenter.OperationAddressPresenter;
import com.wellatra.smallstoretrade.billing.vo.BalanceVO;
import com.wellatra.smallstoretrade.billing.vo.EditAdrressResultVO;

import unnamed.ActivityNavigator;
import unnamed.CheckoutManager;
import unnamed.OperationAddressView;
import unnamed.RequestParams;
import unnamed.StringUtils;

@PresenterInject(OperationAddressPresenter.class)
public class OperationAddressActivity extends MvpBaseActivity<OperationAddressContract$Presenter> implements OperationAddressView {
	//添加编辑
	public EditText nameEdit;//姓名输入
	public EditText phoneEdit;//手机输入
	public TextView addressText;//地址选择
	public EditText detailEdit;//详细地址
	public Button confirmButton;//保存按钮
	public EditText postalCodeEdit;//邮政编码
	public boolean isEditing;
	/**
	 * 修改/新增后，结果为Vo
	 */
	public BalanceVO.ReceiverAddressListBean receiverAddress;
	/**
	 * Each level stays null until the picker returns it and keeps its last value when a later pick
	 * leaves that level out.
	 */
	public AddressVO province;
	public AddressVO city;
	public AddressVO county;
	public AddressVO street;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ectrade_bill_activity_address);

		initViews();

		// Runs after initViews so the edit-mode title replaces the add-mode title set there.
		loadAddressIfEditing();
	}

	/**
	 * Copies the form text into the bean and then overlays only the picked region levels, so the
	 * bean is changed even when false is returned. Example: a new address with province, city and
	 * county picked but no street leaves areaCode empty, so the region toast shows and the result
	 * is false. Requires receiverAddress to be non-null, which submitAddress ensures.
	 */
	public final boolean collectAddressInfo() {
		receiverAddress.setPostalCode(postalCodeEdit.getText().toString());//邮政编码
		receiverAddress.setName(nameEdit.getText().toString());
		receiverAddress.setPhone(phoneEdit.getText().toString());
		receiverAddress.setAddress(detailEdit.getText().toString());
		if (province != null) {
			receiverAddress.setProvinceCode(String.valueOf(province.getAreaCode()));
			receiverAddress.setProvinceName(province.getAreaName());
		}
		if (city != null) {
			receiverAddress.setCityCode(String.valueOf(city.getAreaCode()));
			receiverAddress.setCityName(city.getAreaName());
		}
		if (county != null) {
			receiverAddress.setCountyCode(String.valueOf(county.getAreaCode()));
			receiverAddress.setCountyName(county.getAreaName());
		}
		if (street != null) {
			//选到4级地址，将其编码赋值给areaCode
			receiverAddress.setAreaCode(String.valueOf(street.getAreaCode()));
			receiverAddress.setAreaName(street.getAreaName());
		}
		// Checks the bean rather than the picked fields, so codes from a loaded address count when
		// the picker is not reopened.
		if (StringUtils.isEmpty(receiverAddress.getProvinceCode())
				|| StringUtils.isEmpty(receiverAddress.getCityCode())
				|| StringUtils.isEmpty(receiverAddress.getCountyCode())
				|| StringUtils.isEmpty(receiverAddress.getAreaCode())) {
			showToast("请选择所在地区");
			return false;
		} else {
			return true;
		}
	}

	public final void loadAddressIfEditing() {
		// -1 is the default when the extra is absent and means create mode.
		long addressId = getIntent().getLongExtra("addressId", -1L);
		isEditing = addressId != -1L;
		if (isEditing) {
			RequestParams params = RequestParams.create();
			params.putParam("ecBizWid", CheckoutManager.getInstance().ecBizWid);
			params.putParam("addressId", Long.valueOf(addressId));
			presenter.deleteAddress(params.getParams());
			mNaviBarHelper.naviBar.setNaviTitle("修改收货信息");
		}
	}

	public final void initViews() {
		mNaviBarHelper.naviBar.setNaviTitle("新增收货地址");
		//姓名
		nameEdit = (EditText) findViewById(R.id.et_name_value);
		//手机
		phoneEdit = (EditText) findViewById(R.id.et_phone_value);
		//所在地区
		addressText = (TextView) findViewById(R.id.tv_address_value);
		//详细地址
		detailEdit = (EditText) findViewById(R.id.et_detail);
		confirmButton = (Button) findViewById(R.id.btn_ok);

		// Both views report to this activity's onClick, which dispatches on view id.
		addressText.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		postalCodeEdit = (EditText) findViewById(R.id.ed_postal_code_value);//邮政编码输入
	}

	@Override
	public void showError(CharSequence error) {
		showToast(error);
	}

	@Override
	public void onAddressReceived(@Nullable BalanceVO.ReceiverAddressListBean receiverAddress) {
		// A null result is ignored, which leaves the form and any bean already held unchanged.
		if (receiverAddress != null) {
			this.receiverAddress = receiverAddress;
			showAddress(receiverAddress);
		}
	}

	@Override
	public void onEditResult(EditAdrressResultVO result) {
		// On a false status the screen stays open with the entered data.
		if (result.isStatus()) {
			//只有操作成功才返回
			setResult(RESULT_OK, new Intent().putExtra("EditAdrressResultVO", result));
			finish();
		}
	}

	public final void showAddress(BalanceVO.ReceiverAddressListBean adress) {
		nameEdit.setText(adress.getName());
		phoneEdit.setText(adress.getPhone());
		detailEdit.setText(adress.getAddress());
		postalCodeEdit.setText(adress.getPostalCode());
		addressText.setText(adress.getProvinceName() + "/" + adress.getCityName() + "/"
				+ adress.getCountyName() + "/" + adress.getAreaName());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results with request code 210 and non-null data are treated as region picks; each
		// level present in the extras replaces its field and adds its name to the label. Example:
		// picking province P, city C and county A with no street gives the label "P/C/A/", and any
		// earlier street is kept.
		if (requestCode == 210 && data != null) {//地址选择结果
			StringBuilder stringBuffer = new StringBuilder();
			if (data.getSerializableExtra("Province") != null) {
				province = (AddressVO) data.getSerializableExtra("Province");
				stringBuffer.append(province.getAreaName()).append("/");
			}
			if (data.getSerializableExtra("City") != null) {
				city = (AddressVO) data.getSerializableExtra("City");
				stringBuffer.append(city.getAreaName()).append("/");
			}
			if (data.getSerializableExtra("Area") != null) {
				county = (AddressVO) data.getSerializableExtra("Area");
				stringBuffer.append(county.getAreaName()).append("/");
			}
			if (data.getSerializableExtra("Street") != null) {
				street = (AddressVO) data.getSerializableExtra("Street");
				stringBuffer.append(street.getAreaName());
			}

			addressText.setText(stringBuffer.toString());
		}
	}

	@Override
	public void onClick(View paramView) {
		super.onClick(paramView);
		if (R.id.btn_ok == paramView.getId()) {
			submitAddress();
		} else if (R.id.tv_address_value == paramView.getId()) {
			ActivityNavigator.startFourConnectionAddress(this);
		}
	}

	/**
	 * Checks name, phone, detail text and region label in that order and toasts only the first
	 * empty one. Only when all four are filled does it ensure a bean exists, merge the form
	 * through collectAddressInfo and, if that passes, send the save request.
	 */
	public final void submitAddress() {
		if (StringUtils.isEmpty(nameEdit.getText().toString())) {
			showToast("请填写收件人");
		} else if (StringUtils.isEmpty(phoneEdit.getText().toString())) {
			showToast("请填写正确的联系电话");
		} else if (StringUtils.isEmpty(detailEdit.getText().toString())
				|| StringUtils.isEmpty(addressText.getText().toString())) {
			showToast("请填写街道信息");
		} else {
			// Null when no address came from the presenter; a fresh bean gives collectAddressInfo
			// something to write into.
			if (this.receiverAddress == null) {
				this.receiverAddress = new BalanceVO.ReceiverAddressListBean();
			}
			if (collectAddressInfo()) {
				RequestParams params = RequestParams.create();
				params.putParam("ecBizWid", CheckoutManager.getInstance().ecBizWid);
				params.putParam("addressInfo", receiverAddress);
				presenter.saveAddress(params.getParams());
			}
		}
	}
}
