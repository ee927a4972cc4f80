/*
 * Carries only what SynBaseParam holds, under a currency-specific type name.
 */
package com.wellatra.base.currency.bean

import com.wellatra.base.mvp.v2.model.SynBaseParam

class BosCurrencyParam : SynBaseParam() {
}
