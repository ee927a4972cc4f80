/*
 * A mutable value object for one calendar entry: title, description, start and end times in
 * milliseconds, a reminder lead in minutes, and flags for read and write calendar permission. It
 * is built with newInstance() and then the chained add* methods, each of which returns the same
 * instance. The getters read the public fields back. remindMinutes is declared at the end of the
 * class but is written by addBeginAndEndTime and setRemindMinutes.
 */
package com.wellatra.base.common.systemcalendar;

import com.wellatra.base.vo.BaseVO;

public class SystemCalendarVO extends BaseVO {

    /**
     * 是否具有写入日程权限
     */
    public boolean writeCalendarPermission;
    /**
     * 是否具有读取日程权限
     */
    public boolean readCalendarPermission;

    /**
     * 日程标题
     */
    public String title;
    /**
     * 日程描述信息
     */
    public String description;
    /**
     * 日程开始时间（毫秒）
     */
    public long beginTime;
    /**
     * 日程结束时间（毫秒）
     */
    public long endTime;

    /**
     * 静态工厂类，返回SystemCalendarVO对象
     *
     * @return SystemCalendarVO
     */
    public static SystemCalendarVO newInstance() {
        return new SystemCalendarVO();
    }

    /**
     * 传入日程开始时间，结束时间为开始时间后2秒
     * 默认提醒时间为3分钟
     *
     * @param beginTime 毫秒级时间戳
     * @return SystemCalendarVO
     */
    public SystemCalendarVO addBeginAndEndTime(long beginTime) {
        this.beginTime = beginTime;
        // 2 * 1000L is computed as a long, so a beginTime of 10000 gives an endTime of 12000.
        this.endTime = beginTime + 2 * 1000L;
        //默认提前三分钟提醒
        this.remindMinutes = 3L;
        return this;
    }

    /**
     * Unlike addBeginAndEndTime, this sets only beginTime and leaves endTime and remindMinutes as
     * they were. Pair it with addEndTime when the span has to change.
     */
    public SystemCalendarVO addBeginTime(long beginTime) {
        this.beginTime = beginTime;
        return this;
    }

    /**
     * 日程描述
     *
     * @param description 描述
     * @return SystemCalendarVO
     */
    public SystemCalendarVO addDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Nothing here ties endTime to beginTime, so the caller has to keep endTime at or after the
     * start.
     */
    public SystemCalendarVO addEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * 日程标题
     *
     * @param title 标题
     * @return SystemCalendarVO
     */
    public SystemCalendarVO addTitle(String title) {
        this.title = title;
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getRemindMinutes() {
        return remindMinutes;
    }

    public String getTitle() {
        return title;
    }

    public boolean isReadCalendarPermission() {
        return readCalendarPermission;
    }

    public boolean isWriteCalendarPermission() {
        return writeCalendarPermission;
    }

    public void setReadCalendarPermission(boolean readCalendarPermission) {
        this.readCalendarPermission = readCalendarPermission;
    }

    /**
     * Order matters here: a later call to addBeginAndEndTime resets the value to 3, so call this
     * after it.
     */
    public void setRemindMinutes(long remindMinutes) {
        this.remindMinutes = remindMinutes;
    }

    public void setWriteCalendarPermission(boolean writeCalendarPermission) {
        this.writeCalendarPermission = writeCalendarPermission;
    }

    /**
     * 日程提醒时间
     */
    public long remindMinutes;
}
