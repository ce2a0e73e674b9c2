package app.intrinsics

/** Kotlin's shared local cells and checks under the app's names. */
class BooleanRef {
    @JvmField var element = false
}

class FloatRef {
    @JvmField var element = 0f
}

class IntRef {
    @JvmField var element = 0
}

class ObjectRef(@Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField var element: Any? = null
}

object Intrinsics {
    @JvmStatic fun checkNotNull(name: String, value: Any?) = app.lang.NullChecks.checkParameter(name, value)

    @JvmStatic fun areEqual(first: Any?, second: Any?) = first == second
}
