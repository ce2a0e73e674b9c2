/*
 * Produces a value on each call through one no-argument function, with the integer kind fixed at
 * construction deciding which branch runs. Most branches build or return a fixed object, while
 * some return null, Unit or true, and two throw at once to report a missing composition local.
 * Reflection branches look up a generated modules class and fall back to null or an empty list
 * after logging the error. One branch reads a system property and turns its comma-separated longs
 * into a set of bit indices.
 */
package app.bridge

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import expo.modules.core.interfaces.Package
import expo.modules.kotlin.ModulesProvider
import java.util.BitSet
import java.util.LinkedHashMap
import java.util.regex.Pattern

/** Zero-argument factories; [kind] selects the value that [invoke] produces. */
class ModuleFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> BridgeDefaults()
        // Each call starts a new handler thread and returns a Handler on its looper; nothing here
        // quits that thread, so repeated calls create more threads.
        1 -> Handler(HandlerThread("FrescoAnimationWorker").apply { start() }.looper)
        2 -> C0.K_2.a
        3 -> C0.s0_2()
        4 -> C0.H0_2(0)
        5 -> D1.a_2.x
        6 -> null
        7 -> F1.f_2(LinkedHashMap())
        8 -> null
        9 -> Unit
        10 -> true
        11 -> null
        12 -> null
        13 -> I5.d_2()
        14 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
        15 -> try {
            // Any exception from the constructor lookup, the instance creation or the cast is
            // caught, logged, and turned into a null result.
            Xa.c_2::class.java.getConstructor().newInstance() as ModulesProvider
        } catch (e: Exception) {
            Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", e)
            null
        }
        16 -> null
        17 -> true
        18 -> Pattern.compile("[-/ ]")
        19 -> emptyMap<Any, Any>()
        20 -> "[RNScreens] ReactContext missing in onHostResume! This should not happen."
        21 -> P1.V_2(P1.C_2.c(1308617531))
        22 -> null
        23 -> G2.j_2(0L)
        24 -> G2.j_2(0L)
        25 -> (Build.BRAND == "google")
        26 -> {
            // Reads the comma separated long words of the backported-fix bitset and returns the indices of its set bits.
            val property = try {
                // SystemProperties is reached by reflection; any failure leaves an empty string,
                // which then parses to no longs.
                val c = Class.forName("android.os.SystemProperties")
                c.getMethod("get", String::class.java, String::class.java)
                    .invoke(c, "ro.build.backported_fixes.alias_bitset.long_list", "") as String
            } catch (_: Exception) {
                ""
            }
            val longs = buildList {
                // Parsing stops at the first part that is not a valid long and keeps only the
                // earlier parts; for example, "5,x,3" gives [5] and an empty string gives [].
                for (part in property.split(',')) {
                    try {
                        add(part.toLong())
                    } catch (_: NumberFormatException) {
                        break
                    }
                }
            }
            // Longs are read little-endian, so bit i of longs[0] is index i and bit i of longs[1]
            // is index 64 + i; for example, [5] sets indices 0 and 2.
            val bits = BitSet.valueOf(longs.toLongArray())
            val size = bits.size()
            // A bitset with no words gives the empty set; otherwise size() also serves as the
            // capacity hint.
            if (size != 0) {
                buildSet(size) {
                    var index = 0
                    // Index 0 is tested directly because nextSetBit is only asked from index + 1.
                    // The loop ends when nextSetBit returns -1, and the MAX_VALUE check stops
                    // index + 1 from overflowing. For [5] the trace is 0, then 2, then -1, giving
                    // {0, 2}.
                    while (index >= 0) {
                        if (bits.get(index)) {
                            add(index)
                        }
                        if (index == Int.MAX_VALUE) {
                            break
                        }
                        index = bits.nextSetBit(index + 1)
                    }
                }
            } else {
                emptySet<Int>()
            }
        }
        27 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        28 -> W2.a_2()
        else -> try {
            // Every kind above 28 lands here; any failure in the reflective call or the cast is
            // logged and gives an empty list.
            @Suppress("UNCHECKED_CAST")
            val packageList = Xa.c_2::class.java.getMethod("getPackageList").invoke(null) as List<Package>
            packageList.sortedWith(G.d_2(9))
        } catch (e: Exception) {
            Log.e("ExpoModulesPackage", "Couldn't get expo package list.", e)
            emptyList<Package>()
        }
    }
}
