package com.microsoft.clarity.pg;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evnoto.client.mvvm.biz.asset.pnlanalyze.calendarview.CalendarDay;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a calendar, one per month from the month of the lower bound to the month of the upper
 * bound (h()). c() is the page of a day, d() the first day of the month of a page; n() sets what a
 * tap on a day does and i() whether days can be tapped. The pages are rebuilt whenever the range
 * is set again.
 */
public abstract class a<V extends View> extends PagerAdapter {

    /** A tap on a day: the day's view and the data shown on it. */
    public interface b {
        void a(View view, Object data);
    }

    private CalendarDay min = CalendarDay.today();
    private CalendarDay max = CalendarDay.today();
    private boolean selectionEnabled;
    private b dayClickListener;
    private final List<V> pages = new ArrayList<>();

    /** A new page showing the month that starts on {@code month}. */
    protected abstract V createPage(CalendarDay month);

    /** Shows the current range, data and tap handling on a page. */
    protected abstract void bindPage(V page, CalendarDay min, CalendarDay max, boolean selectionEnabled,
                                     b dayClickListener);

    public void n(b listener) {
        dayClickListener = listener;
        rebindPages();
    }

    public void i(boolean enabled) {
        selectionEnabled = enabled;
        rebindPages();
    }

    public void h(CalendarDay min, CalendarDay max) {
        this.min = min != null ? min : CalendarDay.today();
        this.max = max != null ? max : this.min;
        if (this.max.isBefore(this.min)) {
            this.max = this.min;
        }
        notifyDataSetChanged();
    }

    public int c(CalendarDay day) {
        if (day == null) {
            return 0;
        }
        int index = (int) ChronoUnit.MONTHS.between(firstOfMonth(min.getDate()), firstOfMonth(day.getDate()));
        return Math.max(0, Math.min(index, getCount() - 1));
    }

    public CalendarDay d(int position) {
        return CalendarDay.from(firstOfMonth(min.getDate()).plusMonths(position));
    }

    @Override
    public int getCount() {
        return (int) ChronoUnit.MONTHS.between(firstOfMonth(min.getDate()), firstOfMonth(max.getDate())) + 1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        V page = createPage(d(position));
        bindPage(page, min, max, selectionEnabled, dayClickListener);
        pages.add(page);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        pages.remove(object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    private void rebindPages() {
        for (V page : pages) {
            bindPage(page, min, max, selectionEnabled, dayClickListener);
        }
    }

    private static LocalDate firstOfMonth(LocalDate date) {
        return date.withDayOfMonth(1);
    }
}
