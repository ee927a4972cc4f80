/*
 * Describes one address returned by the server: contact details, postal code, and a code and name
 * for each region level from country down to area.
 */
package com.wellatra.base.vo.response

import androidx.annotation.Keep

import java.io.Serializable

/**
 * All fields are nullable, so readers must handle missing values.
 */
@Keep
data class AddressResp(
    var addressId: Long?,
    var isDefault: Int?,
    var address: String?,
    var name: String?,
    var phone: String?,
    var postalCode: String?,
    var mapType: Int?,
    var source: String?,
    var language: String?,
    var countryCode: String?,
    var countryName: String?,
    var provinceCode: String?,
    var provinceName: String?,
    var cityCode: String?,
    var cityName: String?,
    var districtCode: String?,
    var districtName: String?,
    var areaCode: String?,
    var areaName: String?,
    var fullAddress: String?
) : Serializable
