/*
 * Describes a selectable time range, either rolling (last day, week, month, three months or year)
 * or fixed between stored start and end times, and exposes it for display through timeStr.
 * getStartTime and getEndTime give exact millisecond bounds measured from a current time that adds
 * the application's session offset. getPeriodStart and getPeriodEnd instead snap the range to
 * local-day boundaries using the device clock alone. The type field, compared against the TimeType
 * constants, decides which path each method takes; isSelected is separate selection state.
 */
package com.evnoto.client.mvp.model.entity;

import androidx.annotation.NonNull;

import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.MyApplication;
import com.microsoft.clarity.ul.DisplayItemFormatter;
import com.microsoft.clarity.ul.r;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeEntity implements r, Serializable,Cloneable {

    /**
     * One day in milliseconds, 86,400,000; the 1000l literal makes the product long, so multiples
     * such as DAY * 365 don't overflow int.
     */
    private static final long DAY = 24 * 60 * 60 * 1000l;
    private String timeStr;
    private int type;
    private long startTime;
    private long endTime;

    private boolean isSelected;

    public TimeEntity(String timeStr, int type) {
        this.timeStr = timeStr;
        this.type = type;
    }

    private long getCurrentTime(){
        // Falls back to the plain system clock when no app context is available; otherwise the
        // session time from MyApplication is added as an offset.
        MyApplication application = (MyApplication) UserUtils.getAppContext();
        if (application != null) {
            return System.currentTimeMillis() + application.getSessionTime();
        } else {
            return System.currentTimeMillis();
        }
    }

    public long getEndTime() {
        // For rolling types the end is always the current time, so endTime is ignored;
        // TYPE_LAST_DEFI and any unlisted type return the stored endTime.
        if (type == TimeType.TYPE_LAST_MONTH || type == TimeType.TYPE_LAST_WEEK || type == TimeType.TYPE_LAST_DAY || type == TimeType.TYPE_LAST_YEAR || type == TimeType.TYPE_LAST_THREE_MONTH) {
            return getCurrentTime();
        } else {
            return endTime;
        }
    }

    /**
     * Gives the last millisecond of a day: endTime's day for TYPE_LAST_DEFI, today otherwise.
     * Adding a day, truncating to midnight and stepping back 1 ms turns 15 Mar 10:00 into 15 Mar
     * 23:59:59.999 in the default time zone.
     */
    public long getPeriodEnd(){
        Calendar calendar = Calendar.getInstance();
        if (type == TimeType.TYPE_LAST_DEFI) {
            calendar.setTime(new Date(endTime));
        } else {
            calendar.setTime(new Date());
        }
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTimeInMillis();
    }

    /**
     * Non-DEFI types start from tomorrow at midnight before subtracting the period. So LAST_WEEK
     * on 15 Mar yields 9 Mar 00:00, a range that includes today. TYPE_LAST_THREE_MONTH subtracts
     * 90 days.
     */
    public long getPeriodStart(){
        Calendar calendar = Calendar.getInstance();
        // TYPE_LAST_DEFI starts from startTime's own day and has no case in the switch below, so
        // it ends at that day's midnight with nothing subtracted.
        if (type == TimeType.TYPE_LAST_DEFI) {
            calendar.setTime(new Date(startTime));
        } else {
            calendar.setTime(new Date());
            calendar.add(Calendar.DATE, 1);
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        switch (type) {
            case TimeType.TYPE_LAST_MONTH:
                calendar.add(Calendar.DATE, -30);
                break;
            case TimeType.TYPE_LAST_WEEK:
                calendar.add(Calendar.DATE, -7);
                break;
            case TimeType.TYPE_LAST_DAY:
                calendar.add(Calendar.DATE, -1);
                break;
            case TimeType.TYPE_LAST_YEAR:
                // Moves back one calendar year, so the span is 366 days when it crosses 29 Feb,
                // unlike the fixed day count in getLastYearStartTime.
                calendar.add(Calendar.YEAR, -1);
                break;
            case TimeType.TYPE_LAST_THREE_MONTH:
                calendar.add(Calendar.DATE, -90);
                break;
        }
        return calendar.getTimeInMillis();
    }

    public long getStartTime() {
        switch (type) {
            case TimeType.TYPE_LAST_MONTH:
                return getLastMonthStartTime();
            case TimeType.TYPE_LAST_WEEK:
                return getLastWeekStartTime();
            case TimeType.TYPE_LAST_DAY:
                return getLastDayStartTime();
            case TimeType.TYPE_LAST_YEAR:
                return getLastYearStartTime();
            case TimeType.TYPE_LAST_THREE_MONTH:
                return getLastThreeMonthStartTime();
            default:
                return startTime;
        }
    }

    @NonNull
    @Override
    public TimeEntity clone() {
        // Object.clone copies every field shallowly. All fields are primitives or an immutable
        // String, so the copy can be changed without affecting the original. Because the class
        // implements Cloneable, the catch branch that would return null isn't reached.
        TimeEntity timeEntity = null;
        try {
            timeEntity = (TimeEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return timeEntity;
    }

    /**
     * Leaves type at 0, which equals TYPE_LAST_MONTH. As a result getStartTime and getEndTime
     * return rolling 30-day values instead of these times unless setType changes the type to
     * TYPE_LAST_DEFI or another unlisted value.
     */
    public TimeEntity(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public TimeEntity(String timeStr, int type, long startTime, long endTime) {
        this.timeStr = timeStr;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    private long getLastDayStartTime() {
        return getCurrentTime() - DAY;
    }


    private long getLastMonthStartTime() {
        return getCurrentTime() - DAY * 30;
    }

    private long getLastThreeMonthStartTime() {
        return getCurrentTime() - DAY * 90;
    }


    private long getLastWeekStartTime() {
        return getCurrentTime() - DAY * 7;
    }

    private long getLastYearStartTime(){
        // 365 days minus one hour back from now: 31,536,000,000 − 3,600,000 = 31,532,400,000 ms.
        return getCurrentTime() - DAY * 365 + TimeUnit.HOURS.toMillis(1);
    }

    @Override
    public String getDisplayField() {
        return timeStr;
    }

    @Override
    public String getFormatText() {
        return DisplayItemFormatter.a(this);
    }



    public String getTimeStr() {
        return timeStr;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Int codes read by the switches above. TYPE_LAST_DEFI is 3 and sits between LAST_DAY and
     * LAST_YEAR, so compare against the names, not their declaration order.
     */
    public static final class TimeType{
        public static final int TYPE_LAST_MONTH = 0;//近一月
        public static final int TYPE_LAST_WEEK = 1;//近一周
        public static final int TYPE_LAST_DAY = 2;//近一日
        public static final int TYPE_LAST_YEAR = 4;//近一年
        public static final int TYPE_LAST_DEFI = 3;//近一DEFI
        public static final int TYPE_LAST_THREE_MONTH = 5;//近三月
    }
}
