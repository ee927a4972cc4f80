/*
 * Dialog fragment for adding or editing one sub-environment entry made of a key, a value and a
 * description. If a "current_env" JSON argument is present, it is parsed into currentEnv and used
 * to prefill the three fields. Save requires all three fields to be non-blank, creates a new bean
 * with a random UUID id when none is being edited, copies the field text into the bean and passes
 * it to onConfirm. Save does not dismiss, so the dialog stays open unless the callback closes it;
 * Cancel only dismisses.
 */
package unnamed

import android.app.DialogFragment
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.comm.log.R
import com.comm.log.vo.EnvChildrenBean
import com.google.gson.Gson
import java.util.UUID

class EnvChildrenEditDialog : DialogFragment() {

    private var onConfirm: ((EnvChildrenBean) -> Unit)? = null

    fun getOnConfirm(): ((EnvChildrenBean) -> Unit)? {
        return onConfirm
    }

    fun setOnConfirm(callback: ((EnvChildrenBean) -> Unit)?) {

        onConfirm = callback
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (dialog?.window)?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = it.attributes
            // Three quarters of the screen width, divided first: 1080 gives 270*3 = 810, and 1079
            // gives 269*3 = 807.
            params?.width = resources.displayMetrics.widthPixels / 4 * 3
            params?.gravity = Gravity.CENTER
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.dialog_env_children_edit, container, false)
    }

    var currentEnv: EnvChildrenBean? = null

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Parsing runs in onViewCreated, so a "current_env" argument replaces any currentEnv
        // assigned before the view was created.
        arguments?.getString("current_env", null)?.let {
            currentEnv = Gson().fromJson(it, EnvChildrenBean::class.java)
        }

        currentEnv?.let {
            this.view!!.findViewById<EditText>(R.id.etEnvKey).setText(it.envKey)
            this.view!!.findViewById<EditText>(R.id.etEnvValue).setText(it.envValue)
            this.view!!.findViewById<EditText>(R.id.etEnvDesc).setText(it.envDesc)
        }
        this.view!!.findViewById<TextView>(R.id.tvCancel).setOnClickListener { onCancelClick(it) }
        this.view!!.findViewById<TextView>(R.id.tvSave).setOnClickListener { onSaveClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSaveClick(view: View) {
        // Blanks are checked only after trimming, but the saved text is untrimmed, so " dev " is
        // stored with its spaces.
        if (TextUtils.isEmpty(this.view!!.findViewById<EditText>(R.id.etEnvKey).text.trim())) {
            Toast.makeText(activity, "请输入子环境key", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(this.view!!.findViewById<EditText>(R.id.etEnvValue).text.trim())) {
            Toast.makeText(activity, "请输入子环境value", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(this.view!!.findViewById<EditText>(R.id.etEnvDesc).text.trim())) {
            Toast.makeText(activity, "请输入子环境描述", Toast.LENGTH_SHORT).show()
            return
        }
        // Only a new entry gets a fresh UUID; an edited entry keeps its id, so callers can find
        // the entry they replace.
        if (currentEnv == null) {
            currentEnv = EnvChildrenBean().apply {
                id = UUID.randomUUID().toString()
            }
        }
        currentEnv?.let { it ->
            it.envKey = this.view!!.findViewById<EditText>(R.id.etEnvKey).text.toString()
        }
        currentEnv?.let { it ->
            it.envValue = this.view!!.findViewById<EditText>(R.id.etEnvValue).text.toString()
        }
        currentEnv?.let { it ->
            it.envDesc = this.view!!.findViewById<EditText>(R.id.etEnvDesc).text.toString()
        }
        // The same bean instance is passed each time; pressing Save twice hands over one mutated
        // object, not two.
        onConfirm?.invoke(currentEnv!!)
    }

}
