/*
 * Lazily built, synchronized singleton holding an optional Context, exposed through getContext,
 * and a private SDK version string.
 */
package unnamed

import android.content.Context

class AppConfig3 private constructor() {
    fun getContext() = context

    private var context: Context? = null


    private var sdkVersion: String? = "1.0.0"//sdk版本 默认为1.0.0


    companion object {
        val instance: AppConfig3 by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppConfig3()
        }
    }
}
