/*
 * Chains the date picker to a time picker. Once a date is set, it opens a TimePickerDialog preset
 * to 09:00, in 24-hour form when the device uses it. The year, zero-based month, day and callback
 * go to TimeSetListener, which finishes the pick.
 */
package app.mail.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.widget.DatePicker;

import app.lorlaro.mail.MainActivity;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

public final MainActivity activity;

public final kotlin.jvm.functions.Function1 callback ;

public DateSetListener(MainActivity activity, kotlin.jvm.functions.Function1 callback) {
this .activity = activity;
this .callback  = callback ;
}

@Override
public final void onDateSet(DatePicker view, int year, int m, int day) {
int state = MainActivity.stateCode;

TimeSetListener listener = new TimeSetListener(year, m, day, this .callback );
MainActivity context = this.activity;
final TimePickerDialog timeDialog = new TimePickerDialog(context, listener, 9, 0, DateFormat.is24HourFormat(context));
timeDialog.show();
}
}
