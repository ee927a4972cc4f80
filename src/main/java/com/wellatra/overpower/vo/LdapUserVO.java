/*
 * Response data for a successful LDAP login: identifiers, contact and profile fields and a token,
 * as public fields.
 */
package com.wellatra.overpower.vo;

import com.wellatra.base.vo.BaseVO;

public class LdapUserVO extends BaseVO  {

    public long wid;
    public long qq;
    public String phone;
    public String mail;
    public String weixin;
    public String headImg;
    public String nickName;
    public String ldapUserName;
    public String countryCode;
    public String token;


}
