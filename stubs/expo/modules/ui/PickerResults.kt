// Stands in for Expo UI's date picker results: records with the picked dates in epoch milliseconds.
package expo.modules.ui

import app.recordfields.FieldMarker

class DatePickerResult(@FieldMarker @JvmField val date: Long?)

class DateRangePickerResult(@FieldMarker @JvmField val startDate: Long?, @FieldMarker @JvmField val endDate: Long?)
