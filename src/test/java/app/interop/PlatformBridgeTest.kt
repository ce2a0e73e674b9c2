/*
 * Exercises PlatformBridge, whose overloaded constructors wrap very different payloads: detent
 * lists, cookie handlers, spline data, parcels, spring parameters, picker modules, log receivers
 * and more. On each instance the test calls the method that fits its payload. Most two-argument
 * forms take an int first, usually 0, and that number changes behaviour: onSuccess completes a
 * task for 12 but not for 5. Each test builds its own bridge, handler, coordinator or receiver.
 * Robolectric supplies the activities, Parcel, Base64 and the ShadowLog that the log assertions
 * read.
 */
package app.interop

import activity.HostActivity
import android.content.BroadcastReceiver
import android.graphics.Rect
import android.os.Parcel
import android.util.Base64
import androidx.profileinstaller.ProfileInstallReceiver
import animatedimage.ImageResult
import animation.AnimVector
import animation.ArcSegment
import animation.FlingSpec
import atomic.AtomicCell
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import expo.modules.imagepicker.CameraType
import expo.modules.kotlin.AppContext
import expo.modules.imagepicker.ImagePickerOptions
import expo.modules.imagepicker.MediaKind
import fragments.FragmentCoordinator
import fragments.LaunchedRequest
import http.WebCookie
import http.WebUrl
import httputil.WorkerThreadFactory
import java.net.CookieManager
import java.net.URI
import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.runBlocking
import metadatareaders.ArrayCollector
import names.ClassIdentifier
import names.Identifier
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import picker.PickerModule
import pickercontracts.CameraInput
import pickercontracts.ContractCancelled
import pickercontracts.ContractSuccess
import ranking.OrderRanker
import ranking.RankSource
import ranking.RankedEntry
import ranking.TaskHandle
import requests.RequestQueue
import resources.ClosableResource
import scrolling.ScrollPosition
import sequencing.ConcurrentSequencer
import sequencing.CreationState
import sequencing.PendingAction
import support.TextUnits
import tasks.CompletionSource
import ui.ComponentConfig
import unit.Direction
import unit.IntBounds
import unit.PackedOffset
import unit.SizedUnit

@RunWith(RobolectricTestRunner::class)
class PlatformBridgeTest {
  /**
   * Cookie tests use this URL, so saved and loaded cookies are keyed to host shop.test and the
   * root path.
   */
  private val url = WebUrl("http://shop.test/cart".toHttpUrl())
  /**
   * Video request with a limit of 30 and the front camera; createIntent and the picker tests read
   * these options back as intent extras or as pending options.
   */
  private val video = CameraInput("file:///tmp/clip.mp4", ImagePickerOptions(MediaKind.VIDEOS, 30, CameraType.FRONT))

  /**
   * Returns the message of the IllegalArgumentException thrown by the detent constructor, so each
   * rule's wording can be compared exactly; assertThrows fails the test if the list is accepted.
   */
  private fun rejection(detents: List<Double>) = assertThrows(IllegalArgumentException::class.java) { PlatformBridge(detents) }.message

  /**
   * Writes values into a fresh Parcel, marshals its bytes and hands them to the bridge as Base64
   * text with flag 0 (DEFAULT), so the read methods consume the values in the order written.
   */
  private fun parcel(write: Parcel.() -> Unit): PlatformBridge {
    val bytes = Parcel.obtain().apply(write).marshall()
    return PlatformBridge(Base64.encodeToString(bytes, 0))
  }

  /**
   * With withContext true, an activity is put in the module's context holder; parseResult needs it
   * for a success result and reports a null context otherwise.
   */
  private fun picker(withContext: Boolean) = PickerModule(AppContext(lazyOf(null))).apply {
    if (withContext) appContext.contextHolder.set(Robolectric.buildActivity(HostActivity::class.java).get())
  }

  private fun vec(vararg v: Float) = AnimVector(v)

  @Test
  fun detentsAreCheckedByEachRule() {
    // A valid list becomes the payload unchanged. The rejections below show the checks: the list
    // is non-empty, holds at most three values, keeps each value within 0.0 and 1.0 with NaN
    // refused, and is strictly rising, so equal neighbours fail.
    assertEquals(listOf(0.2, 0.5), PlatformBridge(listOf(0.2, 0.5)).payload)
    assertEquals("[RNScreens] At least one detent must be provided.", rejection(listOf()))
    assertEquals("[RNScreens] Maximum of 3 detents supported, got 4.", rejection(listOf(0.1, 0.2, 0.3, 0.4)))
    assertEquals("[RNScreens] Detent values must be within 0.0 and 1.0, got 1.5.", rejection(listOf(1.5)))
    assertEquals("[RNScreens] Detent values must be within 0.0 and 1.0, got NaN.", rejection(listOf(Double.NaN)))
    assertEquals("[RNScreens] Detents must be sorted in strictly ascending order.", rejection(listOf(0.3, 0.3)))
  }

  @Test
  fun onlyMinusOneAloneIsSingleFullDetent() {
    // The single value -1.0 counts as one full detent; a list that merely ends at 1.0 does not.
    assertTrue(PlatformBridge(listOf(-1.0)).isSingleFullDetent())
    assertFalse(PlatformBridge(listOf(0.5, 1.0)).isSingleFullDetent())
  }

  @Test
  fun scaleDetentTruncatesLargestTimesRadius() {
    // Worked case: the largest detent, 0.33, times 100 gives 33; the smaller 0.1 plays no part.
    assertEquals(33, PlatformBridge(listOf(0.1, 0.33)).scaleDetent(100))
  }

  @Test
  fun saveCookiesPutsThemInTheHandler() {
    val handler = CookieManager()
    // The cookie is saved against the url above, then read back from the handler's store by the
    // site root URI, where its name=value form is sid=42.
    PlatformBridge(handler).saveCookies(url, listOf(WebCookie("sid", "42", 253402300799999L, "shop.test", "/", false, false, false, true)))
    assertEquals("sid=42", handler.cookieStore.get(URI("http://shop.test/")).single().toString())
  }

  @Test
  fun loadCookiesBindsHeaderCookiesToTheHost() {
    val handler = CookieManager()
    handler.put(URI("http://shop.test/"), mapOf("Set-Cookie" to listOf("a=1; path=/", "b=\"two\"; path=/")))
    val cookies = PlatformBridge(handler).loadCookies(url)
    // Stored Set-Cookie entries come back with domain set to the url's host, and quotes around a
    // value are removed, so b="two" formats as b=two; an empty handler yields an empty list.
    assertEquals(listOf("a=1; domain=shop.test; path=/", "b=two; domain=shop.test; path=/"), cookies.map { it.format(false) })
    assertTrue(PlatformBridge(CookieManager()).loadCookies(url).isEmpty())
  }

  @Test
  fun configReturnsTheStoredConfig() {
    val config = ComponentConfig("sheet")
    assertSame(config, PlatformBridge(config).config())
  }

  @Test
  fun arcSplineBuildsSegmentsWithCarriedModes() {
    val points = Array(6) { floatArrayOf(it.toFloat(), 0f, 1f, 2f) }
    // Six times and six four-value points give five intervals; the modes expected per interval, 2,
    // 1, 3, 2, 2, differ from the raw 3, 3, 0, 3, 9 passed in.
    val arcs = PlatformBridge(intArrayOf(3, 3, 0, 3, 9), floatArrayOf(0f, 1f, 2f, 3f, 4f, 5f), points).payload as Array<Array<ArcSegment>>
    assertEquals(listOf(2, 1, 3, 2, 2), arcs.map { it[0].mode })
    assertEquals(2, arcs[0].size)
    // The first interval holds two segments, and its first segment ends at x 1, which is both the
    // next time and the next point's first value.
    assertEquals(1f, arcs[0][0].x2)
  }

  @Test
  fun markCreatedSwapsStateAndRejectsCreating() {
    val bridge = PlatformBridge(ConcurrentSequencer())
    bridge.markCreated()
    // With a sequencer, the payload is its state cell, and markCreated leaves that cell at
    // CREATED.
    assertEquals(CreationState.CREATED, (bridge.payload as AtomicCell).value)
    (bridge.payload as AtomicCell).value = CreationState.CREATING
    // Once the cell is forced back to CREATING, a second markCreated throws NullPointerException
    // instead of returning.
    assertThrows(NullPointerException::class.java) { bridge.markCreated() }
  }

  @Test(expected = NullPointerException::class)
  fun awaitCreatingThrows() {
    // With an Int payload rather than a sequencer, awaitCreating throws NullPointerException.
    runBlocking { PlatformBridge(17).awaitCreating() }
  }

  @Test
  fun rankUsesTheEntryKeyValue() {
    // Key b sits at index 1 of the ranker's order list, so rank returns 1.
    assertEquals(1, PlatformBridge(RankSource(), OrderRanker(listOf("a", "b"))).rank(RankedEntry(RankedEntry.Key("b"))))
  }

  @Test
  fun threadFactoryGivesAWorkingExecutor() {
    // The payload is an executor built on the factory; a submitted task returning 42 shows that
    // its threads run work.
    val pool = PlatformBridge(WorkerThreadFactory("worker", true)).payload as ThreadPoolExecutor
    assertEquals(42, pool.submit<Int> { 42 }.get())
  }

  @Test
  fun readColorValueRaisesSpaceIdsFromSixteen() {
    // Two longs are read in the order written: the first comes back unchanged and the second one
    // higher, 0x2010 to 0x2011.
    val bridge = parcel { writeLong(0x1005L); writeLong(0x2010L) }
    assertEquals(0x1005L, bridge.readColorValue())
    assertEquals(0x2011L, bridge.readColorValue())
    // Text that is not Base64 is rejected when the bridge is built, before any read.
    assertThrows(IllegalArgumentException::class.java) { PlatformBridge("*not base64*") }
  }

  @Test
  fun readTextUnitPacksTagAndValue() {
    // Each text unit is a tag byte followed by a float. Tag 2 with 1.5 packs the tag into the
    // upper 32 bits alongside the value, and tag 0 reads as UNSPECIFIED.
    val bridge = parcel { writeByte(2); writeFloat(1.5f); writeByte(0); writeFloat(9f) }
    assertEquals(TextUnits.create(2L shl 32, 1.5f), bridge.readTextUnit())
    assertEquals(SizedUnit.UNSPECIFIED, bridge.readTextUnit())
  }

  @Test
  fun springMovesFromInitialToTargetAndSettles() {
    // Spring from 0 to 10 with start velocity 5: the value starts at 0 with velocity 5 and reaches
    // 10 within 0.01 at the computed duration, with end velocity near 0. A non-null third argument
    // gives a shorter duration.
    val spring = PlatformBridge(1f, 100f, null)
    val from = vec(0f)
    val to = vec(10f)
    val v0 = vec(5f)
    val duration = spring.durationNanos(from, to, v0)
    assertEquals(0f, spring.valueFromNanos(0, from, to, v0).values[0], 1e-4f)
    assertEquals(5f, spring.velocityFromNanos(0, from, to, v0).values[0], 1e-4f)
    assertEquals(10f, spring.valueFromNanos(duration, from, to, v0).values[0], 0.01f)
    assertEquals(0f, spring.endVelocity(from, to, v0).values[0], 0.01f)
    assertFalse(spring.isInfinite())
    assertTrue(PlatformBridge(1f, 100f, vec(1f)).durationNanos(from, to, v0) < duration)
  }

  @Test
  fun onSuccessCompletesTheTaskOnlyForKind12() {
    val source = CompletionSource()
    // Kind 5 leaves the task pending, while kind 12 below completes it.
    PlatformBridge(5, TaskHandle(source)).onSuccess(null)
    assertFalse(source.task.isCompleted)
    PlatformBridge(12, TaskHandle(source)).onSuccess(null)
    assertTrue(source.task.isCompleted)
  }

  @Test
  fun createIntentAddsOutputDurationAndLensExtras() {
    val activity = Robolectric.buildActivity(HostActivity::class.java).get()
    // Video options add the duration limit of 30 and the front-camera flag; the photo request
    // below has no duration extra and sets the back-lens extra to 1.
    val intent = PlatformBridge(0, null).createIntent(activity, video)
    assertEquals("android.media.action.VIDEO_CAPTURE", intent.action)
    assertEquals(30, intent.getIntExtra("android.intent.extra.durationLimit", 0))
    assertTrue(intent.getBooleanExtra("android.intent.extra.USE_FRONT_CAMERA", false))
    val photo = PlatformBridge(0, null).createIntent(activity, CameraInput("file:///tmp/a.jpg", ImagePickerOptions(MediaKind.IMAGES, 0, CameraType.BACK)))
    assertFalse(photo.hasExtra("android.intent.extra.durationLimit"))
    assertEquals(1, photo.getIntExtra("android.intent.extras.LENS_FACING_BACK", 0))
  }

  @Test
  fun parseResultGivesCancelledOrTypedUri() {
    // Result code 0 (Activity.RESULT_CANCELED) gives ContractCancelled even without a context, so
    // cancellation is decided before the context is needed.
    assertSame(ContractCancelled, PlatformBridge(0, picker(false)).parseResult(video, 0, null))
    // Code -1 (RESULT_OK) returns one pair of the media kind name and the parsed capture URI.
    val success = PlatformBridge(0, picker(true)).parseResult(video, -1, null) as ContractSuccess
    assertEquals("video" to android.net.Uri.parse(video.uri), success.data.single())
    // The same success path without a context throws with this message.
    val e = assertThrows(IllegalArgumentException::class.java) { PlatformBridge(0, picker(false)).parseResult(video, -1, null) }
    assertEquals("React Application Context is null", e.message)
  }

  @Test
  fun onContractResultHandsResultToPickerModule() {
    val module = picker(true)
    val result = ContractSuccess(listOf())
    // The result and the request's options are both stored on the module as pending values, by
    // identity.
    PlatformBridge(0, module).onContractResult(video, result)
    assertSame(result, module.pendingResult)
    assertSame(video.options, module.pendingOptions)
  }

  @Test
  fun provideBackendSharesOneDrawableUtil() {
    val factory = AnimatedFactoryV2Impl(true)
    val bridge = PlatformBridge(0, factory)
    // Both backends share one util instance, the one the factory holds, and downscaleFrames
    // follows the true passed to the factory.
    val first = bridge.provideBackend(ImageResult(), Rect(0, 0, 4, 4))
    assertSame(factory.g, first.util)
    assertSame(first.util, bridge.provideBackend(ImageResult(), Rect()).util)
    assertTrue(first.downscaleFrames)
  }

  @Test
  fun approachScrollsOffsetSizeInVelocityDirection() {
    val scroll = ScrollPosition(100f)
    val remaining = ArrayList<Float>()
    // FlingSpec 64 with arguments -30 and 500: the scroll ends at 30, the callback reports a
    // remaining offset four times, and the result has none left.
    val result = runBlocking { PlatformBridge(0, FlingSpec(64)).approach(scroll, -30f, 500f) { remaining.add(it) } }
    assertEquals(30f, scroll.value, 1e-4f)
    assertEquals(4, remaining.size)
    assertEquals(0f, result.remainingOffset, 1e-4f)
  }

  @Test
  fun calculatePositionMirrorsOnlyXForRtl() {
    // The offset packs x = 10 in the upper 32 bits and y = -4 in the lower; masking with
    // 0xffffffff keeps the sign bits of -4 out of x.
    val bridge = PlatformBridge(0, { PackedOffset((10L shl 32) or (-4L and 0xffffffffL)) })
    val bounds = IntBounds(500, 50, 600, 80)
    val window = (1000L shl 32) or 1000L
    val size = (300L shl 32) or 200L
    // LTR: x is 500 + 10 = 510 and y is 50 - 4 = 46. RTL keeps y at 46, but x becomes 210, which
    // is 510 minus the popup width of 300.
    assertEquals((510L shl 32) or 46L, bridge.calculatePosition(bounds, window, Direction.Ltr, size))
    assertEquals((210L shl 32) or 46L, bridge.calculatePosition(bounds, window, Direction.Rtl, size))
  }

  @Test
  fun discardActionKeepsRetainedActions() {
    val queue = RequestQueue()
    val kept = PendingAction(true)
    val dropped = PendingAction(false)
    queue.pendingActions.addAll(listOf(kept, dropped))
    // Discarding the retained action leaves it in the queue, while the other one is removed.
    PlatformBridge(0, queue).apply { discardAction(kept); discardAction(dropped) }
    assertEquals(listOf(kept), queue.pendingActions)
  }

  @Test
  fun onFailureClosesTheResource() {
    val resource = ClosableResource()
    // A failure closes the resource the bridge wraps.
    PlatformBridge(0, resource).onFailure(null)
    assertTrue(resource.closed)
  }

  @Test
  fun onActivityResultTakesOldestRequestAndWarns() {
    val coordinator = FragmentCoordinator()
    val bridge = PlatformBridge(0, coordinator)
    var delivered = ""
    // The fragment records the code, permissions and results it receives, so delivery can be
    // checked.
    coordinator.fragmentStore.active["f1"] = object : android.app.Fragment() {
      override fun onRequestPermissionsResult(code: Int, permissions: Array<String>, results: IntArray) {
        delivered = "$code ${permissions.toList()} ${results.toList()}"
      }
    }
    // Requests are served oldest first: f1 with code 1, then gone, which has no active fragment.
    coordinator.launchedRequests.addAll(listOf(LaunchedRequest("f1", 1), LaunchedRequest("gone", 2)))
    bridge.onActivityResult(mapOf("android.permission.CAMERA" to true))
    // The granted CAMERA permission reaches f1 as result 0, the PERMISSION_GRANTED value, with
    // request code 1.
    assertEquals("1 [android.permission.CAMERA] [0]", delivered)
    // This result goes to gone and logs an unknown-fragment warning; the next call finds no
    // request left and logs a warning naming the bridge.
    bridge.onActivityResult(mapOf("android.permission.CAMERA" to false))
    bridge.onActivityResult(mapOf<String, Boolean>())
    val warnings = ShadowLog.getLogsForTag("FragmentManager").map { it.msg }
    assertEquals(listOf("Permission request result delivered for unknown Fragment gone", "No permissions were requested for $bridge"), warnings)
  }

  @Test
  fun onProfileCompressedLogsDiagnostic() {
    // The compressed-profile callback writes this diagnostic under the ProfileInstaller tag.
    PlatformBridge(0, null).onProfileCompressed()
    assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", ShadowLog.getLogsForTag("ProfileInstaller").single().msg)
  }

  @Test
  fun onInstallResultLogsNameAndSetsResultCode() {
    val receiver = ProfileInstallReceiver()
    // BroadcastReceiver.setResultCode needs a pending result, so one is attached before the bridge
    // reports.
    receiver.setPendingResult(BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0))
    val error = java.io.IOException("disk")
    // Code 7 becomes the receiver's result code and is logged as RESULT_IO_EXCEPTION, with the
    // error attached.
    PlatformBridge(0, receiver).onInstallResult(7, error)
    assertEquals(7, receiver.resultCode)
    val log = ShadowLog.getLogsForTag("ProfileInstaller").single()
    assertEquals("RESULT_IO_EXCEPTION", log.msg)
    assertSame(error, log.throwable)
  }

  @Test
  fun visitArrayCollectsOnlyB() {
    val bridge = PlatformBridge(0, null)
    // Name b gets an array collector, d1 gets null, and an annotation visit for kotlin.Metadata
    // also returns null.
    assertTrue(bridge.visitArray(Identifier("b")) is ArrayCollector)
    assertNull(bridge.visitArray(Identifier("d1")))
    assertNull(bridge.visitAnnotation(Identifier("a"), ClassIdentifier("kotlin.Metadata")))
  }
}
