/*
 * Runs one of many small actions chosen by an integer kind, using the two captured values as the
 * target and the argument that the branch expects. Each branch first casts target and arg to its
 * own types, then either acts for its side effect and returns Unit or builds and returns a value.
 * The branches cover camera callbacks, date pickers, image loading, slot-table search, text
 * styling and linking, record field binding, and line-break flattening of input text. The
 * dispatcher holds no state of its own apart from what the target or the shared refs carry, so
 * each call to invoke runs its branch again from scratch.
 */
package app.dispatch

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import app.bounds.BoundValue
import app.bridge.EventCallback
import app.channels.SendTarget
import app.collections.AlignmentSpec
import app.collections.CollectionUtils
import app.collections.MapUtils
import app.collections.NoItems
import app.compat.ActivityOptionsHelper
import app.compat.AvailabilityListener
import app.compat.CallbackEvent
import app.compat.CameraAvailabilityMonitor
import app.density.DensityScope
import app.editing.TextValue
import app.errors.ModuleException
import app.events.EventDispatchers
import app.expo.RuntimeContext
import app.flags.TypeFlags
import app.gestures.GestureEvent
import app.gestures.GestureHandler
import app.images.ImageLoaderBridge
import app.input.InputNode
import app.input.InputSession
import app.input.LineFlattener
import app.input.LineInputState
import app.input.MappedText
import app.input.MappingMode
import app.input.OffsetMap
import app.inspect.CompositionInspector
import app.inspect.InspectionResult
import app.inspect.SlotLocation
import app.invalidation.Invalidation
import app.layout.DpDimensions
import app.layout.LayoutLocals
import app.modules.ModuleHost
import app.nodeaccess.NodeDrawScope
import app.nodeaccess.NodeLocals
import app.nodes.ModifierNode
import app.nodes.OutlineNode
import app.overlay.OverlayHost
import app.overlay.OverlayLayout
import app.overlay.OverlayStyle
import app.panels.PanelHost
import app.panels.PanelLayout
import app.panels.PanelStyle
import app.pickers.DateRangeSelection
import app.pickers.DateSelection
import app.platform.PlatformInfoImpl
import app.platform.PlatformLocals
import app.platform.UriOpener
import app.presenters.Presenter
import app.presenters.TrackedValue
import app.providers.LazyProvider
import app.ranges.ValueRange
import app.recordfields.FieldBinding
import app.recordfields.FieldMarker
import app.recordfields.IntrospectedRecordStrategy
import app.recordfields.PropertyBinding
import app.recordfields.RequiredMarker
import app.reflect.ClassifierFactory
import app.reflect.Members
import app.reflect.TypeFactory
import app.reflection.PropertyRef
import kotlin.jvm.internal.Ref
import app.registry.TypeRegistry
import app.resources.ResourceKey
import app.resources.ResourceSet
import app.results.ResultCallback
import app.richtext.AnnotationRange
import app.richtext.LinkStyles
import app.richtext.TextRangeValue
import app.richtext.UrlLink
import app.runtime.AnimationValueHolderBase
import app.runtime.RememberedWrapper
import app.runtime.ValueState
import app.shared.SizeConversions
import app.shared.SlotPaths
import app.slots.GroupLayout
import app.textlinks.StyleBuilder
import app.textlinks.StyleTransformer
import app.typeconverters.ConverterProvider
import app.typedesc.TypeDescriptor
import app.ui.compose.PropertyTable
import app.units.PixelSize
import app.util.UriFiles
import app.viewrefs.WeakViewHolder
import expo.modules.camera.ExpoCameraView
import expo.modules.interfaces.imageloader.ImageLoaderInterface
import expo.modules.ui.DatePickerResult
import expo.modules.ui.DateRangePickerResult
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutionException

/**
 * Nothing checks that target and arg fit the kind when the object is built, so a mismatch only
 * surfaces as a ClassCastException when invoke runs.
 */
class ActionDispatcher(
    val target: Any?,
    val kind: Int,
    val arg: Any?,
) : Function0<Any?> {

    /**
     * Always builds a kind 17 dispatcher, with the range as the target and the opener as the
     * argument.
     */
    constructor(transformer: StyleTransformer?, range: AnnotationRange?, opener: UriOpener?) : this(range, 17, opener)

    /**
     * Branches 10–16, 18, 20, 23–26 and 28 return a computed value, and the result of 28 can be
     * null; every other branch returns Unit, so a caller has to know the kind to read the result.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val placeable = target as SendTarget
                // Hands arg to the send target, and whatever offer returns is dropped.
                placeable.offer(arg)
                Unit
            }
            1 -> {
                val a = target as OutlineNode
                val b = arg as NodeDrawScope
                // Builds the outline from the node's shape with the draw scope's current size and
                // layout direction, then stores it in the node, replacing any earlier outline.
                a.outline = a.shape.createOutline(b.drawScope.size(), b.layoutDirection, b)
                Unit
            }
            2 -> {
                val a = target as Ref.ObjectRef<Any?>
                val b = arg as ModifierNode
                // Reads the layout local as seen from node b and passes it out through the shared
                // ref, because this branch itself returns Unit.
                a.element = NodeLocals.currentValue(b, LayoutLocals.key)
                Unit
            }
            3 -> {
                val a = target as EventCallback
                val b = arg as CallbackEvent
                a.invoke(b)
                Unit
            }
            4 -> {
                val a = target as CameraManager
                val b = arg as AvailabilityListener
                // Stops availability callbacks for this listener on the camera manager.
                a.unregisterAvailabilityCallback(b)
                Unit
            }
            5 -> {
                val a = target as CameraAvailabilityMonitor
                val b = arg as AvailabilityListener
                // Does the same unregister as kind 4, but reaches the camera manager through the
                // monitor.
                a.cameraManager.unregisterAvailabilityCallback(b)
                Unit
            }
            6 -> {
                val a = target as CameraManager
                val b = arg as AvailabilityListener
                a.unregisterAvailabilityCallback(b)
                Unit
            }
            7 -> {
                val a = target as Function1<Any?, Any?>
                // The millis picked in the selection are wrapped in a DatePickerResult before the
                // callback receives them.
                val b = (arg as DateSelection).selectedMillis()
                val result = DatePickerResult(b)
                a(result)
                Unit
            }
            8 -> {
                val a = target as Function1<Any?, Any?>
                val b = arg as DateRangeSelection
                val bb = b.startMillis()
                val c = b.endMillis()
                // Start and end are read separately and passed to the result in that order.
                val result = DateRangePickerResult(bb, c)
                a(result)
                Unit
            }
            9 -> {
                val a = target as AnimationValueHolderBase
                val b = arg as EventDispatchers
                // The holder's flag is cleared before the dispatch, so anything that runs during
                // the dispatch already sees false.
                a.value = false
                // Looks up the dispatcher stored under the second entry of the property table and
                // fires it with Unit.
                val value = b.get(PropertyTable.properties[1])
                value.dispatch(Unit)
                Unit
            }
            10 -> {
                val a = target as ImageLoaderBridge
                val b = arg as Uri
                // Finds the image loader among the registered modules by its interface class, and
                // throws ModuleException rather than carrying on with null when it is missing.
                val loader = ((a.module as ModuleHost).appContext.registry.modules as LinkedHashMap<Any?, Any?>)[ImageLoaderInterface::class.java] as? ImageLoaderInterface
                    ?: throw ModuleException("Module 'ImageLoader' not found. Are you sure all modules are linked correctly?", null)
                // Starts the load from the Uri's string form, and get then blocks the calling
                // thread until the future completes.
                val future = loader.b(b.toString())
                try {
                    future.get() as Bitmap
                } catch (e: ExecutionException) {
                    throw ModuleException(UriFiles.toFile(b), e)
                }
            }
            11 -> {
                // Searches the slot table for arg and returns whether the composition is
                // composing, together with the path to where arg was found or an empty list when
                // it is absent.
                val composition = (target as CompositionInspector).composition
                val store = composition.slotTable
                val reader = store.openReader()
                // Find the group key or slot holding arg, either directly or inside a remembered wrapper
                var location: SlotLocation? = null
                try {
                    var group = 0
                    // Groups are visited in index order and the first match wins; a group's key is
                    // checked before its slots.
                    search@ while (group < store.groupCount) {
                        if (reader.hasObjectKey(group)) {
                            val key = reader.objectKey(group)
                            // Matching uses identity rather than equals, so only the very same
                            // instance counts, and a RememberedWrapper is unwrapped one level.
                            if (key === arg || (key as? RememberedWrapper)?.unwrap() === arg) {
                                // A null slot means the group key itself held arg.
                                location = SlotLocation(group, null)
                                break
                            }
                        }
                        val groups = reader.groups
                        val anchor = GroupLayout.slotAnchor(groups, group)
                        val next = group + 1
                        // The slot count is the value read from the next group's entry in the
                        // groups array minus this group's anchor, and the last group uses the end
                        // of the slots instead. For example, a value of 14 with an anchor of 10
                        // scans slots 0 to 3.
                        val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - anchor
                        var slot = 0
                        while (slot < slotCount) {
                            val value = reader.slotAt(group, slot)
                            if (value === arg || (value as? RememberedWrapper)?.unwrap() === arg) {
                                location = SlotLocation(group, slot)
                                // The label leaves both loops at once.
                                break@search
                            }
                            slot++
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed even if a step of the scan throws, and a second reader
                    // is opened afterwards to collect the path.
                    reader.close()
                }
                val path = if (location != null) {
                    val group = location.group
                    val slot = location.slot
                    val pathReader = store.openReader()
                    val collected = try {
                        SlotPaths.collect(pathReader, group, slot)
                    } finally {
                        pathReader.close()
                    }
                    // The path inside this table comes first and the composition's parent path
                    // follows it.
                    CollectionUtils.concat(collected, composition.parentPath())
                } else {
                    NoItems.instance
                }
                InspectionResult(composition.isComposing, path)
            }
            12 -> {
                val a = target as RuntimeContext
                val b = arg as WeakReference<*>
                WeakViewHolder(a, b)
            }
            13 -> {
                val a = target as ValueState
                val b = arg as OverlayHost
                val value = a.value as OverlayStyle
                val range = b.config.source.value as ValueRange
                // Binds the current style from the state to the range read from the host's source.
                OverlayLayout(b, value, BoundValue(range, value))
            }
            14 -> {
                val a = target as ResourceSet
                val b = arg as ResourceKey
                Presenter(a, AlignmentSpec.instance, b)
            }
            15 -> {
                val a = target as ValueState
                val b = arg as PanelHost
                val value = a.value as PanelStyle
                // Unlike kind 13, the source here has to be a TrackedValue, or the cast fails.
                val range = (b.config.source as TrackedValue).value as ValueRange
                PanelLayout(b, value, BoundValue(range, value))
            }
            16 -> {
                // Returns the transformer's resulting styles when they are non-null, and otherwise
                // the passed-in styles, which can themselves be null.
                val a = target as StyleTransformer?
                var b = arg as LinkStyles?
                if (a != null) {
                    val list = a.transforms
                    // Apply the pending transforms once and keep the result
                    val styles = if (list.isEmpty()) {
                        a.current
                    } else {
                        // Every transform mutates one builder seeded from the current styles, in
                        // list order, so each transform sees the changes of the ones before it.
                        val builder = StyleBuilder(a.current)
                        val size = list.size
                        var i = 0
                        while (i < size) {
                            (list[i] as Function1<Any?, Any?>).invoke(builder)
                            i++
                        }
                        builder.style
                    }
                    // The result is stored as current even when it is null, but only a non-null
                    // result replaces the fallback b.
                    a.current = styles
                    if (styles != null) {
                        b = styles
                    }
                }
                b
            }
            17 -> {
                val a = target as AnnotationRange
                val b = arg as UriOpener
                val e = a.item
                // Only UrlLink items are opened, and an IllegalArgumentException from the opener
                // is swallowed, so the link then does nothing.
                if (e is UrlLink) {
                    try {
                        b.open(e.url)
                    } catch (ignored: IllegalArgumentException) {
                        // ignored
                    }
                }
                Unit
            }
            18 -> {
                val a = target as LazyProvider
                val b = arg as LazyProvider
                // Both suppliers run on every invoke, target first, and their maps go to
                // MapUtils.merge in that same order.
                MapUtils.merge(a.supplier.invoke() as Map<*, *>, b.supplier.invoke() as Map<*, *>)
            }
            19 -> {
                val a = target as Ref.ObjectRef<Any?>
                val b = arg as Function0<Any?>
                // Runs the block and stores its result in the shared ref for the caller to read.
                a.element = b.invoke()
                Unit
            }
            20 -> {
                val a = target as DensityScope
                val b = arg as Function0<Any?>
                // Runs the block on every invoke, converts its dp dimensions to pixels with this
                // density, rounds them and wraps them in a PixelSize.
                val size = SizeConversions.roundSize(a.toPixelSize(b.invoke() as DpDimensions))
                PixelSize(size)
            }
            21 -> {
                val a = target as GestureHandler
                val b = arg as GestureEvent
                a.callback.invoke(b)
                Unit
            }
            22 -> {
                val a = target as Context
                val b = arg as TextClassification
                val text = b.text
                // The request code is the hash of the text, or 0 when the text is null, so results
                // with equal text and equal intents resolve to the same PendingIntent.
                val pi = PendingIntent.getActivity(
                    a,
                    text?.hashCode() ?: 0,
                    b.intent,
                    201326592
                )
                // On API 34 and later the send carries options from the helper and a cancelled
                // intent is only logged; on earlier versions a CanceledException from send reaches
                // the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pi.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pi error: $e")
                    }
                } else {
                    pi.send()
                }
                Unit
            }
            23 -> {
                val a = target as IntrospectedRecordStrategy
                val b = arg as ConverterProvider
                // Throws IllegalArgumentException when the descriptor carries no record info.
                val info = (a.type as TypeDescriptor).params.recordInfo()
                    ?: throw IllegalArgumentException("Introspectable data is required for IntrospectableRecordConversionStrategy")
                val bindings = ArrayList<FieldBinding>()
                // Only fields carrying FieldMarker become bindings, and they keep the order of
                // info.fields.
                for (field in info.fields) {
                    var name = field.name
                    var binding: FieldBinding? = null
                    val marker = field.annotations.firstOrNull { it.markerClass == FieldMarker::class.java }
                    if (marker != null) {
                        // The marker's key argument renames the field, while a missing key or one
                        // of length zero keeps the field name. For example, key "id" on a field
                        // userId binds as id.
                        val key = marker.arguments.getOrDefault("key", name) as String
                        if (key.length != 0) {
                            name = key
                        }
                        // The binding is required only when the field also carries RequiredMarker.
                        val required = field.annotations.any { it.markerClass == RequiredMarker::class.java }
                        val descriptor = TypeDescriptor(ClassifierFactory.fromClass(field.valueType), TypeFlags(3))
                        val setter = field::set as (Any?, Any?) -> Unit
                        // A converter is resolved from the provider for each marked field, using
                        // the descriptor built just above.
                        val converter = b.converterFor(descriptor)
                        binding = FieldBinding(name, descriptor, setter, converter, required)
                    }
                    if (binding != null) {
                        bindings.add(binding)
                    }
                }
                bindings
            }
            24 -> {
                val a = target as TypeDescriptor
                val b = arg as ConverterProvider
                // Makes the same selection as kind 23 but over Kotlin properties, and it keeps the
                // marker itself in the binding rather than a renamed key.
                val properties = Members.properties(a.params.kotlinType().java)
                val entries = ArrayList<Pair<PropertyRef, PropertyBinding>>()
                for (prop in properties as ArrayList<PropertyRef>) {
                    var entry: Pair<PropertyRef, PropertyBinding>? = null
                    val marker = prop.annotations().firstOrNull { it is FieldMarker } as FieldMarker?
                    if (marker != null) {
                        val converter = b.converterFor(TypeFactory.fromType(prop.returnType()))
                        val required = prop.annotations().any { it is RequiredMarker }
                        entry = Pair(prop, PropertyBinding(converter, marker, required))
                    }
                    if (entry != null) {
                        entries.add(entry)
                    }
                }
                // Turns the pairs into a map from each property to its binding.
                MapUtils.toMap(entries)
            }
            25 -> {
                val a = target as RuntimeContext
                val b = arg as ExpoCameraView
                ExpoCameraView.e(a, b)
            }
            26 -> {
                val a = target as InputNode
                val b = arg as Ref.IntRef
                // The controller is refreshed before any state is read.
                a.controller.refresh()
                // The factor is 1 when the node is attached and the platform info reports enabled,
                // and 2 otherwise.
                val factor = if (a.isAttached && (NodeLocals.currentValue(a, PlatformLocals.platformInfo) as PlatformInfoImpl).isEnabled()) 1 else 2
                val current = b.element
                // The ref's sign flips on every call while the return uses the old value. For
                // example, ref 3 with factor 2 returns 6 and leaves -3, so the next call returns
                // -6.
                b.element = current * -1
                factor * current
            }
            27 -> {
                val a = target as ResultCallback
                val b = arg as InputSession
                // The owner is invalidated only while the callback is not cancelled and the node
                // is still attached; otherwise the branch does nothing.
                if (!a.isCancelled && b.node.isAttached) {
                    Invalidation.invalidate(b.node.owner)
                }
                Unit
            }
            28 -> {
                val a = target as LineInputState
                arg as LineFlattener
                // Returns null when the text has no line breaks, and otherwise returns the
                // flattened text together with its offset map.
                val text = a.source.current()
                val mode = a.mode.value as MappingMode
                val offsets = OffsetMap(0, false)
                val builder = StringBuilder()
                var changed = false
                var index = 0
                // Flatten line breaks: LF becomes a space, CR becomes U+FEFF
                while (index < text.text.length) {
                    // Walks the text by code point, so a surrogate pair advances two chars and is
                    // copied whole.
                    val codePoint = Character.codePointAt(text, index)
                    val mapped = when (codePoint) {
                        10 -> 32
                        13 -> 65279
                        else -> codePoint
                    }
                    val charCount = Character.charCount(codePoint)
                    if (mapped != codePoint) {
                        // Records each replaced span in output coordinates as its start, its start
                        // plus the original char count, and the new char count. For example, an LF
                        // at output index 5 records (5, 6, 1).
                        offsets.record(builder.length, builder.length + charCount, Character.charCount(mapped))
                        changed = true
                    }
                    builder.appendCodePoint(mapped)
                    index += charCount
                }
                val s = builder.toString()
                // The original object is kept when nothing changed, which the identity check below
                // depends on.
                val sequence: CharSequence = if (changed) s else text
                var result: MappedText? = null
                if (sequence !== text) {
                    // The selection and any composition range are remapped through the recorded
                    // offsets, using the mode held in the state.
                    val selection = LineFlattener.mapOffset(text.selection, offsets, mode)
                    val composition = text.composition
                    val mappedComposition = if (composition != null) {
                        TextRangeValue(LineFlattener.mapOffset(composition.packed, offsets, mode))
                    } else {
                        null
                    }
                    val value = TextValue(sequence, selection, mappedComposition, null, null, null, 56)
                    result = MappedText(value, offsets)
                }
                result
            }
            else -> {
                // Any kind outside 0–28 removes arg's class from the registry's entries.
                val a = target as TypeRegistry
                val b = arg as Class<*>
                (a.entries as LinkedHashMap<Any?, Any?>).remove(b)
                Unit
            }
        }
    }
}
