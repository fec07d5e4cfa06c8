// Stand-in for com.haibin.calendarview (calendar library, not served): the day select listener.
package selection;

import com.haibin.calendarview.Calendar;

public interface CalendarSelectHandler {
    void onCalendarSelected(Calendar calendar);
}
