package app.util

import kotlin.reflect.KClass

object TypeClasses {
    @JvmStatic
    fun classOf(type: KClass<*>): Class<*> = type.java
}
