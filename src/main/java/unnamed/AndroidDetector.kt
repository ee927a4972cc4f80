package unnamed

// AndroidDetector.kt - 检测 Android 环境
object AndroidDetector {
    /**
     * Computed once: true only if android.os.Build can be loaded, so a plain JVM sees false.
     */
    val isAndroid: Boolean = runCatching {
        Class.forName("android.os.Build")
    }.isSuccess
}
