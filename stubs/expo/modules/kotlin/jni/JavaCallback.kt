// Stands in for Expo's JNI JavaCallback: f hands a result to the JavaScript side, here kept in a.
package expo.modules.kotlin.jni

class JavaCallback {
    @JvmField val a = ArrayList<Any?>()

    fun f(value: Any?) {
        a.add(value)
    }
}
