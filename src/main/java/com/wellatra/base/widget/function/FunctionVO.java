/*
 * Data for one cell of the function grid: title, icon value, message count and whether the user
 * has rights, which stays true until setRights changes it.
 */
package com.wellatra.base.widget.function;

import com.wellatra.base.vo.BaseVO;

public class FunctionVO extends BaseVO {

    public String title;

    /**
     * Plain int with no checks; zero when never set.
     */
    public int icon;

    //消息数量
    public int messageCount;

    //是否有权限
    public boolean isRights = true;

    public int getIcon() {
        return icon;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRights() {
        return isRights;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setRights(boolean isRights) {
        this.isRights = isRights;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
