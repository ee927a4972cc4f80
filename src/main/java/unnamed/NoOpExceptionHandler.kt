package unnamed

/**
 * A job whose isHandled returns false for every exception, so it never claims one.
 */
internal class NoOpExceptionHandler(owner: FailedImplCoroutine?) : BasicJob(owner) {
    override fun isHandled(e: Throwable): Boolean = false
}
