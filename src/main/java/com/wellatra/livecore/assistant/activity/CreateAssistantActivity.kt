/*
 * Screen for adding a live-stream assistant by name and phone number. onCreate binds the views,
 * routes clicks to onBtnClick and attaches two text watchers that keep the confirm button enabled
 * only while both fields hold text. On confirm, the phone is checked and then handed with the name
 * to the presenter. onAssistantAdded closes the screen with RESULT_OK once a successful result
 * arrives, and the tips icon opens a popup hint.
 */
package com.wellatra.livecore.assistant.activity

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
import com.wellatra.livecore.R
import com.wellatra.livecore.assistant.presenter.CreateLiveAssistantPresenter
import com.wellatra.livecore.assistant.vo.ResultVo

import unnamed.CreateAssistantView
import unnamed.DensityUtils
import unnamed.SessionManager

/**
 * 添加直播助理activity
 */
@PresenterInject(CreateLiveAssistantPresenter::class)
class CreateAssistantActivity : MvpBaseActivity<CreateLiveAssistantPresenter>(), CreateAssistantView {


    private lateinit var ivLeft: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var etName: EditText
    private lateinit var etPhone: EditText
    private lateinit var btnOk: Button
    private lateinit var ivTips: ImageView

    override fun includeTitleBar(): Boolean = false
    override fun onBtnClick(v: View?) {
        super.onBtnClick(v)
        when (v?.id) {
            R.id.iv_left -> finish()
            R.id.btn_confirm -> {
                // This checks the untrimmed text, so a number typed after a leading space is
                // rejected here even though it is trimmed below.
                if (!etPhone.text.toString().startsWith("1")) {
                    showToast("请输入正确的手机号")
                    return
                }
                // If there is no account or no stored phone, the right side is null, the
                // comparison is false and the check is passed.
                if (etPhone.text.toString().trim() == (SessionManager.getInstance().account?.phone)) {
                    showToast("不能添加自己作为助理")
                    return
                }
                //添加助理
                val name = etName.text.toString().trim()
                val phoneNo = etPhone.text.toString().trim()
                // Only the presenter is called here; the screen stays open until onAssistantAdded
                // reports success.
                presenter.createAssistant(name, phoneNo)

            }
            R.id.iv_tips -> {
                // The popup is shown below the tips icon, shifted left by 30dp converted to pixels
                // for this screen's density.
                showTipsPopup(ivTips, DensityUtils.dp2px(this@CreateAssistantActivity, -30), 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lc_activity_live_assistant_create)
        ivLeft = findViewById(R.id.iv_left)
        tvTitle = findViewById(R.id.tvTitle)
        etName = findViewById(R.id.et_name)
        etPhone = findViewById(R.id.et_phone)
        btnOk = findViewById(R.id.btn_confirm)
        ivTips = findViewById(R.id.iv_tips)
        ivLeft.setOnClickListener(this)
        btnOk.setOnClickListener(this)
        ivTips.setOnClickListener(this)

        // Each watcher reads the other field directly, so the button reflects both fields
        // whichever one changes; whitespace-only text still counts as non-empty.
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // s is the name's new text at this point, so it is used instead of etName.text.
                btnOk.isEnabled = (s.toString().isNotEmpty() && etPhone.text.isNotEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btnOk.isEnabled = (s.toString().isNotEmpty() && etName.text.isNotEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    fun showTipsPopup(anchorView: View?, offestX: Int, offsetY: Int) {
        val popupView = LayoutInflater.from(this)
                .inflate(R.layout.lc_item_assistant_tips_popupwindow, null, false)
        // A new popup is built on every tap; the last argument makes it focusable.
        var popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true)
        //设置PopupWindow的背景
        popupWindow.isTouchable = true
        // With a transparent background, only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.showAsDropDown(anchorView, offestX, offsetY)
    }

    override fun onAssistantAdded(result: ResultVo?) {
        // A null result, or one whose flag is false or null, leaves the screen open without any
        // message.
        if (result != null && result.result == true) {
            // The empty Intent carries no data; the caller only learns that an assistant was
            // added.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

}
