// Stands in for React Native datetimepicker's Material time module: the plain time dialog here.
package com.reactcommunity.rndatetimepicker;

import android.content.Context;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import app.picker.PickerResultHandler;

public class MaterialTimePickerModule extends TimePickerModule {
    public MaterialTimePickerModule(Context context) {
        super(context);
    }

    public static void a(ReadableMap options, Promise promise, PickerResultHandler handler, MaterialTimePickerModule module) {
        TimePickerModule.a(module, handler, options, promise);
    }
}
