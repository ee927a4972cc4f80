/*
 * Collects a name, an ID number and, when required, front and back ID photos, then submits them
 * through the view model. initView reads the customer id, product ids and verification flags from
 * the intent. The handler bound to the layout picks or clears each photo and validates the form. A
 * picked photo comes back in onActivityResult, where viewModel.imageType tells which side it
 * belongs to. The first returned path is uploaded, and its URL is stored and previewed.
 * identityDetail then either closes the screen with RESULT_OK or shows the failure text.
 */
package com.wellatra.base.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.wellatra.base.R
import com.wellatra.base.common.upload.FileType
import com.wellatra.base.common.upload.ImageUploadResult
import com.wellatra.base.mvvm.MvvmBaseActivity
import com.wellatra.base.vo.response.IdentityDetailResp
import java.io.File
import unnamed.ImagePickerConfig
import unnamed.IdentitySaveBinding
import unnamed.IdentitySaveViewModel
import unnamed.ImageRequest
import unnamed.ToastUtil
import unnamed.UploadCallback
import unnamed.UploadRequest

/**
 * 新增身份信息。
 */
class IdentitySaveActivity : MvvmBaseActivity<IdentitySaveBinding, IdentitySaveViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_identity_save

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = IdentityImageClickHandler()
        intent?.also { intent ->
            viewModel.customerWid = intent.getLongExtra("customer_wid", 0L)
            viewModel.productId = intent.getLongExtra("productId", 0L)
            // needAuthenticate falls back to -1 and needUploadIdentity falls back to false when
            // absent. When needUploadIdentity is false, submit accepts the form without photos.
            viewModel.needAuthenticate = intent.getIntExtra("needAuthenticate", -1)
            viewModel.needUploadIdentity = intent.getBooleanExtra("needUploadIdentity", false)
            viewModel.productVersionId = intent.getLongExtra("productVersionId", 0L)
            viewModel.productInstanceId = intent.getLongExtra("productInstanceId", 0L)
        }
        initNaviBar()
    }

    override fun initData() {
        viewModel.identityDetail.observe(this) { onIdentitySaved(it) }
    }

    /**
     * A non-null idCardId counts as a successful save, and the list screen refreshes on this
     * RESULT_OK. Otherwise authenticateFailMsg is shown and the form stays open.
     */
    private fun onIdentitySaved(resp: IdentityDetailResp) {
        if (resp.idCardId != null) {
            setResult(RESULT_OK)
            finish()
        } else {
            showMessage(resp.authenticateFailMsg)
        }
    }

    private fun initNaviBar() {
        mNaviBarHelper.setTitle("新增身份信息")
    }

    inner class IdentityImageClickHandler {
        /**
         * Restores the upload placeholder, hides the preview row and drops frontUrl, so submit
         * asks for the front photo again when uploads are required.
         */
        fun clearFrontImage(view: View) {
            binding.apply {
                contentLayout.visibility = View.VISIBLE
                rowThree.visibility = View.GONE
                viewModel.frontUrl = null
            }
        }

        /**
         * Mirrors clearFrontImage for the back side, using bottomLayout, rowFour and backUrl.
         */
        fun clearBackImage(view: View) {
            binding.apply {
                bottomLayout.visibility = View.VISIBLE
                rowFour.visibility = View.GONE
                viewModel.backUrl = null
            }
        }

        /**
         * imageType must be set before the picker opens, because onActivityResult reads it to
         * decide whether the returned file is the front photo (1) or the back photo (2).
         */
        fun pickFrontImage(view: View) {
            viewModel.imageType = 1
            ImagePickerConfig().apply {
                isShowCamera = true
                maxCount = 8
                selectMode = 1
            }.start(this@IdentitySaveActivity, 1, 1) // 选择图片
        }

        fun pickBackImage(view: View) {
            viewModel.imageType = 2
            ImagePickerConfig().apply {
                isShowCamera = true
                maxCount = 8
                selectMode = 1
            }.start(this@IdentitySaveActivity, 1, 2) // 选择图片
        }

        /**
         * Checks run in order and stop at the first failure with a toast. The order is: the
         * trimmed name, the trimmed ID number, then frontUrl and backUrl only when
         * needUploadIdentity is true. The same trimmed strings are passed to submitIdentity.
         */
        fun submit(view: View) {
            binding.apply {
                if (nameInput.editableText.toString().trim().isEmpty()) {
                    ToastUtil.showToast(this@IdentitySaveActivity, "请输入姓名"); return
                }
                if (idInput.editableText.toString().trim().isEmpty()) {
                    ToastUtil.showToast(this@IdentitySaveActivity, "请输入身份证号"); return
                }
                if (viewModel.needUploadIdentity) {
                    if (viewModel.frontUrl == null) {
                        ToastUtil.showToast(this@IdentitySaveActivity, "请上传身份证人像面"); return
                    }
                    if (viewModel.backUrl == null) {
                        ToastUtil.showToast(this@IdentitySaveActivity, "请上传身份证国徽面"); return
                    }
                }
                viewModel.submitIdentity(nameInput.editableText.toString().trim(), idInput.editableText.toString().trim())
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only request code 1 with RESULT_OK is handled. The paths come from the selectItems
        // string list, and a null or empty list does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            val list = intent?.getStringArrayListExtra("selectItems")
            if (list != null) when (viewModel.imageType) {
                // For the front side, a progress bar covers the upload of the first path. On
                // success, the URL replaces frontUrl, the placeholder is hidden and the preview
                // row loads the uploaded image.
                1 -> if (list.isNotEmpty()) {
                    showProgressBar()
                    UploadRequest.UploadRequestBuilder().apply {
                        setFile(File(list[0]))
                        setFileType(FileType.Image)
                        setCallback(object : UploadCallback<ImageUploadResult> {
                            override fun onSuccess(uploadVO: ImageUploadResult) {
                                hideProgressBar()
                                viewModel.frontUrl = uploadVO.url
                                binding.contentLayout.visibility = View.GONE
                                binding.rowThree.visibility = View.VISIBLE
                                ImageRequest.builder(this@IdentitySaveActivity).apply {
                                    url(uploadVO.url)
                                    into(binding.frontImage)
                                }
                            }

                            // On failure, the progress bar is hidden and the error text is shown
                            // as a toast. frontUrl keeps its earlier value.
                            override fun onError(code: String, error: String) {
                                hideProgressBar()
                                ToastUtil.showToast(this@IdentitySaveActivity, error)
                            }

                            // Upload progress is ignored, so the progress bar shown before the
                            // upload is the only sign of activity.
                            override fun onProgress(progress: Int) {
                            }
                        })
                    }.build().upload()
                }
                // Mirrors the front branch for the back side, writing backUrl and swapping
                // bottomLayout for rowFour.
                2 -> if (list.isNotEmpty()) {
                    showProgressBar()
                    UploadRequest.UploadRequestBuilder().apply {
                        setFile(File(list[0]))
                        setFileType(FileType.Image)
                        setCallback(object : UploadCallback<ImageUploadResult> {
                            override fun onSuccess(uploadVO: ImageUploadResult) {
                                hideProgressBar()
                                viewModel.backUrl = uploadVO.url
                                binding.bottomLayout.visibility = View.GONE
                                binding.rowFour.visibility = View.VISIBLE
                                ImageRequest.builder(this@IdentitySaveActivity).apply {
                                    url(uploadVO.url)
                                    into(binding.backImage)
                                }
                            }

                            override fun onError(code: String, error: String) {
                                hideProgressBar()
                                ToastUtil.showToast(this@IdentitySaveActivity, error)
                            }

                            override fun onProgress(progress: Int) {
                            }
                        })
                    }.build().upload()
                }
            }
        }
    }
}
