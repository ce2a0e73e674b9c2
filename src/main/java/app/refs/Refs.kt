package app.refs

/** The app's names for Kotlin's captured-variable holders. */
typealias ObjectHolder = kotlin.jvm.internal.Ref.ObjectRef<Any?>

typealias IntHolder = kotlin.jvm.internal.Ref.IntRef
