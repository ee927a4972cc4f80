/*
 * Gives a LifecycleHost the scope that LifecycleScopes returns for its lifecycle.
 */
package unnamed

val LifecycleHost.lifecycleScope: LifecycleScope
    get() = LifecycleScopes.forLifecycle(this.getLifecycle())
