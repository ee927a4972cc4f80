/*
 * Turns a '#'-separated permission path into a chain of nodes, one key each; hasPermission
 * compares only this node's key, not its children.
 */
package com.wellatra.base.vo;

import unnamed.StringUtils2;

public class PermissionVO extends BaseVO {

    public String permissionKey;

    public PermissionVO childPermission;

    public PermissionVO(String permissionKey) {
        if (StringUtils2.isNotEmpty(permissionKey)) {
            // Example: 'a#b#c' yields key 'a' and a child parsed from 'b#c'; 'a#' yields no child,
            // because split drops trailing empty strings.
            String[] keys = permissionKey.split("#");
            this.permissionKey = keys[0];
            if (keys.length > 1) {
                String str = permissionKey.substring(keys[0].length() + 1);
                this.childPermission = new PermissionVO(str);
            }
        }
    }

    public PermissionVO getChildPermission() {
        return childPermission;
    }

    public String getPermissionKey() {
        return permissionKey;
    }

    public boolean hasPermission(String key){
        if (StringUtils2.isNotEmpty(permissionKey)) {
            return permissionKey.equals(key);
        }
        return false;
    }

    public void printKey(){
        System.out.println(permissionKey);
        if (childPermission != null){
            childPermission.printKey();
        }
    }
}
