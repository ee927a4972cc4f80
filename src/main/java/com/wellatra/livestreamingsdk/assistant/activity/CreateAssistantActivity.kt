/*
 * Lets the user enter a name and phone number and asks the injected presenter to create an
 * assistant from them. onCreate binds the views and registers the click targets, and clicks are
 * dispatched by view id in onBtnClick. Two text watchers keep the confirm button enabled only
 * while both fields hold text. Confirming checks that the phone starts with "1" and differs from
 * the session account's phone before calling the presenter. The presenter's answer arrives in
 * onCreateResult, which returns RESULT_OK to the caller and closes the screen only on a true
 * result.
 */
package com.wellatra.livestreamingsdk.assistant.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.wellatra.base.mvp.v2.PresenterInject
import com.wellatra.livebase.base.activity.MvpBaseActivity
import com.wellatra.livestreamingsdk.R
import com.wellatra.livestreamingsdk.assistant.presenter.CreateLiveAssistantPresenter
import com.wellatra.livestreamingsdk.assistant.vo.ResultVo
import unnamed.CreateAssistantListener
import unnamed.DensityUtils
import unnamed.SessionManager

@PresenterInject(CreateLiveAssistantPresenter::class)
class CreateAssistantActivity : MvpBaseActivity<CreateLiveAssistantPresenter>(), CreateAssistantListener {

    private lateinit var ivLeft: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var etName: EditText
    private lateinit var etPhone: EditText
    private lateinit var btnOk: Button
    private lateinit var ivTips: ImageView


    override fun includeTitleBar(): Boolean {
        return false
    }

    override fun onBtnClick(v: View?) {
        super.onBtnClick(v)
        when (v?.id) {
            R.id.iv_tips -> {
                // The negative x offset, converted from 30dp to pixels for the current density,
                // shifts the popup left of the icon's left edge.
                showTipsPopup(ivTips, DensityUtils.dp2px(this, -30), 0)
            }
            R.id.iv_left -> {
                finish()
            }
            R.id.btn_confirm -> {
                // Only the first character of the raw text is checked here, so length and the
                // remaining digits are not validated.
                if (!etPhone.text.toString().startsWith("1")) {
                    showToast("请输入正确的手机号")
                    return
                }
                val account = SessionManager.getInstance().getAccount()
                // Compares the trimmed input with the session phone; a null account makes this
                // false, so the request still goes out.
                if (etPhone.text.toString().trim() == account?.phone) {
                    showToast("不能添加自己作为助理")
                    return
                }
                // Both values are trimmed before sending, and the outcome is handled in
                // onCreateResult, the CreateAssistantListener callback.
                presenter.createAssistant(etName.text.toString().trim(), etPhone.text.toString().trim())
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_live_assistant_create)
        ivLeft = findViewById(R.id.iv_left)
        tvTitle = findViewById(R.id.tvTitle)
        etName = findViewById(R.id.et_name)
        etPhone = findViewById(R.id.et_phone)
        btnOk = findViewById(R.id.btn_confirm)
        ivTips = findViewById(R.id.iv_tips)

        ivLeft.setOnClickListener(this)
        btnOk.setOnClickListener(this)
        ivTips.setOnClickListener(this)
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // The enabled state needs both fields. For example, name "A" with an empty phone
                // keeps the button disabled. Lengths count raw characters, so whitespace alone
                // counts as text.
                btnOk.setEnabled(charSequence.toString().length > 0 && etPhone.getText().length > 0)

            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // This mirrors the name watcher, so an edit to either field re-evaluates the pair.
                btnOk.setEnabled(charSequence.toString().length > 0 && etName.getText().length > 0)

            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
    }

    override fun onCreateResult(vo: ResultVo?) {
        // A null vo, or a result that is false or null, leaves the screen open with the input
        // intact.
        if (vo != null && vo.result == true) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * 显示提示弹窗
     */
    fun showTipsPopup(view: View?, xPos: Int, yPos: Int) {
        val contentView = LayoutInflater.from(this).inflate(R.layout.item_assistant_tips_popupwindow, null, false)
        // The last argument makes the popup focusable, and it sizes itself to the inflated layout.
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isTouchable = true
        // A transparent background leaves only the inflated layout visible around the icon.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.showAsDropDown(view, xPos, yPos)
    }
}
