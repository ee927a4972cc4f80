package unnamed;

import java.util.Date;

/**
 * One month row of the components calendar (MonthPickerAdapter, MonthDateView): its title and
 * date, which is first a day of the month and then the day tapped in it (setSelectedDate). The
 * month is that date's year and month.
 */
public class MonthItem {
    private Date date;
    private String title;
    private Object tag;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getMonth() {
        return date;
    }

    public void setSelectedDate(Date date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
