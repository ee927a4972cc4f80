/*
 * Zero-argument function producing BosCurrencyManager; each invocation builds a new manager rather
 * than reusing one.
 */
package com.wellatra.base.currency

class BosCurrencyManagerFactory : () -> BosCurrencyManager{
    companion object {
        val instance: BosCurrencyManagerFactory = BosCurrencyManagerFactory()
    }

    override fun invoke(): BosCurrencyManager {
        return BosCurrencyManager();
    }

}
