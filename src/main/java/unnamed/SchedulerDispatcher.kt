package unnamed

import kotlin.coroutines.CoroutineContext
import java.util.concurrent.RejectedExecutionException

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.scheduling.CoroutineScheduler
import kotlinx.coroutines.scheduling.Task
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * 调度器线程数量
 *
 * @ CORE_POOL_SIZE 核心线程数(池)
 * @ MAX_POOL_SIZE 最大线程数
 * @ IDLE_WORKER_KEEP_ALIVE_NS Scheduler可回收的空闲 Worker 保活时间
 * @ schedulerName 调度器名称
 *
 */
@InternalCoroutinesApi
open class SchedulerDispatcher(
        val corePoolSize: Int,
        val maxPoolSize: Int,
        val idleWorkerKeepAliveNs: Long,
        val schedulerName: String
) : CoroutineDispatcher() {

    /**
     * Only the pool sizes and name can be chosen here; the keep-alive always comes from
     * SchedulerConstants.
     */
    constructor(corePoolSize: Int = SchedulerConstants.CORE_POOL_SIZE, maxPoolSize: Int = SchedulerConstants.MAX_POOL_SIZE, schedulerName: String = "DefaultDispatcher") : this(corePoolSize, maxPoolSize, SchedulerConstants.IDLE_WORKER_KEEP_ALIVE_NS, schedulerName)

    /**
     * Built once per instance from the constructor values, which are read-only.
     */
    var coroutineScheduler = createScheduler()
    override fun o(context: CoroutineContext, runnable: Runnable) =
            try {
                // If the scheduler rejects the runnable, it goes to Dispatchers.h instead, so the
                // work is still run.
                coroutineScheduler.j(runnable)
            } catch (e: RejectedExecutionException) {
                Dispatchers.h.o(context, runnable)
            }

    override fun v(context: CoroutineContext, runnable: Runnable) =
            try {
                // Same fallback as o, but asks the scheduler for tail dispatch.
                coroutineScheduler.j(runnable, tailDispatch = true)
            } catch (e: RejectedExecutionException) {
                Dispatchers.h.v(context, runnable)
            }

    fun dispatchToScheduler(
            runnable: Runnable,
            task: Task,
            fair: Boolean
    ) {
        try {
            coroutineScheduler.g(runnable, task, fair)
        } catch (e: RejectedExecutionException) {
            // On rejection, d rebuilds the task from the runnable and it is handed to
            // Dispatchers.h.M.
            Dispatchers.h.M(coroutineScheduler.d(runnable, task))

        }
    }


    fun createScheduler() =
            CoroutineScheduler(
                    corePoolSize,
                    maxPoolSize,
                    idleWorkerKeepAliveNs,
                    schedulerName
            )



}
