/*
 * Customer picker built on a shared base list screen, whose behaviour is chosen by the scene type
 * read from the intent. The base class reports selection, search, clearing and confirmation
 * through the hooks overridden here. Scene 7002 binds the chosen customer to the order state held
 * in BalanceHelper; scene 8001 opens the customer detail screen; scenes 7001, 7002 and 7004 return
 * the customer as the activity result. Binding a customer also queries member status, which shows
 * or hides an activation prompt and enables or blocks selection. In scenes other than 7001, 8001
 * and 7004, confirmation returns only after BalanceHelper's order update succeeds and passes
 * discount validation.
 */
package com.wellatra.smallstoretrade.billing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.wellatra.routerannotation.Router;
import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.DiscountActivityValidResultVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.IdCardInfoVo;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.OfflineMemberStatusCheckVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseCustomerListActivity;

import unnamed.AccountManager;
import unnamed.ActivityNavigator;
import unnamed.BalanceHelper;
import unnamed.CustomerDetailNavigator;
import unnamed.MainActivityLauncher;
import unnamed.CustomerQueryBuilder;

@Router()
public class CustomerListActivity extends BaseCustomerListActivity {

    /**
     * Used when the intent carries no scene type.
     */
    private int sceneType = 7002;
    private ConstraintLayout activeVipLayout ;
    private TextView activeVipTipsView;
    private  TextView toActiveVipView ;
    /**
     * Becomes true once bindCustomer runs, and is copied into BalanceHelper only when a confirmed
     * order update succeeds.
     */
    private boolean memberChecked;

    @Override
    public VipDetailsVO getCurrentCustomer() {
        return getIntent().hasExtra("key_CustomerVO")
                ? (VipDetailsVO) getIntent().getSerializableExtra("key_CustomerVO") : null;
    }

    /**
     * The no-customer choice is offered in every scene except 8001 and 7001.
     */
    @Override
    public boolean hasNoCustomerOption() {
        return sceneType != 8001
                && sceneType != 7001;
    }


    /**
     * Only scenes 7002 and 8001 react to a selection; scene 7004 and all others do nothing here.
     */
    @Override
    public void onCustomerSet() {
        if (sceneType != 7004) {
            if (sceneType == 7002) {
                bindCustomerToOrder();

            } else if (sceneType == 8001) {
                openCustomerDetail();
            }
        }
    }

    @Override
    public void onSearch() {
        ActivityNavigator.startCustomerScan(this,false,true,sceneType,null);
    }

    /**
     * Clears the customer and ID card from the order state, then reapplies the current
     * guide-binding flag after the reset.
     */
    @Override
    public void onCustomerCleared() {
        BalanceHelper.setCustomer((VipDetailsVO) null);
        BalanceHelper.setIdCardInfo((IdCardInfoVo) null);
        BalanceHelper.reset();
        BalanceHelper.setVipSelected(bindGuide);
    }


    @Override
    public void onCustomerConfirmed() {
        // Scene 7002, and any scene not listed, waits for the order update callback before
        // leaving.
        if (sceneType != 7001 && sceneType != 8001
                && sceneType != 7004) {
            BalanceHelper.with(this).setCallback(new BalanceHelper.Callback() {
                @Override
                public void onSuccess(UpdateOrderDataVO order) {
                    customerFlag = true;
                    // A failed validation blocks leaving only for biz type 3. For example, invalid
                    // with type 3 shows the message and keeps the screen open, while invalid with
                    // any other type still goes back.
                    DiscountActivityValidResultVO v = order.getPaymentInfo().getDiscountCombinationInfo().getDiscountActivityValidResult();
                    if (v.isValidSuccess() == false) {
                        if (v.getValidBizType() == 3) {
                            customerFlag = false;
                            showToast(v.getValidBizInfo());
                            BalanceHelper.setVipSelected(bindGuide);
                        }
                    }
                    if (customerFlag == true) {
                        BalanceHelper.memberChecked = memberChecked;
                        goBack();
                    }
                }

                @Override
                public void onFailure(CharSequence error) {
                    // On failure the order data is cleared and the screen stays open.
                    customerFlag = false;
                    BalanceHelper.setVipSelected(bindGuide);
                    BalanceHelper.clearOrder();
                }
            });
        } else {
            goBack();
        }
    }

    /**
     * Returns a result only in scenes 7001, 7002 and 7004. In any other scene, such as 8001, it
     * only hides the keyboard.
     */
    @Override
    public void goBack() {
        hideSoftInput();
        if (sceneType == 7001) {
            returnResult();

        } else if (sceneType == 7002) {
            returnResult();

        } else if (sceneType == 7004) {
            returnResult();
        }
    }

    /**
     * Both branches put the customer key, so the caller finds it even when nothing was picked, in
     * which case it receives a new empty VipDetailsVO.
     */
    private void returnResult() {
        Intent data = new Intent();
        if (selectedCustomer == null) {
            data.putExtra("key_CustomerVO", new VipDetailsVO());
        } else {
            data.putExtra("key_CustomerVO", selectedCustomer);
        }
        setResult(RESULT_OK, data);
        finish();
    }


    /**
     * The order's customer data is reset before the new wid and customer are set. The customer's
     * guide is copied only when guide binding is on, no guide is bound yet, and the customer has
     * one.
     */
    private void bindCustomerToOrder() {
        BalanceHelper.resetCustomer();
        BalanceHelper.setVipSelected(bindGuide);
        BalanceHelper.setWid(selectedCustomer.getWid());
        BalanceHelper.setCustomer(selectedCustomer);
        if (bindGuide == true && BalanceHelper.isGuideBound() == false && selectedCustomer.getGuideWid() != null) {
            BalanceHelper.setGuideWid(selectedCustomer.getGuideWid());
        }
    }

    private void openCustomerDetail() {
        CustomerDetailNavigator.open(this,sceneType,selectedCustomer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1002 that carries a customer replaces the selection, rebinds
        // it (which reruns the member check) and shows its mobile number in the search bar.
        if (requestCode == 1002 && data != null && data.hasExtra("key_CustomerVO")) {
            VipDetailsVO customer = (VipDetailsVO) data.getSerializableExtra("key_CustomerVO");
            selectedCustomer = customer;
            bindCustomer(selectedCustomer);
            searchBar.setText(selectedCustomer.getMobileNo());
        }
    }

    /**
     * Behaves like the back key: scene 8001 launches the main activity, scene 7001 returns the
     * current result, and other scenes use the default handling.
     */
    @Override
    public void onNaviLeftClick(View view) {
        if (sceneType == 8001) {
            openIdCardScan();
        } else if (sceneType == 7001) {
            returnResult();
        } else {
            super.onNaviLeftClick(view);
        }
    }

    @Override
    public void onBackPressed() {
        if (sceneType == 8001) {
            openIdCardScan();
        } else if (sceneType == 7001) {
            returnResult();
        } else {
            super.onBackPressed();
        }
    }


    private void openIdCardScan() {
       MainActivityLauncher.startMainActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so any hook reached from the base class's onCreate already
        // sees the real scene instead of the default.
        sceneType = getIntent().getIntExtra("intent.key.sceneType", 7002);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void bindCustomer(final VipDetailsVO vo) {
        super.bindCustomer(vo);
        memberChecked = true;

        // Query type 2 is used for scenes 7002 and 7004, and type 1 otherwise.
        CustomerQueryBuilder.create(this).queryMember(sceneType == 7002 || sceneType == 7004?2:1,
                vo.getWid(),
                new CustomerQueryBuilder.StatusCallback() {

                    @Override
                    public void onMemberStatusChecked(OfflineMemberStatusCheckVO result) {
                        updateActiveVipPrompt(result);
                    }

                }
        );

    }
    /**
     * The stub is inflated on the first call only; later calls reuse the stored views. A usable
     * member hides the prompt and restores the item click if it was removed. Otherwise the tips
     * are shown, the item click and select markers are removed so the customer cannot be chosen,
     * and errorType 2 adds an activation link that checks member permission before opening VIP
     * details.
     */
    private void updateActiveVipPrompt(final OfflineMemberStatusCheckVO result) {

        if (activeVipLayout==null){
            View root = ((ViewStub) findViewById(R.id.vs_active_vip)).inflate();
            activeVipLayout =root.findViewById(R.id.cl_active_vip);
            activeVipTipsView = root.findViewById(R.id.tv_active_vip_tips);
            toActiveVipView =  root.findViewById(R.id.tv_to_active_vip);
        }

        if (result.canUse){
            activeVipLayout.setVisibility(View.GONE);
            toActiveVipView.setOnClickListener(null);
            if(!itemContainer.hasOnClickListeners()){
                bindItemClick();
            }
        }else {
            activeVipLayout.setVisibility(View.VISIBLE);
            activeVipTipsView.setText(result.showTips);
            itemContainer.setOnClickListener(null);
            findViewById(R.id.tv_select).setVisibility(View.INVISIBLE);
            findViewById(R.id.tv_selected).setVisibility(View.INVISIBLE);

            if (result.errorType==2){
                toActiveVipView.setVisibility(View.VISIBLE);
                toActiveVipView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AccountManager.get().hasMemberPermission()){
                            ActivityNavigator.startVipDetails(CustomerListActivity.this,sceneType,selectedCustomer);
                        }else {
                            showToast("您的账号无开通会员权限，请联系店长");
                        }
                    }
                });
            }else {
                toActiveVipView.setVisibility(View.INVISIBLE);

            }
        }

    }
}
