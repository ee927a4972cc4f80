/*
 * Supplies the coroutine contexts and scope helpers that screens use: the IO and Main dispatchers,
 * and a Main context with a SupervisorJob so one child's failure does not cancel its siblings.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * 页面协程用的调度器
 */
object AppDispatchers {
    @JvmStatic
    fun io(): CoroutineContext = Dispatchers.IO

    @JvmStatic
    fun main(): CoroutineContext = Dispatchers.Main

    /**
     * 页面作用域：主线程，子任务失败互不影响
     */
    @JvmStatic
    fun scopeContext(): CoroutineContext = SupervisorJob() + Dispatchers.Main
}

object ScopeFactory {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /**
     * coroutineScope suspends until every child started in block completes, and cancels the others
     * if one fails.
     */
    suspend fun <T> withScope(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)
}

/**
 * 取消作用域里的全部任务
 */
fun CoroutineContext.cancelScope() = cancel()
