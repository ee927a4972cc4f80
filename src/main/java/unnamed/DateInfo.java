package unnamed;

import java.util.Date;

/**
 * One month row of base's range calendar (DateIntervalPickerView): a day of the month, its title,
 * the picked range's days in this month (startDay to endDay, -1 where the range does not reach),
 * whether the range starts or ends here, and the day last tapped in it.
 */
public class DateInfo {
    private Date date;
    private String title;
    private int startDay = -1;
    private int endDay = -1;
    private boolean startSelected;
    private boolean endSelected;
    private Date selectedDate;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public int getEndDay() {
        return endDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public boolean isStartSelected() {
        return startSelected;
    }

    public void setStartSelected(boolean startSelected) {
        this.startSelected = startSelected;
    }

    public boolean isEndSelected() {
        return endSelected;
    }

    public void setEndSelected(boolean endSelected) {
        this.endSelected = endSelected;
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }
}
