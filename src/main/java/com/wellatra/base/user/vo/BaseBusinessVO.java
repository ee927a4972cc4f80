/*
 * Holds the string code for each business edition as a public constant; the class adds no fields
 * or behavior beyond BaseVO.
 */
package com.wellatra.base.user.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * Codes are case-sensitive strings. Compare them with equals rather than ==, since strings built
 * at run time are separate instances from these constants.
 */
public class BaseBusinessVO extends BaseVO{
    //智选基础版
    public static final String TYPE_BASIC = "XYMainApp";

    //智选电商版
    public static final String TYPE_ECOMMERCE = "XYECommerce";

    //智选景点版
    public static final String TYPE_TOURISM = "XYTourism";

    //智选酒店版
    public static final String TYPE_HOTEL = "XYHotel";

    //智选餐饮版本
    public static final String TYPE_RESTAURANT = "XYRestaurant";

    //智选KLD版本
    public static final String TYPE_KLD = "XYGuestComeStore";
    // 智选KLD3
    public static final String TYPE_KLD3 = "XYGuestComeStore3";

    public static final String TYPE_ENTERTAINMENT= "XYEntertainment";

    public static final String TYPE_GROUPDINNER= "XYGroupDinner";

    public static final String TYPE_MICRO_STATION = "XYMicroStation";

    public static final String TYPE_BEAUTY = "XYBeauty";

    //智选会议
    public static final String TYPE_CONFERENCE = "XYConference";

    //智选新零售
    public static final String TYPE_XYNEWRETAIL = "XYNewRetail";

    // 门店收银
    public static final String TYPE_YAZUOCASHIER = "XYYazuoCashier";

    //智选商圈
    public static final String TYPE_BUSINESS_ALLIANCE = "XYBusinessAlliance";
}
