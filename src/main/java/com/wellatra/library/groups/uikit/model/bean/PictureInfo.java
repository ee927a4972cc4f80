/*
 * Plain data bean for one picture card: display texts, an icon and a picture address, free extra
 * strings, a width-to-height ratio and the segue to run when the card is clicked. Fields are
 * public and also reached through getters and setters, so both paths read and write the same
 * storage. Every reference field starts null, so callers must check each before use, and the JSON
 * form comes from BaseObject.
 */
package com.wellatra.library.groups.uikit.model.bean;

import com.wellatra.library.groups.uikit.base.BaseObject;
import com.wellatra.library.groups.uikit.model.motion.segue.GlobalPageSegue;

import java.util.List;

/**
 * Description:
 * 图片信息
 */

public class PictureInfo extends BaseObject {

    public String title = null;
    public String titleIconUrl = null;
    public String subtitle = null;
    public String descript = null;
    public String pictureUrl = null;
    /**
     * Null by default rather than an empty list, so callers iterating it must check for null
     * first.
     */
    public List<String> extInfo = null;
    /**
     * Tap target for the card; null means no segue is attached.
     */
    public GlobalPageSegue segue = null;
    /**
     * Defaults to 1.0 when no value is given; a 300 by 200 picture would be stored as 1.5, so
     * height follows as width / ratio.
     */
    public float ratio = 1.0f; // 长宽 w/h


    public String getDescript() {
        return descript;
    }

    public List<String> getExtInfo() {
        return extInfo;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public float getRatio() {
        return ratio;
    }

    public GlobalPageSegue getSegue() {
        return segue;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleIconUrl() {
        return titleIconUrl;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setExtInfo(List<String> extInfo) {
        this.extInfo = extInfo;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setSegue(GlobalPageSegue segue) {
        this.segue = segue;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleIconUrl(String titleIconUrl) {
        this.titleIconUrl = titleIconUrl;
    }
}
