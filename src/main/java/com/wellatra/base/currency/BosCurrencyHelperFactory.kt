/*
 * Zero-argument function that supplies repositories; each call creates a new
 * CurrencyInfoRepository, while instance is one shared factory.
 */
package com.wellatra.base.currency

import unnamed.CurrencyInfoRepository

class BosCurrencyHelperFactory : () -> CurrencyInfoRepository{
    companion object {
        val instance: BosCurrencyHelperFactory = BosCurrencyHelperFactory()
    }

    override fun invoke(): CurrencyInfoRepository {
        return CurrencyInfoRepository();
    }

}
