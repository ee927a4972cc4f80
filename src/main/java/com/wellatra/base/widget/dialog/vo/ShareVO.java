package com.wellatra.base.widget.dialog.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * 分享弹框的选项：文字和图标（drawable 资源 id）
 */
public class ShareVO extends BaseVO {
    public String text;
    public int icon;
    /** The share action the option stands for, where a sheet numbers its options itself. */
    public int type;

    public ShareVO() {
    }

    public ShareVO(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    public ShareVO(String text, int icon, int type) {
        this(text, icon);
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
