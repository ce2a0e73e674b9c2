/*
 * Packs several unrelated callbacks into one Function1, and the kind field selects which one runs.
 * Up to four captured values are kept in first through fourth and cast back to their real types
 * inside invoke. The branches do these jobs: settle or retry a capture request when its deferred
 * work ends, clamp a bounded animation each frame, advance a timeline of animations from a frame
 * clock, record a value in a capped preference store, feed decay-animation movement to an
 * estimator, total placeable sizes after measurement, subscribe while a lazy holder is active, and
 * run an action and then close an image reader. Callers must pass the captured values in the order
 * the chosen branch casts them, or invoke throws ClassCastException.
 */
package app.bridge;

import app.callbacks.ValueCallbackAdapter;
import app.camera.RetryableException;
import app.collections.AnimatedValueList;
import app.coroutine.Builders;
import app.coroutine.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.DeferredResult;
import app.coroutines.DecayEstimator;
import app.coroutines.FloatUtils;
import app.coroutines.Orientation;
import app.coroutines.SpringSpec;
import app.coroutines.ThresholdCallback;
import app.datastore.PreferenceEditor;
import app.datastore.PreferenceKey;
import app.dispatch.AnimatedValue;
import app.dispatch.AnimationScope;
import app.dispatch.AnimationTimeline;
import app.dispatch.AnimationUtils;
import app.dispatch.MutableStateSlot;
import app.dispatch.StateFlowEntry;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.layout.LayoutConfig;
import app.lazy.LazyItemProvider;
import app.lazy.LazyResult;
import app.lazy.LazyStateHolder;
import app.lifecycle.LifecycleHost;
import app.measure.MeasureResult;
import app.media.ImageReaderHandle;
import app.placeables.PlaceablesArray;
import app.preferences.PreferenceKeys;
import app.resources.CloseableResource;
import app.resources.ResultCallback;
import kotlin.Unit;
import app.state.AnimationValueHolder;
import app.state.EffectScope;
import app.state.ReadableState;
import app.state.ValueState;
import app.subscription.SubscriptionHandle;
import app.subscription.SubscriptionHolder;
import app.subscription.SubscriptionOptions;
import app.subscription.SubscriptionRegistry;
import app.subscription.SubscriptionSource;
import app.util.PreferenceReader;
import app.util.StringUtils;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function1 {
    /**
     * Selects the branch of invoke; any value outside 0 to 6 runs the default branch, which closes
     * an image reader.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: the caller picks kind and supplies the four captured values in the
     * order that branch casts them.
     */
    public ActionLambda(Object source, Object instance, Object item, Object counter, int i) {
        this.kind = i;
        this.first = source;
        this.second = instance;
        this.third = item;
        this.fourth = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Completion handler for a capture, where obj is the failure or null. A
            // RetryableException with errorCode 3 relaunches the capture in the owner's scope
            // through PropertyTable and leaves the request's job open. Any other outcome settles
            // the request's result job.
            case 0: {
                Throwable error = (Throwable) obj;
                CaptureSessionOwner captureSessionOwner = (CaptureSessionOwner) this.first;
                DeferredResult deferredResult = (DeferredResult) this.second;
                CaptureRequestData request = (CaptureRequestData) this.third;
                CaptureTask task = (CaptureTask) this.fourth;
                if ((error instanceof RetryableException) && ((RetryableException) error).errorCode == 3) {
                    Builders.launch(captureSessionOwner.host.scope, null, null, new PropertyTable(captureSessionOwner, task, request, null), 3);
                } else {
                    CompletableJob completableJob = request.result;
                    Intrinsics.checkNotNullParameter(deferredResult, "<this>");
                    // A null error counts as success, and the deferred's completed value becomes
                    // the job's result.
                    if (error != null) {
                        // Cancellation goes through cancel rather than completeExceptionally, so
                        // the job ends in the cancelled state instead of the failed one.
                        if (error instanceof CancellationException) {
                            completableJob.cancel((CancellationException) error);
                        } else {
                            completableJob.completeExceptionally(error);
                        }
                    } else {
                        completableJob.complete(deferredResult.getCompleted());
                    }
                }
                return Unit.INSTANCE;
            }
            // Per-frame block of a bounded animation. It first syncs the entry's internal state
            // from the scope, then clamps the scope's current value. If clamping changed the
            // value, both states receive the clamped value, the optional callback runs, the
            // animation is cancelled and changed is set so the caller can tell the bound was hit.
            // Otherwise only the callback runs.
            case 1: {
                StateFlowEntry stateFlowEntry = (StateFlowEntry) this.first;
                MutableStateSlot mutableStateSlot = (MutableStateSlot) this.second;
                Function1 function1 = (Function1) this.third;
                BooleanRef changed = (BooleanRef) this.fourth;
                AnimationScope animationScope = (AnimationScope) obj;
                AnimationUtils.updateState(animationScope, stateFlowEntry.internalState);
                ValueState valueState = animationScope.valueState;
                Object clamped = stateFlowEntry.clampToBounds(valueState.getValue());
                if (!Intrinsics.areEqual(clamped, valueState.getValue())) {
                    stateFlowEntry.internalState.valueState.setValue(clamped);
                    mutableStateSlot.valueState.setValue(clamped);
                    if (function1 != null) {
                        function1.invoke(stateFlowEntry);
                    }
                    animationScope.cancelAnimation();
                    changed.element = true;
                } else if (function1 != null) {
                    function1.invoke(stateFlowEntry);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // obj is the frame time in nanoseconds; when the holder carries an override state,
                // that state's value is used as the play time instead.
                long frameTime = ((Long) obj).longValue();
                ReadableState holder = (AnimationValueHolder) this.first;
                AnimationTimeline animationTimeline = (AnimationTimeline) this.second;
                FloatRef durationScale = (FloatRef) this.third;
                CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
                ReadableState overrideState = (ReadableState) holder.getValue();
                long playTime = overrideState != null ? ((Number) overrideState.getValue()).longValue() : frameTime;
                long startTime = animationTimeline.startTimeNanos;
                AnimatedValueList animatedValueList = animationTimeline.animations;
                // restart all animations when the timeline is new or the duration scale changed
                if (startTime == Long.MIN_VALUE || durationScale.element != AnimationUtils.durationScale(coroutineScope.getCoroutineContext())) {
                    animationTimeline.startTimeNanos = frameTime;
                    Object[] content = animatedValueList.content;
                    int size = animatedValueList.size;
                    for (int i = 0; i < size; i++) {
                        AnimatedValue animatedValue = (AnimatedValue) content[i];
                        animatedValue.startOnNextFrame = true;
                    }
                    // The current scale is cached after the restart, so later frames compare
                    // against it and do not restart again.
                    durationScale.element = AnimationUtils.durationScale(coroutineScope.getCoroutineContext());
                }
                float scale = durationScale.element;
                if (scale == 0.0f) {
                    // animations are disabled: jump straight to the target values
                    Object[] content = animatedValueList.content;
                    int size = animatedValueList.size;
                    for (int i = 0; i < size; i++) {
                        AnimatedValue animatedValue = (AnimatedValue) content[i];
                        Object target = animatedValue.animation.targetValue;
                        animatedValue.valueState.setValue(target);
                        animatedValue.startOnNextFrame = true;
                    }
                } else {
                    // Elapsed time since the timeline start is divided by the scale, so with a
                    // scale of 2, 1,000,000 ns of real time yields 500,000 ns of animation time.
                    long scaledPlayTime = (long) (((float) (playTime - animationTimeline.startTimeNanos)) / scale);
                    Object[] content = animatedValueList.content;
                    int size = animatedValueList.size;
                    boolean allFinished = true;
                    for (int i = 0; i < size; i++) {
                        AnimatedValue animatedValue = (AnimatedValue) content[i];
                        if (!animatedValue.isFinished) {
                            animatedValue.transition.refreshNeeded.setValue(Boolean.FALSE);
                            // A value flagged to start takes the current scaled time as its
                            // offset, so its own elapsed time begins at zero on this frame.
                            if (animatedValue.startOnNextFrame) {
                                animatedValue.startOnNextFrame = false;
                                animatedValue.playTimeOffset = scaledPlayTime;
                            }
                            long elapsed = scaledPlayTime - animatedValue.playTimeOffset;
                            Object current = animatedValue.animation.valueAtNanos(elapsed);
                            animatedValue.valueState.setValue(current);
                            animatedValue.isFinished = animatedValue.animation.isFinishedAtNanos(elapsed);
                        }
                        // Values already finished also count, so isRunning becomes false only when
                        // every value in the list reports finished.
                        if (!animatedValue.isFinished) {
                            allFinished = false;
                        }
                    }
                    animationTimeline.isRunning.setValue(Boolean.valueOf(!allFinished));
                }
                return Unit.INSTANCE;
            }
            // Stores value under preferenceKey inside a preference edit. If value equals the last
            // recorded value, it is only moved, and only when a different key currently holds it.
            // Otherwise it is added, the stored count is increased while being held below 30, and
            // value becomes the new last value.
            case 3: {
                PreferenceEditor editor = (PreferenceEditor) obj;
                PreferenceKeys preferenceKeys = (PreferenceKeys) this.first;
                String value = (String) this.second;
                String expectedKeyName = (String) this.third;
                PreferenceKey preferenceKey = (PreferenceKey) this.fourth;
                String lastValue = (String) PreferenceReader.get(editor, PreferenceKeys.LAST_DATE_KEY, "");
                boolean equals = lastValue.equals(value);
                Long zero = 0L;
                if (equals) {
                    // Finds which key currently holds value; nothing changes if no key does or if
                    // it is already expectedKeyName.
                    PreferenceKey storedKey = preferenceKeys.findKeyForDate(editor, value);
                    if (storedKey != null && !storedKey.name.equals(expectedKeyName)) {
                        synchronized (preferenceKeys) {
                            preferenceKeys.removeDate(editor, value);
                            // A copy of the stored set, with value added, is written back; the set
                            // read from the editor is not modified.
                            Set<String> set = (Set) PreferenceReader.get(editor, preferenceKey, new HashSet());
                            HashSet hashSet = new HashSet(set);
                            hashSet.add(value);
                            editor.putStringSet(preferenceKey, hashSet);
                        }
                    }
                } else {
                    long count = ((Long) PreferenceReader.get(editor, PreferenceKeys.COUNT_KEY, zero)).longValue();
                    // The limit check uses the count read before locking. With a count of 29,
                    // adding one would reach 30, so the smallest entry is evicted first. count
                    // then becomes the re-read stored count minus one, 28, and the add below
                    // stores 29.
                    if (count + 1 == ((long) 30)) {
                        // at the limit: drop the smallest stored entry before adding a new one
                        synchronized (preferenceKeys) {
                            long storedCount = ((Long) PreferenceReader.get(editor, PreferenceKeys.COUNT_KEY, zero)).longValue();
                            String smallestKeyName = "";
                            Set smallestSet = new HashSet();
                            String smallest = null;
                            // Scans every set-valued preference for the smallest string by
                            // compareTo and remembers its key name and set; on ties the first one
                            // found wins, because only a strictly smaller candidate replaces it.
                            for (Map.Entry next : (Set<Map.Entry>) editor.asMap().entrySet()) {
                                if (next.getValue() instanceof Set) {
                                    Set<String> entries = (Set) next.getValue();
                                    for (String candidate : entries) {
                                        if (smallest == null || smallest.compareTo(candidate) > 0) {
                                            smallestKeyName = ((PreferenceKey) next.getKey()).name;
                                            smallestSet = entries;
                                            smallest = candidate;
                                        }
                                    }
                                }
                            }
                            // The smallest string is removed from a copy of its set, and the copy
                            // is stored back under a key built from the same name.
                            Set remaining = new HashSet(smallestSet);
                            remaining.remove(smallest);
                            editor.putStringSet(StringUtils.stringSetKey(smallestKeyName), remaining);
                            count = storedCount - 1;
                            editor.put(PreferenceKeys.COUNT_KEY, count);
                        }
                    }
                    Set<String> set = (Set) PreferenceReader.get(editor, preferenceKey, new HashSet());
                    Set updated = new HashSet(set);
                    updated.add(value);
                    editor.putStringSet(preferenceKey, updated);
                    editor.put(PreferenceKeys.COUNT_KEY, count + 1);
                    editor.put(PreferenceKeys.LAST_DATE_KEY, value);
                }
                return null;
            }
            // Per-frame block of a decay animation. delta is the movement since the last frame,
            // which is the scope value minus consumed. For example, with a value of 10 and
            // consumed 4, delta is 6: if the estimator consumes about 6, consumed becomes 10; if
            // it consumes only 2, the animation is cancelled and consumed stays 4.
            case 4: {
                FloatRef consumed = (FloatRef) this.first;
                DecayEstimator decayEstimator = (DecayEstimator) this.second;
                SpringSpec springSpec = (SpringSpec) this.third;
                ThresholdCallback thresholdCallback = (ThresholdCallback) this.fourth;
                AnimationScope animationScope = (AnimationScope) obj;
                float delta = ((Number) animationScope.valueState.getValue()).floatValue() - consumed.element;
                if (!FloatUtils.isNegligible(delta)) {
                    if (!FloatUtils.isNegligible(delta - decayEstimator.consume(springSpec, delta))) {
                        animationScope.cancelAnimation();
                        return Unit.INSTANCE;
                    }
                    consumed.element += delta;
                }
                // Even after a full consume, the threshold callback sees the running total and can
                // stop the animation.
                if (((Boolean) thresholdCallback.invoke(Float.valueOf(consumed.element))).booleanValue()) {
                    animationScope.cancelAnimation();
                }
                return Unit.INSTANCE;
            }
            // After measurement, totals the main-axis size of every placeable, appends the total
            // to sizes when a list was given, and advances counter.
            case 5: {
                List sizes = (List) this.first;
                IntRef counter = (IntRef) this.second;
                List list = (List) this.third;
                LayoutConfig layoutConfig = (LayoutConfig) this.fourth;
                MeasureResult measureResult = (MeasureResult) obj;
                PlaceablesArray placeablesArray = measureResult.placeables;
                int count = placeablesArray != null ? placeablesArray.size() : 0;
                int total = 0;
                for (int i = 0; i < count; i++) {
                    PlaceablesArray current = measureResult.placeables;
                    // Example: a packed value of 0x0000006400000032 contributes 0x32, which is 50,
                    // in a vertical layout and 0x64, which is 100, otherwise. A missing placeables
                    // array yields a total of 0.
                    long packed = current != null ? current.get(i) : 0L;
                    // vertical layouts sum the low 32 bits, others the high 32 bits
                    total += (int) (layoutConfig.orientation == Orientation.Vertical ? packed & 0xffffffffL : packed >> 32);
                }
                if (sizes != null) {
                    sizes.add(Integer.valueOf(total));
                }
                // counter stops at list.size(), so it never goes past the number of items in the
                // list.
                if (counter.element != list.size()) {
                    counter.element++;
                }
                return Unit.INSTANCE;
            }
            // Effect body that subscribes only while the lazy holder is active. It wraps a
            // reference cell in a callback adapter and registers the adapter. The new handle is
            // then stored in the holder's currentHandle, in the cell and on the lazy holder, so
            // the cell is filled only after register has returned.
            case 6: {
                LazyStateHolder lazyStateHolder = (LazyStateHolder) this.first;
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) this.second;
                SubscriptionSource subscriptionSource = (SubscriptionSource) this.third;
                SubscriptionOptions subscriptionOptions = (SubscriptionOptions) this.fourth;
                EffectScope effectScope = (EffectScope) obj;
                if (lazyStateHolder.isActive()) {
                    LifecycleHost lifecycleHost = lazyStateHolder.lifecycleHost;
                    LazyItemProvider primaryProvider = lazyStateHolder.primaryProvider;
                    LazyItemProvider secondaryProvider = lazyStateHolder.secondaryProvider;
                    ObjectRef handleRef = new ObjectRef();
                    ValueCallbackAdapter valueCallbackAdapter = new ValueCallbackAdapter(lifecycleHost, primaryProvider, handleRef, 9);
                    SubscriptionRegistry subscriptionRegistry = subscriptionHolder.registry;
                    subscriptionRegistry.register(subscriptionSource, subscriptionOptions, valueCallbackAdapter, secondaryProvider);
                    SubscriptionHandle subscriptionHandle = new SubscriptionHandle(subscriptionHolder, subscriptionRegistry);
                    subscriptionHolder.currentHandle.set(subscriptionHandle);
                    handleRef.element = subscriptionHandle;
                    lazyStateHolder.subscription = subscriptionHandle;
                }
                // A fresh LazyResult is returned whether or not a subscription was made.
                return new LazyResult();
            }
            // Runs action first, then closes the image reader unless shouldClose is given and
            // returns false; a null shouldClose means the reader is always closed. The closeable
            // resource goes to resultCallback afterwards in both cases.
            default: {
                Function0 action = (Function0) this.first;
                Function0 shouldClose = (Function0) this.second;
                ResultCallback resultCallback = (ResultCallback) this.third;
                CloseableResource closeableResource = (CloseableResource) this.fourth;
                ImageReaderHandle imageReaderHandle = (ImageReaderHandle) obj;
                action.invoke();
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    imageReaderHandle.close();
                }
                resultCallback.accept(closeableResource);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor for the measurement branch: kind is fixed to 5 and the fields follow that
     * branch's cast order; position is not stored.
     */
    public ActionLambda(ArrayList sizes, IntRef counter, List list, int position, LayoutConfig layoutConfig) {
        this.kind = 5;
        this.first = sizes;
        this.second = counter;
        this.third = list;
        this.fourth = layoutConfig;
    }
}
