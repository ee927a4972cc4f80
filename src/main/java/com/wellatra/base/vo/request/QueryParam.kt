/*
 * Query values holding an optional city name (null by default) and a required keyword list, built
 * on BaseVO.
 */
package com.wellatra.base.vo.request

import com.wellatra.base.vo.BaseVO

import java.util.ArrayList

class QueryParam(
    var cityName: String? = null,
    var keywordList: ArrayList<String>,

) : BaseVO() {

}
