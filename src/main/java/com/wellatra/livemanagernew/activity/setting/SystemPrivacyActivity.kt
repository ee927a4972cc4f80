/*
 * Shows a settings screen listing the system permissions the app uses (camera, storage and audio
 * recording) in a vertical list. Each row has a permission string, a name and a description of its
 * uses. The list is built once in onCreate and handed to the adapter, and the adapter is told to
 * rebind its rows on every resume.
 */
package com.wellatra.livemanagernew.activity.setting

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellatra.base.activity.BaseActivity
import com.wellatra.livemanagernew.R
import com.wellatra.livemanagernew.response.SystemProvacyVo
import unnamed.SystemPrivacyAdapter

/**
 * 系统权限管理页面
 */
class SystemPrivacyActivity : BaseActivity() {
    /**
     * These fields are nullable and set in onCreate, and every use goes through safe calls.
     */
    private var recyclerView: RecyclerView? = null
    private var adapter: SystemPrivacyAdapter? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.lm_activity_system_privacy)

        mNaviBarHelper?.setTitle("系统权限管理")
        mNaviBarHelper?.setStyle(resources.getColor(com.wellatra.livebase.R.color.colorPrimary), resources.getColor(com.wellatra.livebase.R.color.color_e6), false)
        mNaviBarHelper?.setLeftDrawable(com.wellatra.livebase.R.drawable.bg_back)

        recyclerView = findViewById(R.id.rv_system)
        recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = SystemPrivacyAdapter(this)
        recyclerView?.adapter = adapter
        // refresh runs before any data is set; the setData call at the end supplies the three
        // rows.
        adapter?.refresh()
        // Rows keep insertion order: camera, storage, then audio recording.
        val data = ArrayList<SystemProvacyVo>()

        SystemProvacyVo().let {
            it.permission = "android.permission.CAMERA"
            it.permissionName = "允许示例应用访问您的相机信息"
            it.bizCaseDesc = "获取直播视频画面 拍摄后作为直播封面、预告、商品、个人头像的图片"
            data.add(it)
        }
        SystemProvacyVo().let {
            it.permission = "android.permission.READ_EXTERNAL_STORAGE"
            it.permissionName = "手机存储"
            it.bizCaseDesc = "上传直播封面图片、预告图片/视频、商品图片、个人头像的图片"
            data.add(it)
        }
        SystemProvacyVo().let {
            it.permission = "android.permission.RECORD_AUDIO"
            it.permissionName = "允许示例应用访问您的语音信息"
            it.bizCaseDesc = "录制直播信息"
            data.add(it)
        }
        adapter?.setData(data)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on each resume, including the first one, which follows onCreate.
        adapter?.notifyDataSetChanged()
    }
}
