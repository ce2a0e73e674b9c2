// Stands in for AndroidX's text-view helper that wraps one TextView.
package textviews

import android.widget.TextView

class TextViewHelper(@JvmField val view: TextView)
