package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarUtils;
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;

import java.util.Calendar;

/** Generic class that can be used as a label for the days of the week */
public class WeekDayLabel extends TextView {

    public WeekDayFormatter formatter = WeekDayFormatter.DEFAULT;
    public int dayOfWeek;

    /**
     * @param context context to use
     * @param dayOfWeek Calendar day of the week, Calendar.SUNDAY, MONDAY, etc.
     */
    public WeekDayLabel(Context context, int dayOfWeek) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextAlignment(TEXT_ALIGNMENT_CENTER);
        // Runs after the gravity setup, using the default formatter, so the label has text as soon
        // as it is built.
        setDayOfWeek(dayOfWeek);
    }

    public void setDayOfWeek(int newDayOfWeek) {
        this.dayOfWeek = newDayOfWeek;
        // The text is rebuilt from the current formatter each time, so changing the formatter
        // first and then the day keeps them consistent.
        setText(formatter.format(newDayOfWeek));
    }

    public void setDayFromCalendar(Calendar calendar) {
        setDayOfWeek(CalendarUtils.getDayOfWeek(calendar));
    }

    public void setFormatter(WeekDayFormatter newFormatter) {
        // A null formatter falls back to the default rather than failing later in format.
        if (newFormatter == null) {
            newFormatter = WeekDayFormatter.DEFAULT;
        }
        this.formatter = newFormatter;
        // Reformats the stored day so the new formatter shows at once.
        setDayOfWeek(dayOfWeek);
    }
}
