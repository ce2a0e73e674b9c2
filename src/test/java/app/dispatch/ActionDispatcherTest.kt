/*
 * Drives ActionDispatcher, which takes a target, an integer kind and an argument and performs one
 * kind-specific action when invoked. Each test builds a target and an argument for one kind, runs
 * them through the run helper, and checks either the returned value or the effect on the target.
 * Kinds 18 and 19 are combined by passing one dispatcher as another's argument. Robolectric
 * supplies the application, system services, started intents, views and the main looper that the
 * assertions inspect.
 */
package app.dispatch

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.util.Size
import android.view.View
import android.view.textclassifier.TextClassification
import app.bridge.EventCallback
import app.channels.SendTarget
import app.compat.*
import app.density.DensityScope
import app.editing.TextValue
import app.errors.ModuleException
import app.events.EventDispatchers
import app.expo.RuntimeContext
import app.gestures.*
import app.images.ImageLoaderBridge
import app.input.*
import app.inspect.*
import app.layout.*
import app.modules.ModuleHost
import app.nodeaccess.*
import app.nodes.*
import app.overlay.*
import app.panels.*
import app.pickers.*
import app.platform.*
import app.presenters.*
import app.providers.LazyProvider
import app.ranges.ValueRange
import app.recordfields.*
import app.reflect.TypeFactory
import app.reflection.PropertyRef
import app.registry.TypeRegistry
import app.resources.*
import app.results.ResultCallback
import app.richtext.*
import app.runtime.AnimationValueHolderBase
import app.runtime.RememberedWrapper
import app.runtime.ValueState
import app.slots.SlotTable
import app.textlinks.*
import app.typeconverters.ConverterProvider
import app.ui.compose.PropertyTable
import app.units.PixelSize
import app.viewrefs.WeakViewHolder
import expo.modules.camera.ExpoCameraView
import expo.modules.ui.DatePickerResult
import expo.modules.ui.DateRangePickerResult
import java.io.File
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref.*
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

/**
 * The only field carries FieldMarker with key "from". bindsMarkedRecordFields expects the
 * resulting binding to be named by that key rather than by the field name start.
 */
class KeyedRecord(@FieldMarker(key = "from") @JvmField val start: Long?)

@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * A fresh dispatcher is built for every call, so each invocation sees only its own target,
     * kind and argument.
     */
    private fun run(target: Any?, kind: Int, arg: Any?) = ActionDispatcher(target, kind, arg).invoke()

    @Test
    fun offersArgumentToSendTarget() {
        // A buffer of 1 lets the value be offered without a waiting receiver, so tryReceive can
        // read it straight afterwards.
        val channel = Channel<Any?>(1)
        run(SendTarget(channel), 0, "v")
        assertEquals("v", channel.tryReceive().getOrNull())
    }

    @Test
    fun recomputesOutlineFromShapeAndSize() {
        val node = OutlineNode(RectangleShape())
        // A 40 by 20 draw scope must turn the rectangle shape into an outline covering 0,0 to
        // 40,20.
        run(node, 1, NodeDrawScope(CanvasScope(40f, 20f), View.LAYOUT_DIRECTION_LTR))
        assertEquals(Rect(0, 0, 40, 20), Rect().also { node.outline!!.getRect(it) })
    }

    @Test
    fun storesLayoutLocalAndActionResultInHolder() {
        // Kind 2 copies the node's layout local into the holder. Kind 19 then stores what a nested
        // kind-18 dispatcher returns, which is expected to be the two lazily provided maps merged
        // into {1=a, 2=b}.
        val node = OutlineNode(RectangleShape()).apply { locals[LayoutLocals.key] = "ltr" }
        val holder = ObjectRef<Any?>()
        run(holder, 2, node)
        assertEquals("ltr", holder.element)
        run(holder, 19, ActionDispatcher(LazyProvider { mapOf(1 to "a") }, 18, LazyProvider { mapOf(2 to "b") }))
        assertEquals(mapOf(1 to "a", 2 to "b"), holder.element)
    }

    @Test
    fun forwardsEventToCallback() {
        val callback = EventCallback()
        val event = CallbackEvent("onCameraReady", null)
        run(callback, 3, event)
        // single() requires exactly one forwarded event, and assertSame requires it to be the very
        // object passed in.
        assertSame(event, callback.sent.single())
    }

    @Test
    fun unregistersCameraAvailabilityCallbacks() {
        val manager = app.getSystemService(CameraManager::class.java)!!
        // All three listeners are registered before any camera exists. Kind 4 unregisters the
        // first from the manager and kind 5 unregisters the second through the monitor. After a
        // camera is added, only the third listener is expected to report it.
        val listeners = List(3) { AvailabilityListener().also { manager.registerAvailabilityCallback(it, null) } }
        run(manager, 4, listeners[0])
        run(CameraAvailabilityMonitor(manager), 5, listeners[1])
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // Draining the main looper delivers the pending availability callbacks before the
        // assertion reads them.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(emptySet(), emptySet(), setOf("0")), listeners.map { it.available })
        // Kind 6 unregisters the last listener, so removing the camera afterwards leaves its
        // recorded set at {"0"}.
        run(manager, 6, listeners[2])
        shadowOf(manager).removeCamera("0")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(setOf("0"), listeners[2].available)
    }

    @Test
    fun handsPickedDatesToCallback() {
        val results = ArrayList<Any?>()
        val sink = { r: Any? -> results.add(r) }
        // Kinds 7 and 8 wrap a single date and a date range into DatePickerResult and
        // DateRangePickerResult and hand each to the sink.
        run(sink, 7, DateSelection(5L))
        run(sink, 8, DateRangeSelection(1L, 9L))
        assertEquals(5L, (results[0] as DatePickerResult).date)
        assertEquals(listOf(1L, 9L), (results[1] as DateRangePickerResult).let { listOf(it.startDate, it.endDate) })
    }

    @Test
    fun clearsFlagThenDispatchesDismissEvent() {
        val holder = AnimationValueHolderBase(true)
        val dispatchers = EventDispatchers()
        // Both effects of kind 9 are checked: the holder's flag becomes false, and Unit is sent to
        // the dispatcher registered under PropertyTable.properties[1].
        run(holder, 9, dispatchers)
        assertEquals(false, holder.value)
        assertEquals(listOf(kotlin.Unit), dispatchers.get(PropertyTable.properties[1]).sent)
    }

    @Test
    fun loadsBitmapThroughRegisteredImageLoader() {
        val context = RuntimeContext(app)
        val bridge = ImageLoaderBridge(ModuleHost(context))
        val file = File(app.cacheDir, "a.png")
        // A real 3 by 2 PNG is written into the cache directory so kind 10 has a file to decode. A
        // missing file must throw ModuleException whose message is the file path. Once the
        // registered modules are cleared, even the existing file must fail.
        file.outputStream().use { Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals(3, (run(bridge, 10, Uri.fromFile(file)) as Bitmap).width)
        val missing = File(app.cacheDir, "none.png")
        assertEquals(missing.path, assertThrows(ModuleException::class.java) { run(bridge, 10, Uri.fromFile(missing)) }.message)
        context.registry.modules.clear()
        assertThrows(ModuleException::class.java) { run(bridge, 10, Uri.fromFile(file)) }
    }

    @Test
    fun reportsSlotPathOfValueAndClosesReaders() {
        val value = Any()
        val groups = intArrayOf(10, 0, -1, 2, 0, 11, 0, 0, 1, 1)
        val table = SlotTable(groups, arrayOf("root", "x", RememberedWrapper(value)), arrayOf(null, null))
        val inspector = CompositionInspector(Composition(table, true, listOf("parent")))
        val found = run(inspector, 11, value) as InspectionResult
        // The expected path holds two SlotLocation entries printed as group/slot, followed by the
        // composition's parent entry. A value absent from the table must give an empty path.
        assertEquals(listOf("1/1", "0/null", "parent"), found.path.map { if (it is SlotLocation) "${it.group}/${it.slot}" else it })
        assertTrue(found.isComposing)
        assertTrue((run(inspector, 11, "absent") as InspectionResult).path.isEmpty())
        // Every reader opened by either inspection is expected to be closed again, leaving the
        // count at 0.
        assertEquals(0, table.readers)
    }

    @Test
    fun wrapsRuntimeContextWithWeakView() {
        val context = RuntimeContext(app)
        val holder = run(context, 12, WeakReference(View(app))) as WeakViewHolder
        // Kind 12 wraps the view in a holder that keeps the same context instance.
        assertSame(context, holder.context)
    }

    @Test
    fun buildsOverlayAndPanelLayoutsFromStyleAndRange() {
        val range = ValueRange(0f, 1f)
        // Kind 13 builds an overlay layout whose bound takes its style from the style state and
        // its range from the host config's state.
        val overlay = run(ValueState(OverlayStyle(1)), 13, OverlayHost(HostConfig(ValueState(range)))) as OverlayLayout
        assertSame(range, overlay.bound.range)
        assertSame(overlay.style, overlay.bound.style)
        val panel = run(ValueState(PanelStyle(2)), 15, PanelHost(HostConfig(TrackedValue(range)))) as PanelLayout
        assertSame(panel.style, panel.bound.style)
        // Kind 15 needs the panel host's range holder to be a TrackedValue. A ValueState there
        // throws ClassCastException.
        assertThrows(ClassCastException::class.java) { run(ValueState(PanelStyle(2)), 15, PanelHost(HostConfig(ValueState(range)))) }
    }

    @Test
    fun createsPresenterWithoutAlignmentLines() {
        val presenter = run(ResourceSet("icons"), 14, ResourceKey("close")) as Presenter
        // Kind 14 returns a presenter whose alignment collection starts empty.
        assertTrue(presenter.alignment.isEmpty())
    }

    @Test
    fun appliesPendingStyleTransforms() {
        val base = LinkStyles(1, false)
        val transformer = StyleTransformer(base)
        // With no pending transforms, kind 16 returns the base style object itself. Once a
        // transform that sets underline is queued, a style with underline true comes back. With a
        // null target, the argument is returned as is.
        assertSame(base, run(transformer, 16, null))
        transformer.transforms.add { b: StyleBuilder -> b.style = LinkStyles(b.style!!.color, true) }
        assertTrue((run(transformer, 16, null) as LinkStyles).underline)
        assertSame(base, run(null, 16, base))
    }

    @Test
    fun opensOnlyUrlLinks() {
        // Here the AnnotationRange sits in the kind position and the UriOpener is the argument. A
        // plain string annotation must start no activity, while a UrlLink annotation starts one
        // whose data is the link's Uri.
        ActionDispatcher(null, AnnotationRange("note", 0, 4), UriOpener(app)).invoke()
        assertNull(shadowOf(app).nextStartedActivity)
        ActionDispatcher(null, AnnotationRange(UrlLink("https://example.org/a"), 0, 4), UriOpener(app)).invoke()
        assertEquals(Uri.parse("https://example.org/a"), shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun convertsDpSizeToRoundedPixels() {
        // Density 1.5 turns 3 by 5 dp into 4.5 by 7.5 pixels, which are expected as 5 and 8.
        val size = run(DensityScope(1.5f), 20, { DpDimensions(3f, 5f) }) as PixelSize
        assertEquals(Size(5, 8), size.size)
    }

    @Test
    fun passesGestureToHandlerCallback() {
        val events = ArrayList<GestureEvent>()
        val event = GestureEvent(1f, 2f)
        // Kind 21 hands the gesture object to the handler's callback, here the list's add.
        run(GestureHandler(events::add), 21, event)
        assertEquals(listOf(event), events)
    }

    @Test
    fun sendsClassificationIntent() {
        // FLAG_ACTIVITY_NEW_TASK is set because kind 22 starts the intent from the application
        // context, not from an activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:123")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        @Suppress("DEPRECATION")
        run(app, 22, TextClassification.Builder().setText("123").setIntent(intent).build())
        assertEquals(Uri.parse("tel:123"), shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun bindsMarkedRecordFields() {
        // Only java.lang.Long has a converter, and the startDate binding is expected to receive
        // it. Bindings follow field names unless FieldMarker supplies a key, and ValueRange is
        // rejected with IllegalArgumentException.
        val provider = ConverterProvider().apply { converters[java.lang.Long::class.java] = "long" }
        val bindings = run(IntrospectedRecordStrategy(TypeFactory.fromType(DateRangePickerResult::class)), 23, provider) as List<FieldBinding>
        assertEquals(listOf("startDate", "endDate"), bindings.map { it.name })
        assertEquals("long", bindings[0].converter)
        assertEquals("from", (run(IntrospectedRecordStrategy(TypeFactory.fromType(KeyedRecord::class)), 23, provider) as List<FieldBinding>).single().name)
        assertThrows(IllegalArgumentException::class.java) { run(IntrospectedRecordStrategy(TypeFactory.fromType(ValueRange::class)), 23, provider) }
    }

    @Test
    fun mapsMarkedPropertiesToBindings() {
        // Kind 24 maps DatePickerResult's single marked property, date, to a binding that is not
        // required.
        val map = run(TypeFactory.fromType(DatePickerResult::class), 24, ConverterProvider()) as Map<PropertyRef, PropertyBinding>
        assertEquals(listOf("date"), map.keys.map { it.field.name })
        assertFalse(map.values.single().required)
    }

    @Test
    fun bindsCameraViewToRuntimeContext() {
        val context = RuntimeContext(app)
        // Kind 25 returns the same camera view with its appContext set to the given context.
        assertSame(context, (run(context, 25, ExpoCameraView(app)) as ExpoCameraView).appContext)
    }

    @Test
    fun scalesHolderValueAndFlipsItsSign() {
        // Kind 26 reads the holder's int. While the node is detached it returns 6 for 3. Once
        // attached it returns -3, leaves the holder at 3, and the controller's refresh count is
        // expected at 2.
        val node = InputNode(InputController()).apply { locals[PlatformLocals.platformInfo] = PlatformInfoImpl(true) }
        val holder = IntRef().apply { element = 3 }
        assertEquals(6, run(node, 26, holder))
        node.isAttached = true
        assertEquals(listOf(-3, 3, 2), listOf(run(node, 26, holder), holder.element, node.controller.refreshCount))
    }

    @Test
    fun invalidatesOwnerUnlessCancelledOrDetached() {
        // Kind 27 invalidates the owner view only when the node is attached and the callback is
        // not cancelled. Each of the first two calls breaks one of these conditions, so the view
        // stays valid until the third.
        val node = InputNode(InputController()).apply { owner = View(app) }
        val callback = ResultCallback()
        run(callback, 27, InputSession(node))
        assertFalse(shadowOf(node.owner).wasInvalidated())
        node.isAttached = true
        callback.isCancelled = true
        run(callback, 27, InputSession(node))
        assertFalse(shadowOf(node.owner).wasInvalidated())
        callback.isCancelled = false
        run(callback, 27, InputSession(node))
        assertTrue(shadowOf(node.owner).wasInvalidated())
    }

    @Test
    fun flattensLineBreaksAndMapsRanges() {
        // The selection 3 and a composition packing 1 in the high 32 bits and 2 in the low bits
        // must pass through unchanged. The newline becomes a space and the carriage return becomes
        // U+FEFF.
        val text = TextValue("a\nb\r", 3L, TextRangeValue((1L shl 32) or 2L), null, null, null, 0)
        val mapped = run(LineInputState(TextSource(text), ValueState(MappingMode.Start)), 28, LineFlattener()) as MappedText
        assertEquals("a b\uFEFF", mapped.value.toString())
        assertEquals(listOf(3L, (1L shl 32) or 2L), listOf(mapped.value.selection, mapped.value.composition!!.packed))
        val plain = TextValue("ab", 0L, null, null, null, null, 0)
        // Text without line breaks is expected to map to null rather than to an unchanged copy.
        assertNull(run(LineInputState(TextSource(plain), ValueState(MappingMode.End)), 28, LineFlattener()))
    }

    @Test
    fun removesClassFromRegistry() {
        val registry = TypeRegistry().apply { entries[String::class.java] = "s"; entries[Int::class.java] = "i" }
        // Kind 99 removes only the given class key and keeps the other entries.
        run(registry, 99, String::class.java)
        assertEquals(setOf(Int::class.java), registry.entries.keys)
    }
}
