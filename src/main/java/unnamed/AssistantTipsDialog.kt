/*
 * Bottom-sheet dialog that shows the assistant tips layout, which is set in onCreate. In onStart
 * it makes the status bar translucent. It also clears the background of the view that wraps the
 * layout's root, so that only the layout's own background shows.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wellatra.livestreamingsdk.R

//app助教小助手弹窗
class AssistantTipsDialog(context: Context, themeResId: Int) :
    BottomSheetDialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
    }

    fun initContentView() {
        setContentView(R.layout.dialog_assistant_tips)
    }


    override fun onStart() {
        super.onStart()
        // Throws if the dialog has no window; onStart runs after onCreate has set the content.
        window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val wrapper = findViewById<View>(R.id.ll_dialog_root)
        if (wrapper != null) {
            // Only a ViewGroup parent has its background changed; if the root view is missing,
            // nothing is touched.
            val parent = wrapper.parent
            if (parent is ViewGroup) {
                val p = parent
                p.setBackgroundResource(R.color.transparent)
            }
        }
    }
}
