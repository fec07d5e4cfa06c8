// Stand-in for com.haibin.calendarview (calendar library, not served): a week page. The stand-in
// shows months only, so no week page is ever built.
package com.haibin.calendarview;

import android.content.Context;

public class BaseWeekView extends BaseMonthView {
    public BaseWeekView(Context context) {
        super(context);
    }

    /** Selects calendar on this week page. */
    public void performClickCalendar(Calendar calendar, boolean isNotice) {
        setSelectedCalendar(calendar);
    }
}
