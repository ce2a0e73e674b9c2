// Stands in for React Native datetimepicker's Material date module: the plain date dialog here.
package com.reactcommunity.rndatetimepicker;

import android.content.Context;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import app.picker.PickerResultHandler;

public class MaterialDatePickerModule extends DatePickerModule {
    public MaterialDatePickerModule(Context context) {
        super(context);
    }

    public static void a(ReadableMap options, Promise promise, PickerResultHandler handler, MaterialDatePickerModule module) {
        DatePickerModule.a(module, handler, options, promise);
    }
}
