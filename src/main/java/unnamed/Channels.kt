/*
 * Exposes createChannel, which returns the CompletableJob from kt2, passing an optional parent Job
 * that defaults to null.
 */
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

public fun createChannel(on: Job? = null): CompletableJob = kt2(on)
