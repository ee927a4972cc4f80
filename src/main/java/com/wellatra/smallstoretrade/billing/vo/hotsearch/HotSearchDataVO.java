/*
 * Holds a list of hot search words, which stays null until assigned.
 */
package com.wellatra.smallstoretrade.billing.vo.hotsearch;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class HotSearchDataVO extends BaseVO {
    public List<String> hotWordList;
}
