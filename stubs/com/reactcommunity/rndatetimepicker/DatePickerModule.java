// Stands in for React Native datetimepicker's date module: opens Android's date dialog, whose
// choice or dismissal the resolver reports.
package com.reactcommunity.rndatetimepicker;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import app.picker.PromiseResolver;

public class DatePickerModule {
    public final Context context;
    public DatePickerDialog dialog;

    public DatePickerModule(Context context) {
        this.context = context;
    }

    public static void a(DatePickerModule module, PromiseResolver resolver, ReadableMap options, Promise promise) {
        Calendar date = PickerOptions.calendar(options);
        resolver.promise = promise;
        module.dialog = new DatePickerDialog(module.context, resolver, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        module.dialog.setOnDismissListener(resolver);
        module.dialog.show();
    }
}
