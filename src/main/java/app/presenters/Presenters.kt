package app.presenters

import app.resources.ResourceKey
import app.resources.ResourceSet
import app.runtime.ValueState

/** A state whose value is tracked as it changes. */
class TrackedValue(value: Any?) : ValueState(value)

/** Presents the resource of a key, aligned by the given alignment lines. */
class Presenter(@JvmField val resources: ResourceSet, @JvmField val alignment: Map<Any?, Any?>, @JvmField val key: ResourceKey)
