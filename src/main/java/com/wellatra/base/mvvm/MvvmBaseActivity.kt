/*
 * Base screen that inflates a data-binding layout into mFlContent and binds a lazily created view
 * model, whose class is read by reflection from the second type argument. It then reacts to that
 * view model's loading and error LiveData. onCreate fixes the order: binding first (which also
 * creates the view model), then initData, then the observers, then initView. Loading events show
 * or hide one reused LoadingDialog3. Errors are routed by error code to tip dialogs or a
 * stop-service screen, and any other code goes to the subclass hooks onRequestError and
 * showMessage.
 */
package com.wellatra.base.mvvm

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.wellatra.base.BaseApplication
import com.wellatra.base.activity.BaseActivity
import com.wellatra.base.activity.StopServiceActivity
import unnamed.ActivityStack
import unnamed.BR
import unnamed.BaseViewModel
import unnamed.ListDialog
import unnamed.LoadingDialog3
import unnamed.ResponseResult
import unnamed.RouterUtil
import unnamed.SupportLifecycleBridge
import java.lang.reflect.ParameterizedType

/**
 * Base class for Activities.
 *
 */
abstract class MvvmBaseActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity(), View.OnClickListener {

    /**
     * Created on the first read of viewModel, which happens in initBinding when the binding
     * variable is set.
     */
    val viewModelLazy: Lazy<VM> = lazy { createViewModel()  }

    val viewModel: VM
        get() = viewModelLazy.value

    /**
     * Assigned in initBinding during onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: V
    private var progressDialog: LoadingDialog3? = null

    /**
     * Applied once, when the dialog is first created; nothing in this class changes it.
     */
    private var cancelable = true

    open fun onBindingCreated() {}

    abstract fun getLayoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)

    protected open fun initData() {}

    /**
     * show message like toast.
     * By default implementation, a toast would be shown.
     */
    protected open fun showMessage(msg: String?) {
        showToast(msg.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: it sets binding and forces view model creation, which observeViewModel
        // and initView rely on.
        initBinding()
        initData()
        observeViewModel()
        initView(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a loading dialog that is still showing, so it does not outlive the window.
        hideProgressBar()
        binding.unbind()
    }


    /**
     * Subscribe viewModel.
     *
     * @see BaseViewModel.loadingLiveData
     *
     * @see BaseViewModel.errorLiveData
     */
    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(this) { handleLoading(it) }
        viewModel.errorLiveData.observe(this) { handleResponse(it) }
    }

    /**
     * Called when [BaseViewModel.errorLiveData] action publish.
     */
    private fun handleResponse(mm: ResponseResult) {
        // Codes outside the listed ones fall through to handleError; each listed branch returns
        // without calling onRequestError or showMessage.
        when (mm.error().errCode) {
            "1010920200005" -> {
                ListDialog.showTipWithFlag(this, "${mm.error().message}", true)
                return
            }
            "1010920100003", "1010920200006", "1010920200010", "1010920200013", "1010920200017" -> {
                ListDialog.showTip(this, "${mm.error().message}")
                return
            }
            "1010920200020"-> {
                // A configured class replaces the default stop-service screen, and only the
                // default screen gets the top-of-stack check below.
                var clz = BaseApplication.TEMPORARILY_ACTIVITY_CLASS
                if (clz == null){clz = StopServiceActivity::class.java}
                if (clz == StopServiceActivity::class.java){
                    //open the stop-service page only when another page than the business chooser is on top
                    if (ActivityStack.getInstance().hasActivity()){
                        val morenActivity = RouterUtil.getActivityClass("wellatra://ChooseBusinessActivity")
                        val topActivity = ActivityStack.getInstance().currentActivity()
                        if (topActivity != null && morenActivity != topActivity.javaClass){
                            val intent = Intent(this, clz)
                            intent.putExtra("message", mm.error().message)
                            // Here status is passed as an Int, while the custom-class branch below
                            // passes status unconverted.
                            val status = mm.error().status
                            if (status != null) {
                                intent.putExtra("status", status.toInt())
                            }
                            startActivity(intent)
                            return
                        }
                    }
                    return
                }
                val bundle = Intent(this, clz)
                bundle.putExtra("message", mm.error()?.message)
                if (mm.error()?.status != null) {
                    bundle.putExtra("status", mm.error()?.status)
                }
                startActivity(bundle)
                return
            }
            else -> {
                handleError(mm)
            }
        }
    }

    /**
     * Called when [BaseViewModel.loadingLiveData] action publish.
     */
    private fun handleLoading(loading: Boolean) {
        if (loading) {
            showProgressBar()
        } else {
            hideProgressBar()
        }
    }

    /**
     * Default handler for request fail event.
     * Does nothing by default.
     */
    protected open fun onRequestError(errCode: String?,message: String?) {}

    private fun handleError(mMM: ResponseResult) {
        // The hook runs for every unmapped error; the toast depends separately on needShowMessage.
        onRequestError(mMM.error().errCode, mMM.error().message)
        if (mMM.needShowMessage()) {
            showMessage(mMM.error().message)
        }
    }

    /**
     * Initialize view data binding.
     *
     * @see DataBindingUtil.inflate
     * @see BaseActivity.mFlContent
     *
     * @see MvvmBaseActivity.getLayoutId
     */
    private fun initBinding() {
        // Inflated with attachToParent true, so the layout becomes a child of the base container
        // mFlContent.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutId(), mFlContent, true)
        binding.apply {
            setLifecycleOwner(SupportLifecycleBridge.of(this@MvvmBaseActivity))
            setVariable(BR.viewModel, viewModel)
            onBindingCreated()
            // Flushes pending bindings so the views show view-model values before initView runs.
            executePendingBindings()
        }
    }

    /**
     * NewInstanceFactory needs a public no-argument constructor on VM; override this method to use
     * another factory.
     */
    open fun createViewModel(): VM = ViewModelProvider(SupportLifecycleBridge.of(this), ViewModelProvider.NewInstanceFactory()).get(getVmClazz2<Class<VM>>(this))

    /** Reads the second type argument (the view model class) of the subclass's superclass. */
    private fun <VM> getVmClazz2(obj: Any): VM {
       // Works only when the direct superclass is parameterized, e.g. class Foo :
       // MvvmBaseActivity<FooBinding, FooViewModel>, where index 1 yields FooViewModel; with a
       // non-generic intermediate subclass the cast fails.
       return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as VM
    }

    /** Show loading dialog.  */
    override fun showProgressBar() {
        // No dialog is shown once the activity is finishing.
        if (isFinishing) return
        initProgressDialog()
        progressDialog?.let {
            // Keeps repeated loading=true events from calling show again on the same dialog.
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    /** Dismiss custom loading dialog.  */
    override fun hideProgressBar() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    private fun initProgressDialog() {
        if (progressDialog == null) {
            // Created once and reused for every later show and hide.
            progressDialog = LoadingDialog3(this)
            progressDialog?.setCancelable(cancelable)
        }
    }

}
