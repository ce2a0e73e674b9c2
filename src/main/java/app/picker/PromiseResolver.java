/*
 * Settles a picker's promise from dialog callbacks with a map whose action entry names what
 * happened: a date set, a time set or a dismissal. The date and time callbacks add the chosen
 * fields. All three go through resolve, which drops the promise after the first result, so any
 * later callback does nothing.
 */
package app.picker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.HashMap;

import com.facebook.react.bridge.Promise;

/** Resolves a picker's promise once: with the date or time chosen, or as dismissed. */
public class PromiseResolver implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener,
        DialogInterface.OnDismissListener {
    public Promise promise;

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        HashMap<String, Object> result = resultFor("dateSetAction");
        result.put("year", year);
        // Month comes as the date picker reports it, counting from 0 for January.
        result.put("month", month);
        result.put("day", day);
        resolve(result);
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        HashMap<String, Object> result = resultFor("timeSetAction");
        result.put("hour", hour);
        result.put("minute", minute);
        resolve(result);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        resolve(resultFor("dismissedAction"));
    }

    private static HashMap<String, Object> resultFor(String action) {
        HashMap<String, Object> result = new HashMap<>();
        result.put("action", action);
        return result;
    }

    private void resolve(HashMap<String, Object> result) {
        if (promise == null) return;
        promise.resolve(result);
        // Clearing the promise makes the resolver one-shot: a date set followed by a dismissal
        // resolves only with dateSetAction.
        promise = null;
    }
}
