// Stands in for Expo's Promise: keeps what it was resolved or rejected with.
package Lb

open class m_2 {
    @JvmField var a: Any? = null
    @JvmField var b: String? = null

    open fun resolve(value: Any?) {
        a = value
    }

    open fun reject(code: String, message: String?, cause: Throwable?) {
        b = code
    }
}
