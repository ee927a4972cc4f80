/*
 * Request parameter for LDAP logout, carrying only the user name in a public field with matching
 * accessors.
 */
package com.wellatra.overpower.vo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class LdapUserOutParam extends BaseParam {

	public String ldapUserName;

	public String getLdapUserName() {
		return ldapUserName;
	}

	public void setLdapUserName(String ldapUserName) {
		this.ldapUserName = ldapUserName;
	}
}
