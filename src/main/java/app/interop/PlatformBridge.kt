/*
 * Adapts one set of callbacks from many platform and library interfaces onto a single object whose
 * integer kind records which secondary constructor built it and whose payload holds the
 * collaborator that every callback casts and forwards to. Each secondary constructor fixes one
 * kind and one payload type, such as a cookie handler, a parcel, a detent list, a thread pool or a
 * spring. The interface methods then assume that payload type, so a method called on an instance
 * built for another kind fails with a cast exception. Cookie methods adapt between the string
 * multimap of a CookieHandler and typed cookie objects. The animation, fling and popup methods
 * unpack or forward packed numeric values.
 */
package app.interop

import activity.HostActivity
import animated.DrawableBackend
import animated.DrawableBackendProvider
import animatedimage.ImageResult
import animation.AnimVector
import animation.ArcSegment
import animation.FlingSpec
import animation.VectorAnimation
import animation.floatAnimationState
import atomic.AtomicCell
import atomicrefs.AtomicFactory
import bridge.BridgeContract
import com.google.firebase.messaging.v_2
import constants.ClassLiteral
import contracts.ContractCallback
import contracts.ResultContract
import drawableutil.DrawableUtil
import failures.FailureHandler
import fling.FlingApproach
import fling.FlingResult
import fling.animateFling
import fragments.FragmentCoordinator
import fragments.LaunchedRequest
import hosts.HostNames
import http.CookieStorage
import http.WebCookie
import http.WebUrl
import http.WebUrlBuilder
import httputil.TextScanner
import httputil.WorkerThreadFactory
import logging.LogPlatform
import metadata.ArgumentVisitor
import metadata.ArrayArgumentVisitor
import metadatareaders.ArrayCollector
import modules.ModuleBase
import names.ClassIdentifier
import names.Identifier
import nodes.NodeEntry
import physics.BasicSpring
import picker.PickerModule
import pickercontracts.CameraInput
import pickercontracts.ContractCancelled
import pickercontracts.ContractResult
import pickercontracts.ContractSuccess
import pickercontracts.PickerInput
import placement.PopupAlign
import popup.PositionProvider
import profile.InstallCallback
import ranking.RankSource
import ranking.RankedEntry
import ranking.Ranker
import ranking.TaskHandle
import requests.RequestQueue
import resources.ClosableResource
import results.ActivityResultHandler
import scrolling.ScrollHandle
import sequencing.ConcurrentSequencer
import sequencing.CreationState
import sequencing.PendingAction
import springs.ThresholdSpring
import support.MediaTypes
import support.TextUnits
import tasks.CompletionSource
import tasks.SuccessListener
import textviews.TextViewHelper
import ui.ComponentConfig
import ui.ConfigSource
import unit.Direction
import unit.IntBounds
import unit.PackedOffset
import unit.SizedUnit
import unit.UnitType
import vectors.ObjectVector

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.util.Base64
import android.util.Log
import android.widget.TextView

import androidx.profileinstaller.ProfileInstallReceiver

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl

import expo.modules.imagepicker.CameraType

import java.io.IOException
import java.io.Serializable
import java.net.CookieHandler
import java.util.Collections
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.sign

class PlatformBridge(@JvmField val kind: Int, @JvmField var payload: Any?) :
  VectorAnimation, ConfigSource, DrawableBackendProvider, ResultContract, PositionProvider,
  SuccessListener, ContractCallback, FailureHandler, FlingApproach, ActivityResultHandler,
  InstallCallback, Ranker, ArgumentVisitor, CookieStorage, BridgeContract {

  companion object {
    @Volatile
    @JvmField
    var instance: PlatformBridge? = null
  }

  override fun visitEnum(name: Identifier?, enumClassId: ClassIdentifier, enumEntryName: Identifier) {}

  override fun visitAnnotation(name: Identifier?, classId: ClassIdentifier): ArgumentVisitor? {
    return null
  }

  /**
   * Each cookie is formatted into one string, and all of them go under a single Set-Cookie key,
   * because that multimap shape is what CookieHandler.put takes.
   */
  override fun saveCookies(url: WebUrl, cookies: List<WebCookie>) {
    val cookieStrings = ArrayList<String>()
    for (cookie in cookies) {
      cookieStrings.add(cookie.format(true))
    }
    val multimap = mapOf("Set-Cookie" to cookieStrings)
    try {
      (payload as CookieHandler).put(url.toUri(), multimap)
      return
    } catch (e: IOException) {
      val message = StringBuilder("Saving cookies failed for ")
      var redacted: WebUrl? = null
      var builder: WebUrlBuilder?
      try {
        // The URL is re-parsed against the relative path "/...", so the logged URL keeps the
        // scheme and host but drops the real path and query.
        builder = WebUrlBuilder(0)
        builder.parse(url, "/...")
      } catch (e1: IllegalArgumentException) {
        builder = null
      }
      if (builder != null) {
        redacted = builder.build()
      }
      LogPlatform.log(5, message.append(redacted!!).toString(), e)
      return
    }
  }

  override fun visit(name: Identifier?, value: Any?) {}

  override fun createIntent(activity: HostActivity, input: Serializable): Intent {
    val cameraInput = input as CameraInput
    val options = cameraInput.options
    val intent = Intent(options.nativeMediaTypes.toCameraIntentAction())
      .putExtra("output", Uri.parse(cameraInput.uri))
    if (options.nativeMediaTypes.toCameraIntentAction() == "android.media.action.VIDEO_CAPTURE") {
      intent.putExtra("android.intent.extra.durationLimit", options.videoMaxDuration)
    }
    if (options.cameraType == CameraType.FRONT) {
      intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
      intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
      intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
      return intent
    }
    intent.putExtra("android.intent.extras.LENS_FACING_BACK", 1)
    intent.putExtra("android.intent.extras.CAMERA_FACING", 0)
    intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", false)
    return intent
  }

  /**
   * Asks the CookieHandler for request headers and keeps only Cookie and Cookie2 entries, matched
   * without regard to case. The result is unmodifiable, or empty when no such header exists or the
   * handler throws IOException.
   */
  override fun loadCookies(url: WebUrl): List<WebCookie> {
    var cookies: ArrayList<WebCookie>? = null
    val cookieHeaders: Map<String?, List<String>>
    try {
      cookieHeaders = (payload as CookieHandler).get(url.toUri(), emptyMap<String, List<String>>())
    } catch (e: IOException) {
      val message = StringBuilder("Loading cookies failed for ")
      var redacted: WebUrl? = null
      var builder: WebUrlBuilder?
      try {
        builder = WebUrlBuilder(0)
        builder.parse(url, "/...")
      } catch (e1: IllegalArgumentException) {
        builder = null
      }
      if (builder != null) {
        redacted = builder.build()
      }
      LogPlatform.log(5, message.append(redacted!!).toString(), e)
      return emptyList()
    }
    for ((key, values) in cookieHeaders) {
      if (!"Cookie".equals(key, ignoreCase = true) && !"Cookie2".equals(key, ignoreCase = true)) {
        continue
      }
      if (values.isNotEmpty()) {
        for (header in values) {
          if (cookies == null) {
            cookies = ArrayList()
          }
          // Splits a "name=value; name2=value2" header into cookies bound to the request host.
          val headerCookies = ArrayList<WebCookie>()
          // Pairs end at ';' or ','. For example "a=1; b=\"2\"; $Path=/" yields a=1 and b=2, and
          // the $Path entry is skipped.
          val limit = header.length
          var pos = 0
          while (pos < limit) {
            val pairEnd = TextScanner.delimiterOffset(header, pos, limit, ";,")
            val equalsSign = TextScanner.charOffset(header, '=', pos, pairEnd)
            val name = TextScanner.trimmedSubstring(pos, equalsSign, header)
            if (!name.startsWith("$")) {
              // A pair with no '=' still becomes a cookie, with an empty value.
              var cookieValue = if (equalsSign < pairEnd) {
                TextScanner.trimmedSubstring(equalsSign + 1, pairEnd, header)
              } else {
                ""
              }
              // Only one enclosing pair of double quotes is removed, and only when the value is at
              // least two characters long.
              if (cookieValue.length >= 2 && cookieValue.startsWith("\"") && cookieValue.endsWith("\"")) {
                cookieValue = cookieValue.substring(1, cookieValue.length - 1)
              }
              if (name.trim() != name) {
                throw IllegalArgumentException("name is not trimmed")
              }
              if (cookieValue.trim() != cookieValue) {
                throw IllegalArgumentException("value is not trimmed")
              }
              val domain = url.host
              val canonicalDomain = HostNames.canonicalize(domain)
                ?: throw IllegalArgumentException("unexpected domain: $domain")
              // Each parsed cookie takes the canonical host of the request URL as its domain and
              // "/" as its path, with all four boolean flags false.
              headerCookies.add(WebCookie(name, cookieValue, 253402300799999L, canonicalDomain, "/", false, false, false, false))
            }
            pos = pairEnd + 1
          }
          cookies.addAll(headerCookies)
        }
      }
    }
    if (cookies != null) {
      return Collections.unmodifiableList(cookies)
    }
    return emptyList()
  }

  override fun provideBackend(result: ImageResult, bounds: Rect): DrawableBackend {
    val factory = payload as AnimatedFactoryV2Impl
    // The utility is created lazily and written back to the factory, so later calls reuse the same
    // instance.
    if (factory.g == null) {
      factory.g = DrawableUtil()
    }
    val util = factory.g
    val downscale = factory.d
    return DrawableBackend(util, result, bounds, downscale)
  }

  override suspend fun approach(
    scope: ScrollHandle,
    offset: Float,
    velocity: Float,
    onRemainingDistanceUpdated: (Float) -> Unit
  ): FlingResult {
    val state = floatAnimationState(0.0f, velocity)
    // The target keeps the sign of the velocity but the size of the offset. For offset -120 and
    // velocity 900 it becomes +120.
    return animateFling(scope, sign(velocity) * abs(offset), offset, state, payload as FlingSpec, onRemainingDistanceUpdated) as FlingResult
  }

  override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
    return (payload as v_2).P(initialValue, targetValue, initialVelocity)
  }

  override fun valueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
    return (payload as v_2).Q(playTimeNanos, initialValue, targetValue, initialVelocity)
  }

  /**
   * The packed longs hold x in the high 32 bits and y in the low 32 bits. The supplied offset is
   * added to the anchor's left and top before alignment.
   */
  override fun calculatePosition(
    anchorBounds: IntBounds,
    windowSize: Long,
    layoutDirection: Direction,
    popupContentSize: Long
  ): Long {
    val offset = (payload as () -> PackedOffset).invoke().packed
    // Only the horizontal axis depends on layout direction. The vertical call always passes true.
    val x = PopupAlign.position(
      anchorBounds.left + (offset shr 32).toInt(),
      (popupContentSize shr 32).toInt(),
      (windowSize shr 32).toInt(),
      layoutDirection == Direction.Ltr
    )
    val y = PopupAlign.position(
      anchorBounds.top + (offset and 0xffffffffL).toInt(),
      (popupContentSize and 0xffffffffL).toInt(),
      (windowSize and 0xffffffffL).toInt(),
      true
    )
    // Masking y keeps a negative y from overwriting the x bits when the two are packed together.
    return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
  }

  suspend fun awaitCreating() {
    throw NullPointerException()
  }

  fun readColorValue(): Long {
    val raw = (payload as Parcel).readLong()
    // The low six bits hold the color space id.
    val spaceId = 0x3fL and raw
    // Ids below 16 are returned unchanged. Otherwise the id is incremented in place, so low bits
    // 20 become 21 while the upper bits stay as they were.
    if (spaceId < 16L) {
      return raw
    }
    return (raw and 0x3fL.inv()) or (spaceId + 1L)
  }

  /**
   * The marker byte chooses a unit type stored in the upper 32 bits (1 shl 32 or 2 shl 32). Any
   * other byte gives UNSPECIFIED, and then no float is read from the parcel.
   */
  fun readTextUnit(): Long {
    val parcel = payload as Parcel
    val type = when (parcel.readByte().toInt()) {
      1 -> 4294967296L
      2 -> 8589934592L
      else -> 0L
    }
    if (UnitType.equal(type, 0L)) {
      return SizedUnit.UNSPECIFIED
    }
    return TextUnits.create(type, parcel.readFloat())
  }

  /**
   * A list holding exactly -1.0 is the one form that skips the range and ordering checks in the
   * detent constructor.
   */
  fun isSingleFullDetent(): Boolean {
    val fraction = payload as List<*>
    return fraction.size == 1 && (fraction[0] as Number).toDouble() == -1.0
  }

  /**
   * Scales by the last detent, which the constructor's ordering check makes the largest. For
   * example 0.5 with radius 800 gives 400.
   */
  fun scaleDetent(
    radius: Int
  ): Int {
    val fraction = payload as List<*>
    return ((fraction[fraction.size - 1] as Number).toDouble() * radius).toInt()
  }

  override fun isInfinite(): Boolean = false

  /**
   * Retained actions stay queued. Otherwise the action is removed while holding the list's
   * monitor, so concurrent users of the same list are excluded.
   */
  fun discardAction(action: PendingAction) {
    if (!action.retained) {
      val queue = payload as RequestQueue
      synchronized(queue.pendingActions as ArrayList<Any?>) {
        (queue.pendingActions as ArrayList<Any?>).remove(action)
      }
    }
  }

  override fun onFailure(cause: Throwable?) {
    (payload as ClosableResource).close()
  }

  fun onImageLoaded(bitmap: Bitmap) {}

  fun markCreated() {
    val state = payload as AtomicCell
    if (AtomicCell.STATE_UPDATER.getAndSet(state, CreationState.CREATED) == CreationState.CREATING) {
      throw NullPointerException()
    }
  }

  /**
   * Only kind 12 reacts, by completing the task of the handle's completion source. Every other
   * kind ignores the result.
   */
  override fun onSuccess(result: Any?) {
    when (kind) {
      12 -> {
        ((payload as TaskHandle).source as CompletionSource).task.complete()
      }
      else -> {}
    }
  }

  override fun visitEnd() {}

  override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
    return (payload as v_2).l(initialValue, targetValue, initialVelocity)
  }

  /**
   * Returns a success pairing the resolved media type with the camera output URI. It throws when
   * the module's app context has no current context.
   */
  override fun parseResult(input: Serializable, resultCode: Int, intent: Intent?): Any {
    val cameraInput = input as CameraInput
    // A cancelled result is returned before the URI or context is touched.
    if (resultCode == Activity.RESULT_CANCELED) {
      return ContractCancelled
    }
    val uri = Uri.parse(cameraInput.uri)
    val context = (payload as ModuleBase).appContext.contextHolder.currentContext()
      ?: throw IllegalArgumentException("React Application Context is null")
    val contentResolver = context.contentResolver
    val type = MediaTypes.resolve(contentResolver, uri)
    return ContractSuccess(listOf(type to uri))
  }

  /**
   * Turns the granted map into parallel arrays, with true mapped to 0 and false mapped to -1, in
   * the map's iteration order.
   */
  override fun onActivityResult(result: Any?) {
    val grants = result as Map<String, Boolean>
    val coordinator = payload as FragmentCoordinator
    val permissions = grants.keys.toTypedArray()
    val values = ArrayList(grants.values)
    val grantResults = IntArray(values.size)
    for (i in values.indices) {
      grantResults[i] = if (values[i]) 0 else -1
    }
    // Results are matched to requests in launch order by taking the oldest pending request. With
    // none pending, the result is dropped with a warning.
    val request = coordinator.launchedRequests.pollFirst() as LaunchedRequest?
    if (request == null) {
      Log.w("FragmentManager", "No permissions were requested for $this")
      return
    }
    val who = request.who
    // An unknown fragment is only logged. The safe call below then skips delivery.
    if (coordinator.fragmentStore.findActiveFragment(who) == null) {
      Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
    }
    coordinator.fragmentStore.findActiveFragment(who)?.onRequestPermissionsResult(request.requestCode, permissions, grantResults)
  }

  override fun visitClassLiteral(name: Identifier?, value: ClassLiteral) {}

  override fun config(): ComponentConfig = payload as ComponentConfig

  /**
   * Ranks the entry's key value with the wrapped ranker instead of the entry itself.
   */
  override fun rank(item: Any?): Int {
    val entry = item as RankedEntry
    return (payload as Ranker).rank(entry.key.value())
  }

  override fun onProfileCompressed() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
  }

  override fun onInstallResult(
    code: Int,
    data: Any?
  ) {
    // Codes without a label, including 9, log an empty message.
    val message = when (code) {
      1 -> "RESULT_INSTALL_SUCCESS"
      2 -> "RESULT_ALREADY_INSTALLED"
      3 -> "RESULT_UNSUPPORTED_ART_VERSION"
      4 -> "RESULT_NOT_WRITABLE"
      5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
      6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
      7 -> "RESULT_IO_EXCEPTION"
      8 -> "RESULT_PARSE_EXCEPTION"
      10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
      11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
      else -> ""
    }
    // Codes 6, 7 and 8 are logged as errors with data passed as the throwable. All other codes are
    // logged at debug level.
    if (code != 6 && code != 7 && code != 8) {
      Log.d("ProfileInstaller", message)
    } else {
      Log.e("ProfileInstaller", message, data as Throwable?)
    }
    (payload as ProfileInstallReceiver).setResultCode(code)
  }

  override fun velocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
    return (payload as v_2).v(playTimeNanos, initialValue, targetValue, initialVelocity)
  }

  /**
   * Hands the contract result and the picker options taken from the input to the picker module.
   */
  override fun onContractResult(input: Serializable, result: Any?) {
    val pickerInput = input as PickerInput
    PickerModule.handleResult(payload as PickerModule, result as ContractResult, pickerInput.options)
  }

  override fun visitArray(name: Identifier): ArrayArgumentVisitor? {
    // Only an array argument named "b" is collected. Every other array is skipped by returning
    // null.
    if ("b" == name.asString()) {
      return ArrayCollector(this, 2)
    }
    return null
  }

  /**
   * Copies the list and validates it. It must have 1 to 3 entries, and unless it is the single
   * -1.0 form each entry must lie in [0.0, 1.0] and strictly increase.
   */
  constructor(rawDetents: List<Double>) : this(3, rawDetents.toList()) {
    val detents = payload as List<Double>
    if (detents.isEmpty()) {
      throw IllegalArgumentException("[RNScreens] At least one detent must be provided.")
    }
    if (detents.size > 3) {
      throw IllegalArgumentException("[RNScreens] Maximum of 3 detents supported, got " + detents.size + ".")
    }
    if (!isSingleFullDetent()) {
      for (detent in detents) {
        val value = (detent as Number).toDouble()
        if (!(0.0 <= value) || !(value <= 1.0)) {
          throw IllegalArgumentException("[RNScreens] Detent values must be within 0.0 and 1.0, got $value.")
        }
      }
      val current = payload as List<Double>
      // A duplicate fails this comparison because distinct shortens the list. For example [0.3,
      // 0.3] becomes [0.3] and throws.
      if (current != current.distinct().sorted()) {
        throw IllegalArgumentException("[RNScreens] Detents must be sorted in strictly ascending order.")
      }
    }
  }

  constructor(cookieHandler: CookieHandler) : this(25, cookieHandler)

  /**
   * Kind 17 starts with a null payload. Kinds other than 7, 17 and 22 start with an empty hash
   * set.
   */
  constructor(kind: Int) : this(
    kind,
    when (kind) {
      7 -> emptyMap<Any?, Any?>()
      17 -> null
      22 -> ObjectVector(0, arrayOfNulls<NodeEntry>(16))
      else -> HashSet<Any?>()
    }
  )

  constructor(config: ComponentConfig) : this(5, config)

  /**
   * Builds one array of arc segments per span between consecutive times, so n times give n - 1
   * spans. The result replaces the null payload.
   */
  constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) : this(1, null) {
    val spanCount = times.size - 1
    val arcs = arrayOfNulls<Array<ArcSegment?>>(spanCount)
    var lastMode = 1
    var mode = 1
    var index = 0
    while (index < spanCount) {
      when (modes[index]) {
        // Code 0 selects mode 3, and codes 4 and 5 keep their own value. None of these three codes
        // changes lastMode, so they leave the alternation of code 3 unaffected.
        0 -> mode = 3
        1 -> {
          lastMode = 1
          mode = lastMode
        }
        2 -> {
          lastMode = 2
          mode = lastMode
        }
        3 -> {
          // Alternates between the two orientations.
          lastMode = if (lastMode != 1) 1 else 2
          mode = lastMode
        }
        4 -> mode = 4
        5 -> mode = 5
      }
      val startPoints = points[index]
      val next = index + 1
      val endPoints = points[next]
      val startTime = times[index]
      val endTime = times[next]
      // Points are read as x,y pairs, so four values give two segments. Each segment runs from the
      // pair at the start time to the matching pair in the next point array.
      val arcCount = startPoints.size / 2 + startPoints.size % 2
      val segments = arrayOfNulls<ArcSegment>(arcCount)
      for (arc in 0 until arcCount) {
        val first = arc * 2
        val second = first + 1
        segments[arc] = ArcSegment(mode, startTime, endTime, startPoints[first], startPoints[second], endPoints[first], endPoints[second])
      }
      arcs[index] = segments
      index = next
    }
    payload = arcs
  }

  /**
   * The sequencer argument is not stored. The payload is an atomic cell starting in the PENDING
   * state, which markCreated later swaps to CREATED.
   */
  constructor(concurrentSequencer: ConcurrentSequencer) : this(9, AtomicFactory.create(CreationState.PENDING))

  constructor(view: TextView) : this(6, TextViewHelper(view))

  constructor(source: RankSource, ranker: Ranker) : this(23, ranker)

  /**
   * With no core threads and a SynchronousQueue, any task that finds no idle thread gets a new
   * thread, and idle threads end after 60 seconds.
   */
  constructor(threadFactory: WorkerThreadFactory) : this(
    27,
    ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
  )

  /**
   * Decodes Base64 with default flags into a fresh parcel and rewinds it to position 0, so
   * readColorValue and readTextUnit read from the start.
   */
  constructor(encoded: String) : this(19, Parcel.obtain()) {
    val parcel = payload as Parcel
    val bytes = Base64.decode(encoded, 0)
    parcel.unmarshall(bytes, 0, bytes.size)
    parcel.setDataPosition(0)
  }

  /**
   * A threshold spring is used when a visibility threshold is given, and a basic spring otherwise.
   * Either one is wrapped as the payload for the animation callbacks.
   */
  constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimVector?) : this(
    2,
    v_2(if (visibilityThreshold != null) ThresholdSpring(dampingRatio, stiffness, visibilityThreshold) else BasicSpring(dampingRatio, stiffness))
  )
}
