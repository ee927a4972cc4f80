/*
 * Records the default locale's language and UTC offset (pattern ZZZ, e.g. +0800) at the moment
 * each instance is constructed.
 */
package com.wellatra.base.mvp.v2.model

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class SynI18NParam : Serializable  {

    //语言
    var language: String? = Locale.getDefault().language

    //时区
    var timezone: String? = SimpleDateFormat("ZZZ", Locale.getDefault()).format(Date())
}
