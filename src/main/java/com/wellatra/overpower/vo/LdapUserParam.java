/*
 * Request parameter for LDAP login holding user name, password and phone; the fields are public,
 * so code can bypass the getters and setters.
 */
package com.wellatra.overpower.vo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class LdapUserParam extends BaseParam{

	public String ldapPassword;
	public String ldapUserName;
	public String phone;

	public String getLdapPassword() {
		return ldapPassword;
	}

	public String getLdapUserName() {
		return ldapUserName;
	}

	public String getPhone() {
		return phone;
	}

	public void setLdapPassword(String ldapPassword) {
		this.ldapPassword = ldapPassword;
	}

	public void setLdapUserName(String ldapUserName) {
		this.ldapUserName = ldapUserName;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
