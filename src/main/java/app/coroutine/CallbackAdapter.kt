/*
 * Wraps a single-argument call and routes it by caseIndex to one of many unrelated handlers. Each
 * branch casts the argument and the inherited y to the types it expects, then forwards to them.
 * The handlers deliver a job failure, launch coroutines for the entries of a grouped table,
 * reorder and prune an operation queue, dispatch events, start image capture or picking, turn a
 * key event into a text edit, and look up properties. If caseIndex does not match the argument
 * type, the cast throws ClassCastException.
 */
package app.coroutine

import A.J0_2
import A.f0_2
import A.j1_2


import E.e1_2
import E.f1_2
import E.g1_2
import E.h1_2

import android.util.Log

import com.canhub.cropper.CropImageActivity

import expo.modules.kotlin.jni.JavaCallback

import java.io.File
import java.util.Collections

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart

/**
 * caseIndex is fixed at construction and selects the branch on every invoke; any value other than
 * 0 to 12 gets the same property lookup as 13.
 */
class CallbackAdapter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, flags2: Int, @JvmField val caseIndex: Int) : gd.h_2(arity, receiver, owner, name, signature, flags, flags2), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when(caseIndex) {
            0 -> {
                // The nullable cast lets a null argument through, so onFailure can receive a null
                // cause.
                val e = value as Throwable?
                (y as JobNode).onFailure(e)
                return Unit
            }
            1 -> {
                val booleanValue = value as Boolean
                val node = y as C0.g_2
                val pending = node.H0_3
                // A true argument only calls r1(); the pending table and J0 are left untouched.
                if (booleanValue) {
                    node.r1()
                } else {
                    // With t0 null nothing is passed to launch, but pending.a(), clearing J0 and
                    // s1() still run.
                    if (node.t0 != null) {
                        val elements = pending.c
                        val metadata = pending.a
                        var i = 0
                        // Group indexes run from 0 to last inclusive; with fewer than two metadata
                        // words, no group is scanned.
                        val last = metadata.size - 2
                        if (last >= 0) {
                            // Walk the metadata groups and launch a task for every occupied slot
                            while (true) {
                                var group = metadata[i]
                                // A group that fails this mask test is skipped without looking at
                                // its bytes.
                                if (group.inv() shl 7 and group and -9187201950435737472L != -9187201950435737472L) {
                                    // For i < last, (i - last).inv() is non-negative, so endIndex
                                    // is 8; for i == last it is -1, ushr 31 gives 1, and endIndex
                                    // is 7, so the final group checks only seven slots.
                                    val endIndex = 8 - ((i - last).inv() ushr 31)
                                    for (j in 0 until endIndex) {
                                        // The low byte of group describes slot j; a value below
                                        // 128 means elements[i * 8 + j] holds an entry, for
                                        // example index 19 when i is 2 and j is 3.
                                        if (group and 0xFFL < 128L) {
                                            val item = elements[(i shl 3) + j] as J0.n_2
                                            Builders.launch(node.U0(), null, null, C0.e_2(node, item, null, 0), 3)
                                        }
                                        // Shifting right by 8 brings the next slot's byte into the
                                        // low position.
                                        group = group shr 8
                                    }
                                    // Only the final group has endIndex 7, so this break ends the
                                    // scan at the same point as the check on i == last.
                                    if (endIndex != 8) break
                                }
                                if (i == last) break
                                i++
                            }
                        }
                        val current = node.J0
                        if (current != null) {
                            Builders.launch(node.U0(), null, null, C0.e_2(node, current, null, 1), 3)
                        }
                    }
                    // Clearing runs only after every launch has captured its item in its C0.e_2
                    // block.
                    pending.a()
                    node.J0 = null
                    node.s1()
                }
                return Unit
            }
            2 -> {
                // The list is reordered and pruned in place, so the caller sees the changes.
                val pendingQueue = value as MutableList<E.j0_2>

                val es = ArrayList<E.j0_2>()
                val iterator = pendingQueue.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if(next is e1_2) {
                        es.add(next)
                    }
                }
                pendingQueue.removeAll(es)

                // Re-insert the e1_2 entries at the front, keeping their original order
                val firstGroup = if (es.size <= 1) {
                    es.toList()
                } else {
                    val data = es.toMutableList()
                    Collections.reverse(data)
                    data
                }
                for(e in firstGroup) {
                    pendingQueue.add(0, e)
                }

                // Only the last f1_2 counts, and only when it sits after index 0; if there is none
                // (-1) or it is at index 0, no entries are closed.
                val firstReplace = pendingQueue.indexOfLast { it is f1_2 }
                if(firstReplace > 0) {
                    val closeAll = pendingQueue[firstReplace] as f1_2
                    // Each removal takes index 0, so after firstReplace removals the f1_2 is at
                    // the front; e1_2 entries moved ahead of it are dropped too.
                    for (i in 0 until firstReplace) {
                        val item = pendingQueue.removeAt(0)
                        val job = when(item) {
                            is g1_2 -> item.b
                            is f1_2 -> item.a
                            else -> null
                        }
                        if(job != null) {
                            closeAll.a.M(j1_2(5, job))
                        }
                        if(item is h1_2) {
                            item.a.a(null)
                        }
                    }
                }

                // Indexes are collected first and removed later, so the scan sees the list
                // unchanged.
                val pruned = mutableSetOf<Int>()
                pendingQueue.forEachIndexed { i, age ->
                    val target = when (age) {
                        is h1_2 -> {
                            val attribute = age.a.a
                            // An h1_2 is pruned by the first later g1_2 whose D.o_2 key is in this
                            // set, or by a later h1_2 with the same attribute or a different key
                            // set.
                            val restrictionIds = (age.b + D.o_2(attribute)).toSet()
                            ((i + 1)..pendingQueue.lastIndex).firstOrNull { index ->
                                when(val it = pendingQueue[index]) {
                                    is g1_2 -> {
                                        val itAttr = it.a
                                        restrictionIds.contains(D.o_2(itAttr))
                                    }
                                    is h1_2 -> {
                                        val itAttr = it.a.a
                                        val itRestrictionIds = (it.b + D.o_2(itAttr)).toSet()
                                        attribute == itAttr || restrictionIds != itRestrictionIds
                                    }
                                    else -> false
                                }
                            }
                        }
                        is g1_2 -> {
                            (i + 1..pendingQueue.lastIndex).firstOrNull {
                                val it = pendingQueue[it]
                                it is g1_2 && it.a == age.a
                            }
                        }
                        else -> null
                    }
                    if (target != null) {
                        val toBeRemoved = pendingQueue[target]
                        Log.d("CXCP", "$age is pruned by $toBeRemoved")
                        pruned.add(i)
                        if(age is g1_2 && toBeRemoved is g1_2) {
                            // Only a g1_2 pruned by a g1_2 is handed to the later entry's b; a
                            // pruned h1_2 is released through a(null) after removal.
                            toBeRemoved.b.M(j1_2(6, age))
                        }
                    }
                }

                val prunedAge = ArrayList<E.j0_2>()
                for(i in pruned.sorted()) {
                    // Earlier removals shift later indexes down, so the count already removed is
                    // subtracted: for pruned {1, 4}, index 1 is removed, then index 3.
                    prunedAge.add(pendingQueue.removeAt(i - prunedAge.size))
                }
                for(i in prunedAge) {
                    if (i is h1_2) {
                        i.a.a(null)
                    }
                }

                return Unit
            }
            3 -> {
                // Entries that are neither j_2 nor n_2 are ignored; n_2 entries start
                // UNDISPATCHED, so they run on the current thread until their first suspension.
                val list = value as List<H.p_2>
                val u = y as H.u_2
                for (p in list) {
                    if (p is H.j_2) {
                        u.e(p.a)
                    } else if (p is H.n_2) {
                        Builders.launch(u.Z, null, CoroutineStart.UNDISPATCHED, f0_2(p, null, 16), 1)
                    }
                }
                return Unit
            }
            4 -> {
                val element = value as Vd.e_2
                // Cases 4 and 5 return the forwarded result instead of Unit.
                return (y as Jd.o_2).N(element)
            }
            5 -> {
                val element = value as Vd.e_2
                return (y as Jd.o_2).O(element)
            }
            6 -> {
                (y as JavaCallback).f(value)
                return Unit
            }
            7 -> {
                (y as Lb.m_2).resolve(value)
                return Unit
            }
            8 -> {
                val source = value as N4.l
                val activity = y as CropImageActivity
                val companionValue = CropImageActivity.J0
                val ordinal = source.ordinal
                // Only the first two ordinals are handled; any other throws NoWhenBranchMatchedException.
                when (ordinal) {
                    0 -> {
                        val createTempFile = File.createTempFile("tmp_image_file", ".png", activity.cacheDir)
                        createTempFile.createNewFile()
                        createTempFile.deleteOnExit()
                        // The file is marked for deletion when the JVM exits, and its URI is
                        // stored in G0 before it is passed to I0.a.
                        val uri = y8.Z_2.a(activity, createTempFile)
                        activity.G0 = uri
                        activity.I0.a(uri)
                    }
                    1 -> {
                        // Ordinal 1 passes only a MIME pattern and creates no file.
                        activity.H0.a("image/*")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            9 -> {
                val keyEvent = (value as b2.b_2).a
                var res = false
                val state = y as V0.q0_2
                val attr = state.f
                val optionsExpressions = state.d
                // When x rejects the event, no code point is looked up and the c(keyEvent) check
                // is tried.
                val subscriptionType = if(V0.a0_2.x(keyEvent)) state.i.a(keyEvent) else null
                if (subscriptionType != null) {
                    // appendCodePoint writes one char, or a surrogate pair for a supplementary
                    // code point.
                    val ss: String? = StringBuilder().appendCodePoint(subscriptionType).toString()
                    val commitText = ss?.let { z2.a_2(it, 1) }
                    if (commitText != null) {
                        // When d is false the text is not committed and res stays false.
                        if(optionsExpressions) {
                            state.a(listOf(commitText))
                            attr.a = null
                            res = true
                        }
                    }
                } else if(b2.d_2.c(keyEvent) == 2) {
                    val command = state.j.b(keyEvent)
                    if(command != null) {
                        // A command with x false runs whatever d is; one with x true needs d.
                        if(!command.x || optionsExpressions) {
                            val ref = Ref.BooleanRef()
                            // The flag starts true, so the result is true unless the block clears
                            // ref.
                            ref.element = true
                            val block = D0.a_2(command, state, ref, 10)
                            val current = state.c
                            val buffer = j1.O_2(current, state.g, state.a.d(), attr)
                            block.invoke(buffer)
                            val selectionUnchanged = u2.N_2.c(buffer.f, current.b)
                            val text = buffer.g
                            // Publish the new value only when the text or selection changed
                            if (!selectionUnchanged || text != current.a) {
                                state.k.invoke(z2.x_2.a(current, text, buffer.f, 4))
                            }
                            // h is marked whenever a command runs, even if nothing was published.
                            state.h?.e = true

                            res = ref.element
                        }
                    }
                }
                // False when neither branch handled the key event.
                return res
            }
            10 -> {
                val offset = (value as O1.b_2).a
                val node = y as b1.g_2
                val target = j2.l.h(node, c1.g_2.a) as c1.f_2?
                if(target != null) {
                    val callback = b1.f_2(node, offset)
                    Builders.launch(node.U0(), null, null, J0_2(node, offset, target, callback, null), 3)
                }
                return Unit
            }
            11 -> {
                val obj = value as Function1<*, *>?
                val registry = (y as X0.a_2).b
                // The nullable Function1 goes to the registry unchanged.
                registry.a(obj)
                return Unit
            }
            12 -> {
                val f = value as ne.f_2
                return ke.h_2(y as ke.i_2, f)
            }
            13 -> {
                val key = value as rc.e_2
                val holder = y as Pc.i_2
                // Reads the property for key from holder.e with holder.d as the second argument
                // and returns its value.
                return holder.e.`__pika$PropertyGet`(key, holder.d)
            }
            else -> {
                val key = value as rc.e_2
                val holder = y as Pc.i_2
                return holder.e.`__pika$PropertyGet`(key, holder.d)
            }
        }
    }
}
