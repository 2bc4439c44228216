/*
 * Turns a picked date and time into epoch milliseconds in the device's default time zone and
 * passes them to the callback.
 */
package app.mail.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.lorlaro.mail.MainActivity;

import java.util.Calendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

public final kotlin.jvm.functions.Function1 callback ;

public final int day;

public final int month;

public final int year;

public TimeSetListener(int year, int m, int day, kotlin.jvm.functions.Function1 callback) {
this.callback  = callback ;
this.year = year;
this.month = m;
this.day = day;
}

@Override
public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
int state = MainActivity.stateCode;

Calendar calendar = Calendar.getInstance();
// The month stays zero-based, as both DatePicker and Calendar use it. Seconds and milliseconds are
// zeroed, so a 9:30 pick yields a value on exactly that minute.
calendar.set(this.year, this.month, this.day, hour, minute, 0);
calendar.set(Calendar.MILLISECOND, 0);
Long millis = calendar.getTimeInMillis();

this.callback .invoke(millis);
}
}
