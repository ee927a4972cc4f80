/*
 * Result of a domain-account logout, carried in the public result flag.
 */
package com.wellatra.overpower.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * 域账号退出的结果
 */
public class LdapLogoutVO extends BaseVO {
    public boolean result;
}
