// Stands in for React Native datetimepicker's time module: opens Android's time dialog, whose
// choice or dismissal the resolver reports.
package com.reactcommunity.rndatetimepicker;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import app.picker.PromiseResolver;

/**
 * Opens Android's time dialog at the "value" option's hour and minute, or now, and lets the
 * resolver settle the promise.
 */
public class TimePickerModule {
    public final Context context;
    public TimePickerDialog dialog;

    public TimePickerModule(Context context) {
        this.context = context;
    }

    public static void a(TimePickerModule module, PromiseResolver resolver, ReadableMap options, Promise promise) {
        Calendar time = PickerOptions.calendar(options);
        resolver.promise = promise;
        module.dialog = new TimePickerDialog(module.context, resolver, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), 
                options.hasKey("is24Hour") ? options.getBoolean("is24Hour") : DateFormat.is24HourFormat(module.context));
        module.dialog.setOnDismissListener(resolver);
        module.dialog.show();
    }
}
