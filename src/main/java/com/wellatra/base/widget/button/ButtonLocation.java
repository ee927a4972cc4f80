/*
 * Names where an operation button is placed; each constant sets exactly one of the three flags.
 */
package com.wellatra.base.widget.button;

public enum ButtonLocation {

    /**
     * 固定显示按钮
     */
    SELF(true, false, false),
    /**
     * 平均分配按钮
     */
    AVERAGE(false, true, false),
    /**
     * 显示在更多按钮
     */
    MORE(false, false, true);

    public final boolean average;
    public final boolean more;
    public final boolean self;

    /**
     * Parameters run self, average, more, unlike the field order, so SELF's leading true sets
     * self.
     */
    ButtonLocation(boolean self, boolean average, boolean more) {
        this.average = average;
        this.more = more;
        this.self = self;
    }

    public boolean isAverage() {
        return average;
    }

    public boolean isMore() {
        return more;
    }

    public boolean isSelf() {
        return self;
    }
}
