/*
 * Routes many unrelated behaviours through one class. The integer kind fixed at construction
 * decides what target holds, and most methods cast target to the type they expect, so callers may
 * only call the methods that match the kind they built. The image-loading methods work as a set
 * over one loader's memory cache: newCacheKey builds the key, setCacheValue stores decoded images
 * with extras, and getCacheValue reads those extras back to decide whether a cached image still
 * fits a request. Crash handling submits a task, blocks on it, and then continues in then() with
 * report processing driven by the fetched settings.
 */
package app.dispatch2

import android.app.Activity
import android.content.ClipDescription
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import callbacks.StateEventHandler
import classdata.ClassDataEntry
import classdata.ClassDataLocator
import collectionkit.firstOrNullOf
import collectionkit.mutableCopyOf
import com.google.android.gms.internal.measurement.i1_2
import com.google.android.gms.internal.measurement.l1
import com.google.android.gms.internal.measurement.n6_2
import com.google.android.gms.internal.measurement.y0_2
import com.beldetra.pda.databinding.ActivityMainBinding
import com.beldetra.pda.databinding.DialogInputAndRemarkBinding
import com.beldetra.pda.databinding.FragmentMoveBoxBinding
import com.beldetra.pda.databinding.FragmentPackingMaterialSettingBinding
import com.beldetra.pda.databinding.FragmentQueryListBinding
import com.beldetra.pda.databinding.FragmentReceiveSettingBinding
import com.beldetra.pda.ui.page.move_box.MoveBoxFragment
import com.beldetra.pda.ui.page.pack.PackingMaterialSettingFragment
import com.beldetra.pda.ui.page.query.InputAndRemarkDialogFragment
import com.beldetra.pda.ui.page.query.QueryFragment
import com.beldetra.pda.ui.page.receive.ReceiveSettingFragment
import com.jushuitan.JustErp.pda.R
import component.HostedComponent
import connections.ConnectionBridge
import connections.PoolCore
import consent.ConsentCodes
import consent.ConsentSource
import consent.ConsentStatus
import consent.ConsentType
import consent.EventInterceptor
import consent.EventLogger
import consent.LogForwarder
import consent.LogSink
import consent.MeasurementHost
import core.ValuePair
import crash.CrashController
import crash.CrashHandlingTask
import crash.TaskWaiter
import crashsettings.AppSettings
import decoding.DecodeOutcome
import delegation.BindingProperty
import descriptors.FragmentProvider
import descriptors.fragmentsOf
import deserialization.DeserializedFragment
import diagnostics.ViewBindLogger
import fling.FlingTarget
import flowstate.EventEnvelope
import flowstate.PendingEvent
import flowstate.StateEvent
import flowstate.StateHolder
import flowstate.StateSource
import flowstate.StreamAbort
import fragments.BaseFragment
import imaging.BitmapBackedImage
import imaging.ImageData
import imaging.ImageLoaderImpl
import imaging.ImageUri
import imaging.LoadListener
import imaging.filePathOf
import imaging.optionsExtra
import imaging.pathSegmentsOf
import imaging.requestExtra
import java.util.ArrayList
import java.util.Arrays
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import keys.KeyBuilder
import listeners.EventObserver
import loadstate.LoadState
import loadstate.LoadStates
import loadstate.RankedState
import loadstate.ReplaceableState
import loadstate.StickyState
import locking.Lockable
import maputil.frozenCopyOf
import memory.CacheKey
import memory.CacheValue
import memory.LruMap
import memory.StrongEntry
import memory.WeakEntry
import naming.ClassIdentifier
import paths.toFilePath
import reflection.ClassRef
import reflection.PropertyRef
import request.CacheMode
import request.ExtraKeys
import request.LoadOptions
import request.LoadRequest
import request.isConfigAllowed
import scheduling.TaskScheduler
import scoping.runInScope
import sizing.PixelExtent
import sizing.ScaleMode
import sizing.SizePrecision
import sizing.TargetSize
import startup.CrashStartup
import stateflow.StateCell
import stateflow.stateCellOf
import streams.StreamCollector
import support.ContentInfoHolder
import support.DispatchQueue
import support.SettingsSource
import taskhelpers.TaskResults
import tasks.SuccessStep
import tasks.WorkHandle

/**
 * Multi-purpose adapter; [kind] selects which behaviour applies to the wrapped [target].
 */
class TaggedAdapter : StateEventHandler, BindingProperty, FlingTarget, SuccessStep, ClassDataLocator, StateSource,
    Lockable, EventInterceptor {
    /**
     * getValue, then and toString branch on this value. Every other method assumes the caller
     * built the kind whose target type it casts to, and a mismatch fails with a
     * ClassCastException.
     */
    val kind: Int
    /**
     * Mutable because getValue for kind 3 replaces a null target with the binding it creates,
     * caching it for later reads.
     */
    var target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only kind and target are kept; extra is accepted but not stored.
     */
    constructor(kind: Int, target: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * The flag is not read, and target starts as null, so this kind needs a later assignment
     * before any method that casts target.
     */
    constructor(kind: Int, flag: Boolean) {
        val i = kind
        this.kind = i
        this.target = null
    }

    /**
     * Uses kind 24 and puts the given entries into a new EnumMap, so later setSource calls change
     * this map and not the caller's.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        val i = 24
        this.kind = i
        val enumMap = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        this.target = enumMap
        enumMap.putAll(map)
    }

    /**
     * Builds a default target per kind: 18 a PoolCore on the default scheduler, 22 a counter at
     * zero, 23 a state cell, 24 an empty consent map, and any other value a DispatchQueue bound to
     * this adapter.
     */
    constructor(i: Int) {
        this.kind = i
        when (i) {
            18 -> {
                val runner = TaskScheduler.DEFAULT
                this.target = PoolCore(runner)
            }

            22 -> this.target = AtomicInteger(0)
            // Starting at INITIAL matters for offerState, which treats INITIAL as always
            // replaceable.
            23 -> this.target = stateCellOf(LoadStates.INITIAL)
            24 -> {
                val enumMap = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
                this.target = enumMap
            }

            else -> this.target = DispatchQueue(this)
        }
    }

    constructor(flag: Boolean) {
        val i = 15
        this.kind = i
        // Kind 15 wraps a ConnectionBridge that receives this adapter and the flag.
        this.target = ConnectionBridge(this, flag)
    }

    constructor(uri: Uri, description: ClipDescription, uri1: Uri) {
        // Kind 0 picks ContentInfoApi25 on API level 25 (N_MR1) and above, and ContentInfoHolder
        // on older devices.
        this.kind = 0
        this.target =
            if (Build.VERSION_CODES.N_MR1 <= Build.VERSION.SDK_INT) ContentInfoApi25(uri, description, uri1)
            else ContentInfoHolder(uri, description, uri1, 22)
    }

    companion object {
        @JvmStatic
        fun forStatusCode(code: String?): TaggedAdapter {
            // Only a code of exactly one character goes through ConsentCodes.statusFor. Null,
            // empty or longer codes give UNINITIALIZED, so "1" looks up '1' while "12" gives
            // UNINITIALIZED.
            val status = if (!TextUtils.isEmpty(code) && code!!.length <= 1) ConsentCodes.statusFor(code[0])
            else ConsentStatus.UNINITIALIZED
            // Kind 25 carries the resolved status as its target.
            return TaggedAdapter(25, status)
        }
    }

    /**
     * Kind 3 binds the activity layout once and caches the binding in target. The fragment kinds
     * instead keep the binding as a tag on the fragment's root view, so a recreated view carries
     * no tag and gets bound again.
     */
    override fun getValue(property: PropertyRef, thisRef: Any?): Any? {
        when (kind) {
            3 -> {
                val activity = thisRef as Activity
                var binding = target as ActivityMainBinding?
                if (binding == null) {
                    // android.R.id.content is the frame that holds the layout set with
                    // setContentView, so its first child is that layout's root.
                    val view: View? = activity.findViewById(android.R.id.content)
                    if (view == null) {
                        ViewBindLogger.report("ViewBindExt Activity viewBind rootView is null")
                    }
                    val childAt = (view as ViewGroup).getChildAt(0)
                    binding = ActivityMainBinding.bind(childAt!!)
                    target = binding
                }
                return binding
            }

            8 -> {
                val fragment = thisRef as BaseFragment
                // Kind 8 reads the cached tag from the target fragment's view, then falls back to
                // binding the delegating fragment's view.
                val tag = (target as MoveBoxFragment).requireView().getTag(R.id.tag_view_bind)
                var binding = tag as? FragmentMoveBoxBinding
                if (binding == null) {
                    ViewBindLogger.report("ViewBindExt Fragment viewBind binding is null")
                }
                if (binding == null) {
                    // Storing the new binding under R.id.tag_view_bind lets the next read return
                    // it without binding again.
                    binding = FragmentMoveBoxBinding.bind(fragment.requireView())
                    fragment.requireView().setTag(R.id.tag_view_bind, binding)
                }
                return binding
            }

            10 -> {
                val fragment = thisRef as BaseFragment
                val tag = (target as PackingMaterialSettingFragment).requireView().getTag(R.id.tag_view_bind)
                var binding = tag as? FragmentPackingMaterialSettingBinding
                if (binding == null) {
                    ViewBindLogger.report("ViewBindExt Fragment viewBind binding is null")
                }
                if (binding == null) {
                    binding = FragmentPackingMaterialSettingBinding.bind(fragment.requireView())
                    fragment.requireView().setTag(R.id.tag_view_bind, binding)
                }
                return binding
            }

            16 -> {
                val fragment = thisRef as BaseFragment
                val tag = (target as InputAndRemarkDialogFragment).requireView().getTag(R.id.tag_view_bind)
                var binding = tag as? DialogInputAndRemarkBinding
                if (binding == null) {
                    ViewBindLogger.report("ViewBindExt Fragment viewBind binding is null")
                }
                if (binding == null) {
                    binding = DialogInputAndRemarkBinding.bind(fragment.requireView())
                    fragment.requireView().setTag(R.id.tag_view_bind, binding)
                }
                return binding
            }

            17 -> {
                val fragment = thisRef as BaseFragment
                val tag = (target as QueryFragment).requireView().getTag(R.id.tag_view_bind)
                var binding = tag as? FragmentQueryListBinding
                if (binding == null) {
                    ViewBindLogger.report("ViewBindExt Fragment viewBind binding is null")
                }
                if (binding == null) {
                    binding = FragmentQueryListBinding.bind(fragment.requireView())
                    fragment.requireView().setTag(R.id.tag_view_bind, binding)
                }
                return binding
            }

            else -> {
                // Any kind not listed above lands here and expects a ReceiveSettingFragment as
                // target.
                val fragment = thisRef as BaseFragment
                val tag = (target as ReceiveSettingFragment).requireView().getTag(R.id.tag_view_bind)
                var binding = tag as? FragmentReceiveSettingBinding
                if (binding == null) {
                    ViewBindLogger.report("ViewBindExt Fragment viewBind binding is null")
                }
                if (binding == null) {
                    binding = FragmentReceiveSettingBinding.bind(fragment.requireView())
                    fragment.requireView().setTag(R.id.tag_view_bind, binding)
                }
                return binding
            }
        }
    }

    /**
     * Aborting the scroller stops any running fling animation at its current offset.
     */
    override fun stopFling() {
        (target as NestedScrollView).mScroller.abortAnimation()
    }

    override fun scaledScroll(): Float {
        // The sign is flipped from the vertical scroll factor, so callers get the negated value.
        return -((target as NestedScrollView).getVerticalScrollFactorCompat())
    }

    override fun startFling(velocity: Float): Boolean {
        // A zero velocity has nothing to fling; false tells the caller that no scroll started.
        if (velocity == 0f) {
            return false
        }

        // The running fling is cancelled first so two animations never drive the scroller at once.
        // The velocity is then truncated to an Int, so 1234.9 becomes 1234.
        stopFling()
        (target as NestedScrollView).fling(velocity.toInt())
        return true
    }

    override fun onEvent(origin: String?, name: String?, params: Bundle?) {
        // Only calls with an empty or null origin are accepted, and any other origin throws. The
        // name argument is ignored: params are always logged under origin "auto" and name "_err"
        // with the current time.
        val logger = target as EventLogger
        if (!TextUtils.isEmpty(origin)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        logger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    override fun handle(event: StateEvent) {
        // The relay is another adapter whose target is a DispatchQueue. An event that is not a
        // PendingEvent posts null as the first argument, but the event is still wrapped in an
        // envelope.
        val relay = (target as StateHolder).relay
        (relay.target as DispatchQueue).post(event as? PendingEvent, EventEnvelope(event))
    }

    /**
     * Scans every package fragment for the class's package in order and returns the first class
     * data found in a DeserializedFragment. Other fragment types are skipped, and null means no
     * fragment had it.
     */
    override fun findClassData(classId: ClassIdentifier): ClassDataEntry? {
        val provider = target as FragmentProvider
        for (fragment in fragmentsOf(provider, classId.packageFqName)) {
            if (fragment is DeserializedFragment) {
                val classData = fragment.classDataFinder.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    /** Returns the memory-cached value for [key] if it still satisfies the requested size and bitmap config. */
    fun getCacheValue(request: LoadRequest, key: CacheKey, size: TargetSize, scale: ScaleMode): CacheValue? {
        // When the policy disallows reads, the method returns null without touching the cache.
        // Otherwise it looks in the strong cache, then the weak cache, and then checks the hit
        // against the request's bitmap config and size.
        val policy = request.memoryCachePolicy
        val precision = request.precision
        if (policy.readEnabled) {
            val cache = (target as ImageLoaderImpl).memoryCache()
            val value: CacheValue?
            if (cache != null) {
                // The lookup holds the same cache lock that setCacheValue takes, so a read never
                // sees a half-finished write.
                value = synchronized(cache.lock) {
                    val entry = ((cache.strongCache.lru as LruMap).map as LinkedHashMap<*, *>)[key] as StrongEntry?
                    var weakHit: CacheValue? = null
                    var found: CacheValue? = if (entry != null) CacheValue(entry.image, entry.extras) else null
                    // Weak entries are consulted only on a strong miss. The first entry whose
                    // image is still reachable wins, and cleared references are skipped.
                    if (found == null) {
                        val weakCache = cache.weakCache
                        val list = (weakCache.entries as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                        if (list != null) {
                            val count = list.size
                            for (index in 0 until count) {
                                val weakEntry = list[index] as WeakEntry
                                val image = weakEntry.imageRef.get() as ImageData?
                                val candidate = if (image != null) CacheValue(image, weakEntry.extras) else null
                                if (candidate != null) {
                                    weakHit = candidate
                                    break
                                }
                            }
                            // Cleanup runs whenever a weak list existed for the key, whether or
                            // not a live image was found.
                            weakCache.cleanUpIfNeeded()
                        }
                        found = weakHit
                    }
                    // A non-shareable image is returned for this read but removed from the cache,
                    // so a later lookup for the same key misses.
                    if (found != null && !found.image.isShareable()) {
                        cache.remove(key)
                    }
                    found
                }
            } else {
                value = null
            }
            if (value != null) {
                val image = value.image
                val bitmapImage = image as? BitmapBackedImage
                val configOk: Boolean
                // Images that are not bitmap-backed skip the config check. A bitmap whose config
                // is null is judged as ARGB_8888.
                if (bitmapImage == null) {
                    configOk = true
                } else {
                    val config = bitmapImage.bitmap.config
                    configOk = isConfigAllowed(request, config ?: Bitmap.Config.ARGB_8888)
                }
                val valid: Boolean
                if (configOk) {
                    // newCacheKey adds coil#size only when transformations are present. Such an
                    // entry matches only a request whose size string is exactly equal, with no
                    // scaling tolerance.
                    val sizeKey = key.extras["coil#size"] as String?
                    if (sizeKey != null) {
                        valid = sizeKey == size.toString()
                    } else {
                        // Without a size in the key, size is checked only if the cached image was
                        // sampled, or if the request has a concrete size and a precision other
                        // than INEXACT. In every other case any cached size is accepted.
                        val sampled = value.extras["coil#is_sampled"] as? Boolean
                        if ((sampled ?: false) || size != TargetSize.ORIGINAL && precision != SizePrecision.INEXACT) {
                            val srcWidth = image.width()
                            val srcHeight = image.height()
                            // Bitmaps are also capped by the request's maxBitmapSize. Undefined
                            // dimensions become Int.MAX_VALUE, so Math.min picks the other limit.
                            val maxSize: TargetSize = if (image is BitmapBackedImage) {
                                requestExtra(request, ExtraKeys.maxBitmapSize) as TargetSize
                            } else {
                                TargetSize.ORIGINAL
                            }
                            val requestedWidth = size.width
                            val widthLimit = if (requestedWidth is PixelExtent) requestedWidth.px else Int.MAX_VALUE
                            val maxWidth = maxSize.width
                            val dstWidth = Math.min(widthLimit, if (maxWidth is PixelExtent) maxWidth.px else Int.MAX_VALUE)
                            val requestedHeight = size.height
                            val heightLimit = if (requestedHeight is PixelExtent) requestedHeight.px else Int.MAX_VALUE
                            val maxHeight = maxSize.height
                            val dstHeight =
                                Math.min(heightLimit, if (maxHeight is PixelExtent) maxHeight.px else Int.MAX_VALUE)
                            // Each multiplier is target over source. For example, a cached 200x100
                            // image and a 100x100 target give a width multiplier of 0.5 and a
                            // height multiplier of 1.0.
                            var multiplier = dstWidth.toDouble() / srcWidth
                            val heightMultiplier = dstHeight.toDouble() / srcHeight
                            val ordinal =
                                (if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else ScaleMode.FIT).ordinal
                            val difference: Int
                            // Ordinal 0 follows the side with the larger multiplier, and ordinal 1
                            // follows the smaller. In the 200x100 to 100x100 case, ordinal 0 picks
                            // height with difference 0 and multiplier 1.0, while ordinal 1 picks
                            // width with difference 100 and multiplier 0.5.
                            when (ordinal) {
                                0 -> if (multiplier > heightMultiplier) {
                                    difference = Math.abs(dstWidth - srcWidth)
                                } else {
                                    difference = Math.abs(dstHeight - srcHeight)
                                    multiplier = heightMultiplier
                                }

                                1 -> if (multiplier < heightMultiplier) {
                                    difference = Math.abs(dstWidth - srcWidth)
                                } else {
                                    difference = Math.abs(dstHeight - srcHeight)
                                    multiplier = heightMultiplier
                                }

                                else -> throw n6_2(0)
                            }
                            // A difference of at most one pixel on the chosen side counts as a
                            // match, absorbing rounding without checking the multiplier.
                            if (difference > 1) {
                                // Precision ordinal 0 needs the multiplier to be exactly 1.0.
                                // Ordinal 1 accepts any cached image at least as large as the
                                // target (multiplier at most 1.0), so the ordinal-1 scale case
                                // above passes only under precision ordinal 1.
                                valid = when (precision.ordinal) {
                                    0 -> multiplier == 1.0
                                    1 -> multiplier <= 1.0
                                    else -> throw n6_2(0)
                                }
                            } else {
                                valid = true
                            }
                        } else {
                            valid = true
                        }
                    }
                } else {
                    // A bitmap config the request disallows rejects the hit even when the size
                    // would fit.
                    valid = false
                }
                if (valid) {
                    return value
                }
            }
        }
        return null
    }

    fun currentState(): LoadState {
        // Reads the kind-23 state cell; offerState is the only method here that writes it.
        return (target as StateCell).get() as LoadState
    }

    /** Builds the memory cache key for [data], or null when caching is disabled or no key builder matches. */
    fun newCacheKey(request: LoadRequest, data: Any?, options: LoadOptions, listener: LoadListener): CacheKey? {
        // Returns null when the policy is DISABLED. Otherwise the keyers are walked in
        // registration order.
        val policy = request.memoryCachePolicy
        val extras = request.memoryCacheKeyExtras
        if (policy != CacheMode.DISABLED) {
            val keyers = (target as ImageLoaderImpl).components.keyers
            val count = keyers.size
            var index = 0
            var key: String? = null
            // The first keyer whose class accepts data and whose builder yields a non-null key
            // wins. A null key lets the loop try the keyers after it, and running out of keyers
            // gives a null result.
            while (true) {
                if (index >= count) {
                    key = null
                    break
                }
                val entry = keyers[index] as ValuePair
                val keyBuilder = entry.first
                if ((entry.second as ClassRef).isInstance(data)) {
                    // Variant 0 handles android.resource URIs and variant 1 handles local files.
                    // Any other variant uses the URI's text unchanged.
                    key = when ((keyBuilder as KeyBuilder).variant) {
                        0 -> {
                            val uri = data as ImageUri
                            if (uri.scheme == "android.resource") {
                                val text = uri.toString()
                                val configuration: Configuration = options.context.resources.configuration
                                // Appends the night-mode bits of uiMode (mask 0x30) so day and
                                // night resources cache apart; night mode (0x20) gives a ":32"
                                // suffix.
                                text + ":" + (configuration.uiMode and 0x30)
                            } else {
                                null
                            }
                        }

                        1 -> {
                            val uri = data as ImageUri
                            val scheme = uri.scheme
                            // Variant 1 keys only local files. A non-file scheme or a missing path
                            // gives null, and so do file URIs whose first segment is android_asset
                            // and requests without addLastModifiedToKey.
                            if (scheme != null && scheme != "file" || uri.path == null) {
                                null
                            } else if (uri.scheme == "file" && firstOrNullOf(pathSegmentsOf(uri)) == "android_asset"
                                || !(optionsExtra(options, ExtraKeys.addLastModifiedToKey) as Boolean)
                            ) {
                                null
                            } else {
                                val path = filePathOf(uri)
                                if (path != null) {
                                    val fileSystem = options.fileSystem
                                    // The last-modified time is appended as "<uri>-<millis>", so
                                    // an edited file gets a new key. A file with no recorded time
                                    // gets the suffix "null".
                                    val lastModified = fileSystem.metadataOf(toFilePath(path)).lastModifiedMillis as Long?
                                    "$uri-$lastModified"
                                } else {
                                    null
                                }
                            }
                        }

                        else -> (data as ImageUri).text
                    }
                    if (key != null) {
                        break
                    }
                }
                index++
            }
            if (key == null) {
                return null
            }
            // With transformations, the key also records the target size, and getCacheValue then
            // requires that size to match exactly.
            if (!(requestExtra(request, ExtraKeys.transformations) as List<*>).isEmpty()) {
                val map = mutableCopyOf(extras)
                map["coil#size"] = options.size.toString()
                return CacheKey(key, map)
            }
            // Without transformations the request's extras are used as given.
            return CacheKey(key, extras)
        }
        return null
    }

    fun handleUncaughtException(settingsSource: SettingsSource, thread: Thread, ex: Throwable) {
        val controller = target as CrashController
        // The controller's monitor is held for the whole handling, so concurrent uncaught
        // exceptions are processed one after another. The crashing thread blocks until
        // TaskWaiter.await returns or throws.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
            // 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
            // this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.workers.commonWorker.submitTask(
                CrashHandlingTask(controller, currentTimeMillis, ex, thread, settingsSource)
            )
            // Exceptions from the wait are logged and swallowed, so handling continues even when
            // settings or reports could not be fetched in time.
            try {
                TaskWaiter.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    fun registerListener(listener: EventObserver) {
        val sdk = target as l1
        val listeners = sdk.c
        val wrapper: i1_2
        synchronized(listeners) {
            // Duplicate registrations are detected by equality with each stored pair's first
            // element; a repeat logs a warning and returns without adding anything.
            for (index in 0 until listeners.size) {
                if (listener == (listeners[index] as Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    return
                }
            }
            wrapper = i1_2(listener)
            // The listener and its wrapper are recorded together under the list's lock before any
            // registration is attempted.
            listeners.add(Pair(listener, wrapper))
        }
        // Direct registration is tried only when sdk.f is set, and a success returns at once.
        if (sdk.f != null) {
            try {
                sdk.f.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                // Only the listed exception types fall through to the retry below; any other
                // exception propagates to the caller.
                if (e !is RemoteException && e !is BadParcelableException && e !is IllegalArgumentException
                    && e !is IllegalStateException && e !is NetworkOnMainThreadException
                    && e !is NullPointerException && e !is SecurityException && e !is UnsupportedOperationException
                ) {
                    throw e
                }
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        // Reached when sdk.f is null or the direct attempt failed with a listed exception, passing
        // the same wrapper so the stored pair stays valid.
        sdk.a(y0_2(sdk, wrapper, 3))
    }

    override suspend fun collect(collector: StreamCollector) {
        try {
            runInScope {
                // The collector receives from this adapter inside runInScope, which ties the
                // StreamAbort owner check below to this instance.
                collector.receiveFrom(this@TaggedAdapter)
            }
        } catch (e: StreamAbort) {
            // Only aborts raised for this source end the collection quietly.
            if (e.owner !== this) {
                throw e
            }
        }
    }

    /**
     * Backed by a ReentrantLock, so each lock must be matched by an unlock on the same thread;
     * unlocking from another thread throws IllegalMonitorStateException.
     */
    override fun lock() {
        (target as ReentrantLock).lock()
    }

    fun setCacheValue(key: CacheKey?, request: LoadRequest, outcome: DecodeOutcome): Boolean {
        // Writes only when a key exists, the policy allows writes and the image is shareable. This
        // mirrors getCacheValue, which evicts non-shareable images on read. The result is true
        // only when the strong cache was written.
        if (key != null && request.memoryCachePolicy.writeEnabled && outcome.image.isShareable()) {
            val cache = (target as ImageLoaderImpl).memoryCache()
            if (cache != null) {
                val extras = LinkedHashMap<String, Any?>()
                // getCacheValue reads coil#is_sampled back to decide whether the size must be
                // rechecked.
                extras["coil#is_sampled"] = outcome.isSampled
                val diskCacheKey = outcome.diskCacheKey
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                val image = outcome.image
                // The extras are frozen before the lock is taken, keeping the locked section
                // short.
                val frozenExtras = frozenCopyOf(extras)
                synchronized(cache.lock) {
                    val byteSize = image.byteSize()
                    // A negative size throws while the lock is held. Leaving the synchronized
                    // block releases the lock, and nothing is stored.
                    if (byteSize < 0L) {
                        val message = "Image size must be non-negative: $byteSize"
                        throw IllegalStateException(message.toString())
                    }
                    cache.strongCache.put(key, image, frozenExtras, byteSize)
                }
                return true
            }
        }
        return false
    }

    /** Atomically replaces the current state with [newState] unless the current state takes precedence. */
    fun offerState(newState: LoadState) {
        // The loop retries until compareAndSet succeeds, so a change by another thread between
        // read and write forces a fresh decision.
        val cell = target as StateCell
        var current: Any?
        var next: LoadState
        do {
            current = cell.get()
            next = current as LoadState
            // INITIAL and any ReplaceableState are always replaced. A RankedState is replaced only
            // by a strictly higher priority, so a current 2 keeps against a new 2 and yields to a
            // new 3. A StickyState is never replaced, and any other state type throws.
            if (if (next is ReplaceableState) false else next != LoadStates.INITIAL) {
                if (next !is RankedState) {
                    if (next !is StickyState) {
                        throw n6_2(0)
                    }
                    // continue jumps to the while condition, which sets the current value onto
                    // itself, so the loop ends with the state unchanged.
                    continue
                }
                if (newState.priority <= next.priority) {
                    continue
                }
            }
            next = newState
        } while (!cell.compareAndSet(current, next))
    }

    fun logAtLevel(level: Int, message: String?, args: List<*>, fromService: Boolean, fromClient: Boolean) {
        val forwarder: HostedComponent = target as LogForwarder
        // The sink is chosen by level: 1 verbose, 2 error, 4 debug, 5 warn, and any other level
        // info. For error and warn, fromService selects the service channel first, then fromClient
        // selects the client channel, and otherwise the plain channel is used.
        val index = level - 1
        val sink: LogSink
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        val channels = (forwarder.host as MeasurementHost).logChannels
                        // checkInitialized runs on every branch before a channel is read, so an
                        // uninitialised host fails here rather than on a null sink.
                        MeasurementHost.checkInitialized(channels)
                        sink = channels.info
                    } else if (fromService) {
                        val channels = (forwarder.host as MeasurementHost).logChannels
                        MeasurementHost.checkInitialized(channels)
                        sink = channels.warnService
                    } else if (!fromClient) {
                        val channels = (forwarder.host as MeasurementHost).logChannels
                        MeasurementHost.checkInitialized(channels)
                        sink = channels.warn
                    } else {
                        val channels = (forwarder.host as MeasurementHost).logChannels
                        MeasurementHost.checkInitialized(channels)
                        sink = channels.warnClient
                    }
                } else {
                    val channels = (forwarder.host as MeasurementHost).logChannels
                    MeasurementHost.checkInitialized(channels)
                    sink = channels.debug
                }
            } else if (fromService) {
                val channels = (forwarder.host as MeasurementHost).logChannels
                MeasurementHost.checkInitialized(channels)
                sink = channels.errorService
            } else if (!fromClient) {
                val channels = (forwarder.host as MeasurementHost).logChannels
                MeasurementHost.checkInitialized(channels)
                sink = channels.error
            } else {
                val channels = (forwarder.host as MeasurementHost).logChannels
                MeasurementHost.checkInitialized(channels)
                sink = channels.errorClient
            }
        } else {
            val channels = (forwarder.host as MeasurementHost).logChannels
            MeasurementHost.checkInitialized(channels)
            sink = channels.verbose
        }
        // The argument count picks the sink call. One, two or three arguments are passed through,
        // while zero or more than three log only the message and drop the arguments. The
        // two-argument call takes the message last.
        val size = args.size
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    sink.logMessage(message)
                    return
                }
                sink.logWithThreeArgs(message, args[0], args[1], args[2])
                return
            }
            sink.logWithTwoArgs(args[0], args[1], message)
            return
        }
        sink.logWithArg(args[0], message)
    }

    /** Maps a numeric consent source code to its [ConsentSource]. */
    fun setSourceCode(type: ConsentType, code: Int) {
        // Codes map as -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to INITIALIZATION, and
        // any other value to UNSET. The result replaces any earlier source for that type in the
        // kind-24 map.
        val source: ConsentSource
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = ConsentSource.MANIFEST
                } else if (code != 0) {
                    source = if (code != 30) ConsentSource.UNSET else ConsentSource.INITIALIZATION
                } else {
                    source = ConsentSource.API
                }
            } else {
                source = ConsentSource.API
            }
        } else {
            source = ConsentSource.TCF
        }
        (target as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    /**
     * Replaces any earlier source for the type in the kind-24 map without translation.
     */
    fun setSource(type: ConsentType, source: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    override fun toString(): String {
        val result: String
        // Kind 24 writes "1" followed by one source code per ConsentType in enum order, with a
        // missing type written as UNSET's code. The string is therefore always one character
        // longer than the number of types. Other kinds use the default Object text.
        if (this.kind == 24) {
            val builder = StringBuilder("1")
            for (type in ConsentType.values()) {
                var source = (target as EnumMap<*, *>)[type] as ConsentSource?
                if (source == null) {
                    source = ConsentSource.UNSET
                }
                builder.append(source.code)
            }
            result = builder.toString()
        } else {
            result = super.toString()
        }

        return result
    }

    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    /**
     * Runs after app settings are fetched. Null settings, for either kind, log a warning and
     * return a handle that is already finished with null.
     */
    override fun then(result: Any?): WorkHandle<*> {
        when (kind) {
            6 -> {
                val settings = result as AppSettings?
                val controller = (target as CrashHandlingTask).controller
                val handle: WorkHandle<*>
                if (settings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
                    handle = TaskResults.forResult(null)
                } else {
                    // Kind 6 returns a handle that completes only when report processing and
                    // report sending have both finished, so the crash-time wait in
                    // handleUncaughtException covers both.
                    handle = TaskResults.whenAll(
                        Arrays.asList(
                            CrashController.processReports(controller),
                            controller.reportManager.sendReports(controller.workers.commonWorker, null)
                        )
                    )
                }
                return handle
            }

            else -> {
                val settings = result as AppSettings?
                val startup = target as CrashStartup
                val handle: WorkHandle<*>
                if (settings == null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Received null app settings at app startup. Cannot send cached reports", null
                    )
                    handle = TaskResults.forResult(null)
                } else {
                    val controller = startup.controller as CrashController
                    // The startup kind starts processing and sending but does not wait for them.
                    // It marks reportsReady and returns a handle that has already finished.
                    CrashController.processReports(controller)
                    controller.reportManager.sendReports(controller.workers.commonWorker, null)
                    controller.reportsReady.trySetResult(null)
                    handle = TaskResults.forResult(null)
                }
                return handle
            }
        }
    }
}
