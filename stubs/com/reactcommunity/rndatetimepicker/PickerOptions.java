// Stands in for React Native datetimepicker's option reading: "value" is the start in epoch ms.
package com.reactcommunity.rndatetimepicker;

import java.util.Calendar;

import com.facebook.react.bridge.ReadableMap;

final class PickerOptions {
    static Calendar calendar(ReadableMap options) {
        Calendar calendar = Calendar.getInstance();
        if (options.hasKey("value")) calendar.setTimeInMillis((long) options.getDouble("value"));
        return calendar;
    }
}
