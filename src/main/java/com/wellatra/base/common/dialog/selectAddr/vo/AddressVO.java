/*
 * Holds one area record in two parallel field sets, lowercase int fields and capitalized String
 * fields, each with its own getters and setters.
 */
package com.wellatra.base.common.dialog.selectAddr.vo;

import com.wellatra.base.vo.BaseVO;

public class AddressVO extends BaseVO {

    public int areaCode;

    public int id;

    public int parentCode;

    public String areaName;

    public int areaLevel;

    /**
     * Capitalized String counterparts of the int fields above; they are separate storage, so
     * setting one set leaves the other untouched.
     */
    public String AreaCode;

    public String Id;

    public String ParentCode;

    public String Name;

    public String AreaLevel;

    /**
     * Boxed Boolean, so unlike the primitive fields it can be null as well as true or false.
     */
    public Boolean IsLeaf;

    public String PostCode;

    /**
     * Accessor names keep the field's case, so getareaCode reads the int field while getAreaCode
     * reads the String one.
     */
    public int getareaCode() {
        return areaCode;
    }

    public void setareaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public int getid() {
        return id;
    }

    public void setid(int id) {
        this.id = id;
    }

    public int getparentCode() {
        return parentCode;
    }

    public void setparentCode(int parentCode) {
        this.parentCode = parentCode;
    }

    public int getareaLevel() {
        return areaLevel;
    }

    public void setareaLevel(int areaLevel) {
        this.areaLevel = areaLevel;
    }

    public String getareaName() {
        return areaName;
    }

    public void setareaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return this.AreaCode;
    }

    public void setAreaCode(String AreaCode) {
        this.AreaCode = AreaCode;
    }

    public String getId() {
        return this.Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getParentCode() {
        return this.ParentCode;
    }

    public void setParentCode(String ParentCode) {
        this.ParentCode = ParentCode;
    }

    public String getName() {
        return this.Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getAreaLevel() {
        return this.AreaLevel;
    }

    public void setAreaLevel(String AreaLevel) {
        this.AreaLevel = AreaLevel;
    }

    /**
     * IsLeaf is read and written through getLeaf and setLeaf, without the Is prefix.
     */
    public Boolean getLeaf() {
        return this.IsLeaf;
    }

    public void setLeaf(Boolean isLeaf) {
        this.IsLeaf = isLeaf;
    }

    public String getPostCode() {
        return this.PostCode;
    }

    public void setPostCode(String PostCode) {
        this.PostCode = PostCode;
    }

    @Override
    public String toString() {
        // Prints only the capitalized String fields and IsLeaf; the int fields and areaName are
        // left out.
        return "ProvinceCity{" +
                "AreaCode='" + AreaCode + '\'' +
                ", Id=" + Id +
                ", ParentCode='" + ParentCode + '\'' +
                ", Name='" + Name + '\'' +
                ", AreaLevel=" + AreaLevel +
                ", IsLeaf=" + IsLeaf +
                ", PostCode='" + PostCode + '\'' +
                '}';
    }
}
