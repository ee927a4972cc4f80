/*
 * Shows and edits the signed-in account's personal details: portrait, nickname, phone, ID card
 * numbers and bank card. The account is read from SessionManager at creation and kept in
 * accountVo. Server data arrives through the UserInfoView callbacks, is stored in userInfoVo, and
 * decides which rows and labels are visible. Row clicks lead to the nickname editor, the
 * MediaPicker chooser, or a two-step delete confirmation whose integer type selects the tip text
 * and the presenter call. Changes to the head image or nickname are written back to accountVo,
 * saved to SessionManager and returned to the caller with result code 3000.
 */
package com.wellatra.livemanagernew.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.vo.AccountVo;
import com.wellatra.livemanagernew.R;
import com.wellatra.livemanagernew.activity.ChangeNickNameActivity;
import com.wellatra.livemanagernew.network.contract.UserInfoContract$Presenter;
import com.wellatra.livemanagernew.network.presenter.UserInfoPresenter;
import com.wellatra.livemanagernew.response.DeleteUserInfoVo;
import com.wellatra.livemanagernew.response.UserInfoVo;

import unnamed.DeleteDialogFragment;
import unnamed.ImageLoader2;
import unnamed.MediaPicker;
import unnamed.PhotoPickerDialog;
import unnamed.SessionManager;
import unnamed.StringUtils2;
import unnamed.TipDialogFragment;
import unnamed.UserInfoView;
import unnamed.UserSettings;

@PresenterInject(UserInfoPresenter.class)
public class PersonalActivity extends MvpBaseActivity<UserInfoContract$Presenter> implements MediaPicker.UploadCallback, UserInfoView {

    /**
     * Starts as an empty object so the delete confirm handlers can call its getters before
     * showUserInfo has replaced it with server data.
     */
    public UserInfoVo userInfoVo = new UserInfoVo();

    public ConstraintLayout portraitAreaLayout;
    public ConstraintLayout nickAreaLayout;
    public ConstraintLayout phoneAreaLayout;
    public ConstraintLayout idCardAreaLayout;
    public ConstraintLayout idCard2AreaLayout;
    public ConstraintLayout bankAreaLayout;
    public TextView nickNameText;
    public TextView telephoneText;
    public TextView idCardText;
    public TextView idCard2Text;
    public TextView bankCardText;
    public RoundedImageView portraitImage;
    /**
     * Photo chooser and uploader built in initViews. Its upload results come back through
     * onUploaded and onUploadFailed, and it is also handed every activity result this screen
     * receives.
     */
    public MediaPicker naviHelper;
    /**
     * URL of the most recently uploaded portrait, which is also copied into accountVo.
     */
    public String headImgUrl;
    public AccountVo accountVo;
    public TextView idCardLabelText;
    public TextView idCardLabel2Text;
    public View idLineView;
    public View personLineView;
    public View personLine2View;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_activity_personal);

        // Must be assigned before initViews, which reads the phone number from it.
        accountVo = SessionManager.getInstance().getAccount();

        this.mNaviBarHelper.setTitle("个人信息");

        initViews();

        // Shows the placeholder head until user info arrives. This runs after initViews because
        // portraitImage is only looked up there.
        ImageLoader2.Builder builder = ImageLoader2.builder(this);
        builder.setPlaceholder(R.drawable.app_acount_head);
        builder.setCacheInMemory(true);
        builder.into(portraitImage);
        // Without a share id, the user info is requested from the presenter with the account phone
        // (empty when there is no account) and flag false. With a share id, the screen is filled
        // from a value holding only the cached account's head image and nickname.
        if (UserSettings.getInstance().getShareId() == null) {
            UserInfoContract$Presenter presenter = this.presenter;
            AccountVo accountVo = this.accountVo;
            presenter.setUserAgreement(accountVo != null ? accountVo.getPhone() : "", false);
        } else {
            UserInfoVo vo = new UserInfoVo();
            vo.setHeadImg(accountVo.getHeadImg());
            vo.setNickName(accountVo.getNickName());
            showUserInfo(vo);
        }
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        // Each deletable row maps to a type code used by showPersonalDialog: 1 is phone, 2 the
        // first ID card row, 4 the second ID card row, and 3 the bank card. Code 5 comes from the
        // picker's delete option instead.
        int i = v.getId();
        if (i == R.id.cl_portraitArea) {
            // Skips opening the chooser while the activity is finishing.
            if (!isFinishing()) {
                naviHelper.showChooser();
            }
        } else if (i == R.id.cl_nickArea) {
            openNickNameEditor();
        } else if (i == R.id.cl_phone) {
            showDeleteDialog(1);
        } else if (i == R.id.cl_idcard) {
            showDeleteDialog(2);
        } else if (i == R.id.cl_idcard2) {
            showDeleteDialog(4);
        } else if (i == R.id.cl_bank) {
            showDeleteDialog(3);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the nickname editor started in openNickNameEditor with request code 3000, but
        // only when it also returns 3000 and carries data.
        if (requestCode == 3000 && resultCode == 3000) {
            if (data != null) {
                // Without a share id, the info is requested again with flag true. With one, the
                // new nickname from the extra is stored in the account, saved to the session and
                // shown directly.
                if (UserSettings.getInstance().getShareId() == null) {
                    UserInfoContract$Presenter presenter = this.presenter;
                    AccountVo accountVo = this.accountVo;
                    presenter.setUserAgreement(accountVo != null ? accountVo.getPhone() : "", true);
                } else {
                    String nickName = data.getStringExtra("nickName");
                    accountVo.setNickName(nickName);
                    SessionManager.getInstance().applyAccount(accountVo);
                    nickNameText.setText(nickName);
                }
                // Passes the editor's data on to this activity's caller under the same result
                // code.
                setResult(3000, data);
            }
        }
        // Called for every request code, not only 3000, so the picker can handle its own results.
        naviHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * First step of a two-step confirmation. Its delete action opens the type-specific tip dialog
     * in showPersonalDialog.
     */
    public final void showDeleteDialog(final int type) {
        DeleteDialogFragment showDeleteDialog = new DeleteDialogFragment();
        showDeleteDialog.setOnDeleteListener(new DeleteDialogFragment.OnDeleteListener() {
            @Override
            public void onDelete() {
                showPersonalDialog(type);
            }
        });
        showDeleteDialog.show(getFragmentManager(), "deleteDialog");
    }

    /**
     * Hands the current nickname to the editor. The result arrives in onActivityResult under
     * request code 3000.
     */
    public final void openNickNameEditor() {
        Intent intent = new Intent(PersonalActivity.this, ChangeNickNameActivity.class);
        intent.putExtra("nickName", accountVo.getNickName());
        PersonalActivity.this.startActivityForResult(intent, 3000);
    }

    /**
     * Builds the tip dialog arguments for the type code. Type 1 gets only a cancel button and has
     * no branch in the confirm handler, so it only informs the user. Types 2, 3 and 4 also set
     * tip_time, but type 5 does not. An unknown type gets an empty bundle.
     */
    public final void showPersonalDialog(final int type) {
        final TipDialogFragment personalDialog = new TipDialogFragment();
        Bundle bundle = new Bundle();
        if (type == 1) {
            bundle.putCharSequence("tip_content", "手机号删除后你在示例平台注册的店铺将均被注销，若需删除手机号请通过注销账号完成");
            bundle.putCharSequence("txt_btn_cancel", "我知道了");
        } else if (type == 2 || type == 4) {
            bundle.putCharSequence("tip_content", "上传的身份证信息主要用于直播和提现的实名认证，删除后你将无法开播、提取账户余额，是否确定删除？");
            bundle.putCharSequence("txt_btn_cancel", "我再想想");
            bundle.putCharSequence("txt_btn_confirm", "确定");
            bundle.putBoolean("tip_time", true);
        } else if (type == 3) {
            bundle.putCharSequence("tip_content", "绑定的银行卡将用于提取账户余额，删除后需重新绑定方可提现，是否确定删除？");
            bundle.putCharSequence("txt_btn_cancel", "我再想想");
            bundle.putCharSequence("txt_btn_confirm", "确定");
            bundle.putBoolean("tip_time", true);
        } else if (type == 5) {
            bundle.putCharSequence("tip_content", "头像删除后将使用系统虚拟头像作为你账号头像，是否确定删除");
            bundle.putCharSequence("txt_btn_cancel", "我再想想");
            bundle.putCharSequence("txt_btn_confirm", "确定");
        }
        personalDialog.setArguments(bundle);
        personalDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 passes mode 0 only when both ID numbers are non-empty and equal, and mode
                // 1 otherwise. For example, "A"/"A" gives 0, while "A"/"B" or "A"/empty gives 1.
                // Type 4 always uses mode 2, and type 3 sends only the bank card number with mode
                // 3.
                if (type == 2) {
                    if (!TextUtils.isEmpty(userInfoVo.getIdCard()) && !TextUtils.isEmpty(userInfoVo.getAccountIdnum()) && (userInfoVo.getIdCard()).equals(userInfoVo.getAccountIdnum())) {
                        presenter.submitUserInfo(userInfoVo.getIdCard(), userInfoVo.getAccountIdnum(), null, 0);
                    } else {
                        presenter.submitUserInfo(userInfoVo.getIdCard(), userInfoVo.getAccountIdnum(), null, 1);
                    }
                } else if (type == 3) {
                    presenter.submitUserInfo(null, null, userInfoVo.getAccountCardNo(), 3);
                } else if (type == 4) {
                    presenter.submitUserInfo(userInfoVo.getIdCard(), userInfoVo.getAccountIdnum(), null, 2);
                } else if (type == 5) {
                    // A portrait delete clears the head image in the cached account first, then
                    // sends the nickname with an empty head image to the presenter.
                    accountVo.setHeadImg("");
                    presenter.loadUserAgreement(accountVo.getNickName(), "");
                }
            }
        });
        personalDialog.show(getFragmentManager(), "livePersonalSettingDialog");
    }

    @Override
    public void onUploaded(String url, int authState, String idCard) {
        // An empty URL is ignored. Otherwise the new image is shown at once and then sent to the
        // presenter together with the current nickname.
        if (StringUtils2.isNotEmpty(url)) {
            headImgUrl = url;
            accountVo.setHeadImg(headImgUrl);
            ImageLoader2.Builder builder = ImageLoader2.builder(PersonalActivity.this);
            builder.setUrl(headImgUrl);
            builder.setCacheInMemory(true);
            builder.into(portraitImage);
            presenter.loadUserAgreement(accountVo.getNickName(), accountVo.getHeadImg());
        }
    }

    @Override
    public void onUploadFailed() {
        showToast("上传失败");
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onUploadedTagged(String idCard, String sfz) {

    }

    /**
     * Looks up the views and registers this activity as the click listener for the six rows, so
     * their clicks reach onBtnClick. It reads accountVo for the phone text, so onCreate assigns
     * that first.
     */
    public final void initViews() {
        portraitAreaLayout = (ConstraintLayout) this.findViewById(R.id.cl_portraitArea);
        nickAreaLayout = (ConstraintLayout) this.findViewById(R.id.cl_nickArea);
        phoneAreaLayout = (ConstraintLayout) this.findViewById(R.id.cl_phone);
        idCardAreaLayout = (ConstraintLayout) this.findViewById(R.id.cl_idcard);
        idCard2AreaLayout = (ConstraintLayout) this.findViewById(R.id.cl_idcard2);
        bankAreaLayout = (ConstraintLayout) this.findViewById(R.id.cl_bank);
        idLineView = findViewById(R.id.view_person_id_line);
        personLineView = findViewById(R.id.view_person_line);
        personLine2View = findViewById(R.id.view_person_line2);

        portraitAreaLayout.setOnClickListener(this);
        nickAreaLayout.setOnClickListener(this);
        phoneAreaLayout.setOnClickListener(this);
        idCardAreaLayout.setOnClickListener(this);
        idCard2AreaLayout.setOnClickListener(this);
        bankAreaLayout.setOnClickListener(this);

        nickNameText = (TextView) findViewById(R.id.tv_nickName);
        telephoneText = (TextView) findViewById(R.id.tv_telephone);
        idCardText = (TextView) findViewById(R.id.tv_idcard);
        idCard2Text = (TextView) findViewById(R.id.tv_idcard2);
        bankCardText = (TextView) findViewById(R.id.tv_bank);
        portraitImage = (RoundedImageView) findViewById(R.id.rv_portrait);
        idCardLabelText = (TextView) findViewById(R.id.tv_sfz);
        idCardLabel2Text = (TextView) findViewById(R.id.tv_sfz2);

        telephoneText.setText(accountVo != null ? accountVo.getPhone() : "");

        // Enables cropping and direct upload and adds a delete option to the chooser. Choosing
        // delete opens the type 5 confirmation, and this activity receives the upload callbacks.
        MediaPicker helper = MediaPicker.newInstance(this);
        helper.setCropEnabled(true);
        helper.setDirectUpload(true, 100100473);
        helper.setCropParam(true, 300.0F, 1.0F);
        helper.setShowDelete(true);
        helper.setDialogListener(new PhotoPickerDialog.DeleteListener() {
            @Override
            public void onDelete() {
                showPersonalDialog(5);
            }
        });
        helper.setCallback(this);
        naviHelper = helper;

    }

    /**
     * Null input leaves the screen unchanged. Otherwise the value becomes userInfoVo for later
     * delete requests. An empty head image or nickname falls back to the cached account's value.
     */
    @Override
    public void showUserInfo(UserInfoVo infoVo) {
        if (null != infoVo) {
            userInfoVo = infoVo;
            if (TextUtils.isEmpty(infoVo.getHeadImg())) {
                ImageLoader2.Builder builder = ImageLoader2.builder(PersonalActivity.this);
                builder.setUrl(accountVo.getHeadImg());
                builder.setPlaceholder(R.drawable.app_acount_head);
                builder.setCacheInMemory(true);
                builder.into(portraitImage);
            } else {
                ImageLoader2.Builder builder = ImageLoader2.builder(PersonalActivity.this);
                builder.setUrl(infoVo.getHeadImg());
                builder.setPlaceholder(R.drawable.app_acount_head);
                builder.setCacheInMemory(true);
                builder.into(portraitImage);
            }

            if (TextUtils.isEmpty(infoVo.getNickName())) {
                nickNameText.setText(accountVo.getNickName());
            } else {
                nickNameText.setText(infoVo.getNickName());
            }

            // The bank row and its divider are shown only when a card number is present, and the
            // card text is cleared when it is not.
            if (TextUtils.isEmpty(infoVo.getAccountCardNo())) {
                bankAreaLayout.setVisibility(View.GONE);
                personLine2View.setVisibility(View.GONE);
                bankCardText.setText(null);
            } else {
                bankAreaLayout.setVisibility(View.VISIBLE);
                personLine2View.setVisibility(View.VISIBLE);
                bankCardText.setText(infoVo.getAccountCardNo());
            }

            // There are four ID cases. If neither number is present, both rows and their dividers
            // are hidden. If only idCard is present, only row one is shown. If only accountIdnum
            // is present, only row two is shown. If both are present, the result depends on
            // whether they are equal.
            if (TextUtils.isEmpty(infoVo.getIdCard()) && TextUtils.isEmpty(infoVo.getAccountIdnum())) {
                idCardAreaLayout.setVisibility(View.GONE);
                idCard2AreaLayout.setVisibility(View.GONE);
                idLineView.setVisibility(View.GONE);
                personLineView.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(infoVo.getIdCard()) && TextUtils.isEmpty(infoVo.getAccountIdnum())) {
                idCardAreaLayout.setVisibility(View.VISIBLE);
                idLineView.setVisibility(View.VISIBLE);
                idCardText.setText(infoVo.getIdCard());
                idCard2AreaLayout.setVisibility(View.GONE);
                personLineView.setVisibility(View.GONE);
                idCardLabelText.setText("身份证");
            } else if (TextUtils.isEmpty(infoVo.getIdCard()) && !TextUtils.isEmpty(infoVo.getAccountIdnum())) {
                idCardAreaLayout.setVisibility(View.GONE);
                idLineView.setVisibility(View.GONE);
                idCard2Text.setText(infoVo.getAccountIdnum());
                idCard2AreaLayout.setVisibility(View.VISIBLE);
                personLineView.setVisibility(View.VISIBLE);
                idCardLabel2Text.setText("身份证");
            } else if (!TextUtils.isEmpty(infoVo.getIdCard()) && !TextUtils.isEmpty(infoVo.getAccountIdnum())) {
                // Equal numbers count as one card, so row one is shown alone with the single
                // label. A click on it sends type 2, which then submits mode 0. Different numbers
                // show both rows with numbered labels.
                if ((infoVo.getIdCard()).equals(infoVo.getAccountIdnum())) {
                    idCardAreaLayout.setVisibility(View.VISIBLE);
                    idLineView.setVisibility(View.VISIBLE);
                    idCardText.setText(infoVo.getIdCard());
                    idCard2AreaLayout.setVisibility(View.GONE);
                    personLineView.setVisibility(View.GONE);
                    idCardLabelText.setText("身份证");
                } else {
                    idCardAreaLayout.setVisibility(View.VISIBLE);
                    idCard2AreaLayout.setVisibility(View.VISIBLE);
                    idLineView.setVisibility(View.VISIBLE);
                    personLineView.setVisibility(View.VISIBLE);
                    idCardLabelText.setText("身份证1");
                    idCardLabel2Text.setText("身份证2");
                    idCardText.setText(infoVo.getIdCard());
                    idCard2Text.setText(infoVo.getAccountIdnum());
                }
            }
        }
    }

    @Override
    public void showUserInfoSaved(UserInfoVo infoVo) {
        // A null result still redraws the portrait and nickname from the current account and saves
        // the account to the session.
        if (null != infoVo) {
            accountVo.setHeadImg(infoVo.getHeadImg());
            accountVo.setNickName(infoVo.getNickName());
        }
        ImageLoader2.Builder builder = ImageLoader2.builder(PersonalActivity.this);
        builder.setUrl(accountVo.getHeadImg());
        builder.setPlaceholder(R.drawable.app_acount_head);
        builder.setCacheInMemory(true);
        builder.into(portraitImage);
        nickNameText.setText(accountVo.getNickName());
        SessionManager.getInstance().applyAccount(accountVo);
    }

    @Override
    public void showDeleteResult(DeleteUserInfoVo infoVo) {
        if (null != infoVo) {
            // Code "0" shows a success toast and re-requests the user info with flag false to
            // refresh the rows. Code "3" shows a failure toast. Any other code shows the server
            // message in a dialog with only a cancel button. A null result is ignored.
            if ("0".equals(infoVo.getCode())) {
                showToast("删除成功");
                UserInfoContract$Presenter presenter = this.presenter;
                AccountVo accountVo = this.accountVo;
                presenter.setUserAgreement(accountVo != null ? accountVo.getPhone() : "", false);
            } else if ("3".equals(infoVo.getCode())) {
                showToast("删除失败");
            } else {
                TipDialogFragment msgDialog = new TipDialogFragment();
                Bundle msgBundle = new Bundle();
                msgBundle.putCharSequence("tip_content", infoVo.getMsg());
                msgBundle.putCharSequence("txt_btn_cancel", "我知道了");
                msgDialog.setArguments(msgBundle);
                msgDialog.show(getFragmentManager(), "livePersonalSettingMsg");
            }
        }
    }

    @Override
    public void showAgreementSigned(Boolean infoVo) {
        // Only a true value acts. Without a share id, the presenter is asked again with flag true.
        // With one, the portrait is redrawn from the account and the account is saved. In both
        // cases the head image URL is returned to the caller under result 3000.
        if (infoVo) {
            if (UserSettings.getInstance().getShareId() == null) {
                UserInfoContract$Presenter presenter = this.presenter;
                AccountVo accountVo = this.accountVo;
                presenter.setUserAgreement(accountVo != null ? accountVo.getPhone() : "", true);
            } else {
                ImageLoader2.Builder builder = ImageLoader2.builder(PersonalActivity.this);
                builder.setUrl(accountVo.getHeadImg());
                builder.setPlaceholder(R.drawable.app_acount_head);
                builder.setCacheInMemory(true);
                builder.into(portraitImage);
                SessionManager.getInstance().applyAccount(accountVo);
            }
            Intent intent = new Intent();
            intent.putExtra("headUrl", accountVo.getHeadImg());
            PersonalActivity.this.setResult(3000, intent);
        }
    }
}
