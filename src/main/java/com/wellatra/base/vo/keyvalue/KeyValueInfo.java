/*
 * Holds one record: an int id, a user name and a list of NestWrapKeyValue groups, each of which
 * can carry its own list of WrapKeyValue entries. Plain getters and setters read and write the
 * public fields, and toString prints all three.
 */
package com.wellatra.base.vo.keyvalue;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class KeyValueInfo extends BaseVO {
    public int id;
    public String userName;
    public List<NestWrapKeyValue> keyValues;

    public int getId() {
        return id;
    }

    public List<NestWrapKeyValue> getKeyValues() {
        return keyValues;
    }

    public String getUserName() {
        return userName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyValues(List<NestWrapKeyValue> keyValues) {
        this.keyValues = keyValues;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "KeyValueInfo{" +
                "id=" + id +
                ", userName='" + userName + '\'' +
                ", keyValues=" + keyValues +
                '}';
    }
}
