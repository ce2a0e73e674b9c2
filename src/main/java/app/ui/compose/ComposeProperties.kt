package app.ui.compose

/** Keys of the compose views' properties: slot 0 the shown flag, slot 1 the dismiss event. */
object ComposeProperties {
    @JvmField val properties: Array<Any> = arrayOf("visible", "onDismissRequest")
}
