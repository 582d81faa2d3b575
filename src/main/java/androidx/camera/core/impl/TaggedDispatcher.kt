/*
 * Restores media objects from Bundles, reads transport rows from database cursors, ranks codec
 * infos by name, hands out fresh extractor arrays, toggles feature flags and resolves component
 * instances, all from one class. The class implements many callback interfaces, and the integer
 * tag fixed at construction picks which branch each overridden method runs. A tag that a method
 * does not list runs that method's else branch, so one instance is only meaningful for the
 * interface its tag was chosen for. The class holds no state but tag, and no method calls another
 * except the extractor factories.
 */
package androidx.camera.core.impl

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.media3.common.ColorInfo
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.ts.PsExtractor
import com.facebook.internal.FeatureManager
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor
import com.google.common.collect.ImmutableList
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import java.io.File
import java.util.regex.Pattern
import org.json.JSONArray

/**
 * Shared callback implementation; [tag] selects which behaviour each instance provides.
 */
class TaggedDispatcher(@JvmField val tag: Int) : androidx.media3.common.e_2.a_2<androidx.media3.common.e_2>,
    MediaCodecUtil.f_2, androidx.media3.extractor.o, FeatureManager.a_2,
    com.google.android.datatransport.runtime.scheduling.persistence.i_2.a_2<Any?, Any?>,
    com.google.android.exoplayer2.h_2.a_2,
    com.google.android.exoplayer2.drm.b_2.b_3, com.google.android.exoplayer2.extractor.i_2,
    androidx.media3.common.util.k_2.a_2<Any?>, com.google.firebase.components.d_2<Any?> {

    /**
     * The secondary constructor discards eventTime, loadEventInfo and mediaLoadData and keeps only
     * tag, so instances built either way behave the same.
     */
    constructor(
        eventTime: androidx.media3.exoplayer.analytics.b_2.a_2,
        loadEventInfo: androidx.media3.exoplayer.source.j_2,
        mediaLoadData: androidx.media3.exoplayer.source.n,
        tag: Int
    ) : this(tag)

    /**
     * Ignores uri and map; each call returns a new one-element array with a fresh Ac3Extractor, so
     * callers never share extractor state.
     */
    override fun a_6(uri: Uri, map: Map<*, *>): Array<com.google.android.exoplayer2.extractor.e_2> {
        return createAc3Extractors()
    }

    /**
     * Tag 20 expects a Throwable and never returns, always throwing a SynchronizationException
     * that wraps it; every other tag expects a Cursor, and a wrong input type fails with
     * ClassCastException at the cast.
     */
    override fun apply(input: Any?): Any? {
        val none: Long? = null
        when (tag) {
            20 -> {
                val error = input as Throwable
                com.google.android.datatransport.runtime.scheduling.persistence.i_2.f
                throw SynchronizationException("Timed out while trying to open db.", error)
            }
            21 -> {
                val cursor = input as Cursor
                com.google.android.datatransport.runtime.scheduling.persistence.i_2.f
                val contexts = ArrayList<Any?>()

                // Each row becomes one context: column 1 as a string, column 2 mapped through
                // PriorityMapping.b, and column 3 as Base64 text. Column 0 is not read. An empty
                // cursor yields an empty list, and the cursor is left at its end and not closed
                // here.
                while (cursor.moveToNext()) {
                    val builder = TransportContext.a()
                    builder.b(cursor.getString(1))
                    builder.c(PriorityMapping.b(cursor.getInt(2)))
                    val extras = cursor.getString(3)
                    // Flag 0 is Base64.DEFAULT. A null column keeps null rather than an empty
                    // array, so a row without extras stays distinct from one with empty extras.
                    builder.b = if (extras == null) null else Base64.decode(extras, 0)
                    contexts.add(builder.a())
                }

                return contexts
            }
            else -> {
                val cursor = input as Cursor
                com.google.android.datatransport.runtime.scheduling.persistence.i_2.f
                // Only the first row's first column is read and later rows are ignored; an empty
                // cursor gives null, which is why none is typed Long?.
                return if (cursor.moveToNext()) cursor.getLong(0) else none
            }
        }
    }

    override fun b(bundle: Bundle): com.google.android.exoplayer2.h_2 {
        when (tag) {
            23 -> {
                // The argument is true only when the int under HeartRating.a(0) is 0; a missing
                // key reads as -1 and gives false.
                _COROUTINE.a_2.p(bundle.getInt(HeartRating.a(0), -1) == 0)
                // When the flag under HeartRating.a(1) is false or missing, an unrated HeartRating
                // is built and HeartRating.a(2) is never read.
                return if (bundle.getBoolean(HeartRating.a(1), false)) {
                    HeartRating(bundle.getBoolean(HeartRating.a(2), false))
                } else {
                    HeartRating()
                }
            }
            else -> {
                val creator = com.google.android.exoplayer2.w0.a_2.e
                com.google.android.exoplayer2.w0.b
                // Integer.toString(0, 36) yields the key "0". A missing list restores to an empty
                // ImmutableList, and otherwise each nested Bundle is converted through creator.
                val groups = bundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36))
                return com.google.android.exoplayer2.w0(
                    if (groups != null) {
                        com.google.android.exoplayer2.util.a_2.a(creator, groups)
                    } else {
                        ImmutableList.of()
                    }
                )
            }
        }
    }

    /**
     * Returns a new array on each call, like createAc3Extractors, so each caller gets its own
     * PsExtractor.
     */
    fun createPsExtractors(): Array<androidx.media3.extractor.k_2> {
        return arrayOf<androidx.media3.extractor.k_2>(PsExtractor())
    }

    fun createAc3Extractors(): Array<com.google.android.exoplayer2.extractor.e_2> {
        return arrayOf<com.google.android.exoplayer2.extractor.e_2>(Ac3Extractor())
    }

    /**
     * Scores a codec by its name: 1 for names starting with OMX.google or c2.android, -1 for
     * exactly OMX.MTK.AUDIO.DECODER.RAW while u.a is below 26, and 0 otherwise. For example,
     * c2.android.aac.decoder scores 1 and OMX.qcom.audio.decoder scores 0. The prefix checks are
     * case-sensitive.
     */
    override fun f(codecInfo: Any?): Int {
        val info = codecInfo as androidx.media3.exoplayer.mediacodec.k_2
        val pattern: Pattern = MediaCodecUtil.a
        val name = info.a
        return if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            if (androidx.media3.common.util.u.a < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
        } else {
            1
        }
    }

    /**
     * Tag 16 sets g_2.m only when enabled is true, and disabling changes nothing here. Tag 17 acts
     * only on enable. Tag 18 copies enabled into c_2.f. Any other tag collects and passes on
     * stored error reports when enabled.
     */
    override fun i(enabled: Boolean) {
        when (tag) {
            16 -> {
                if (enabled) {
                    com.facebook.g_2.m = true
                } else {
                    com.facebook.g_2.a
                }
                return
            }
            17 -> {
                if (enabled) {
                    com.facebook.appevents.iap.g_2.a
                    // Work runs only when a_2.b returns false for the class. Any Throwable is
                    // handed to a_2.a with the class instead of propagating, so a failure here
                    // never escapes to the caller of i.
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.iap.g_2::class.java)) {
                        try {
                            // The flag is set before g_2.a() runs, so that call already sees it as
                            // true.
                            com.facebook.appevents.iap.g_2.b.set(true)
                            com.facebook.appevents.iap.g_2.a()
                        } catch (e: Throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.iap.g_2::class.java, e)
                        }
                    }
                }

                return
            }
            18 -> {
                com.facebook.appevents.internal.b_2.a
                if (enabled) {
                    com.facebook.appevents.codeless.c_2.a
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.c_2::class.java)) {
                        try {
                            // Both branches guard the same flag the same way, so c_2.f always ends
                            // equal to enabled unless the guard skips the write or the set throws.
                            com.facebook.appevents.codeless.c_2.f.set(true)
                        } catch (e: Throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.codeless.c_2::class.java, e)
                        }
                    }
                } else {
                    com.facebook.appevents.codeless.c_2.a
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.c_2::class.java)) {
                        try {
                            com.facebook.appevents.codeless.c_2.f.set(false)
                        } catch (e: Throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.codeless.c_2::class.java, e)
                        }
                    }
                }
                return
            }
            else -> {
                if (enabled) {
                    com.facebook.g_2.a
                    // Reports are gathered only when s.b() is true and y.x() is false. A null
                    // report directory is treated as having no files, so nothing is read from
                    // disk.
                    if (com.facebook.s.b() && !com.facebook.internal.y.x()) {
                        val reportDir = com.facebook.internal.instrument.c_2.c()
                        val files: Array<File> = if (reportDir == null) {
                            arrayOf()
                        } else {
                            reportDir.listFiles(com.facebook.internal.instrument.a_2(1))
                        }

                        val reports = ArrayList<com.facebook.internal.instrument.errorreport.a_2>()
                        for (file in files) {
                            val report = com.facebook.internal.instrument.errorreport.a_2(file)
                            // A file is kept only when its parsed report has both b and c
                            // non-null, and any other file is skipped silently.
                            if (report.b != null && report.c != null) {
                                reports.add(report)
                            }
                        }

                        // reports goes to k0 with g_2(6) before the array is built, so any
                        // reordering k0 makes decides which reports fall inside the first 1000.
                        kotlin.collections.k_2.k0(reports, androidx.media3.exoplayer.offline.g_2(6))
                        val array = JSONArray()
                        // At most 1000 reports are sent.
                        var index = 0
                        // For example, with 1500 kept reports only indices 0 to 999 go into the
                        // array, and with 3 reports all 3 go in.
                        while (index < reports.size && index < 1000) {
                            array.put(reports[index])
                            index++
                        }

                        // The array holds at most 1000 reports, but h_2 is built from the whole
                        // reports list, including any beyond the cap.
                        com.facebook.internal.instrument.c_2.g("error_reports", array, com.facebook.h_2(reports, 1))
                    }
                }

                return
            }
        }
    }

    /**
     * Tag 0 calls o() on the listener and any other tag calls j(). The listener must be an
     * analytics b_2, or the cast throws.
     */
    override fun invoke(listener: Any?) {
        when (tag) {
            0 -> (listener as androidx.media3.exoplayer.analytics.b_2).o()
            else -> (listener as androidx.media3.exoplayer.analytics.b_2).j()
        }
    }

    /**
     * Tag 0 returns ExecutorsRegistrar.a.get(), tag 1 builds a platform-info b_2, tag 2 delegates
     * to FirebaseSessionsRegistrar.e, and every other tag delegates to
     * FirebaseSessionsRegistrar.a.
     */
    override fun j(container: com.google.firebase.components.r): Any? {
        when (tag) {
            0 -> return ExecutorsRegistrar.a.get()
            1 -> {
                val set = container.g(com.google.firebase.platforminfo.d_2::class.java)
                // The static field is read once without a lock and read again under the class
                // lock, so racing threads create at most one c_2, and later calls skip the lock.
                var instance = com.google.firebase.platforminfo.c_2.b
                if (instance == null) {
                    synchronized(com.google.firebase.platforminfo.c_2::class.java) {
                        instance = com.google.firebase.platforminfo.c_2.b
                        if (instance == null) {
                            instance = com.google.firebase.platforminfo.c_2()
                            com.google.firebase.platforminfo.c_2.b = instance
                        }
                    }
                }

                // Pairs the set of d_2 components taken from the container with the shared c_2
                // instance.
                return com.google.firebase.platforminfo.b_2(set, instance)
            }
            2 -> return FirebaseSessionsRegistrar.e(container)
            else -> return FirebaseSessionsRegistrar.a(container)
        }
    }

    /**
     * Holds no resources, so releasing has nothing to undo and may be called any number of times.
     */
    override fun release() {
    }

    override fun a(uri: Uri, map: Map<*, *>): Array<androidx.media3.extractor.k_2> {
        return createPsExtractors()
    }

    /**
     * Tags 3, 4, 5, 6, 7, 9 and 10 each restore one type. Tag 8 and any unlisted tag fall to the
     * else branch and build track selector parameters.
     */
    override fun b_6(bundle: Bundle): androidx.media3.common.e_2 {
        when (tag) {
            3 -> {
                val time = bundle.getLong(androidx.media3.common.b_2.a_2.i)
                val count = bundle.getInt(androidx.media3.common.b_2.a_2.j)
                val originalCount = bundle.getInt(androidx.media3.common.b_2.a_2.p)
                val uriList = bundle.getParcelableArrayList<Uri>(androidx.media3.common.b_2.a_2.k)
                val states = bundle.getIntArray(androidx.media3.common.b_2.a_2.l)
                val durations = bundle.getLongArray(androidx.media3.common.b_2.a_2.m)
                val resumeOffset = bundle.getLong(androidx.media3.common.b_2.a_2.n)
                val serverSideInserted = bundle.getBoolean(androidx.media3.common.b_2.a_2.o)
                // Missing arrays and URI lists become empty arrays rather than null. Missing
                // primitive keys read as 0 or false through the Bundle defaults.
                val stateArray = states ?: IntArray(0)
                val uris = if (uriList == null) arrayOf<Uri>() else uriList.toTypedArray()
                val durationArray = durations ?: LongArray(0)
                return androidx.media3.common.b_2.a_2(
                    time, count, originalCount, stateArray, uris, durationArray, resumeOffset, serverSideInserted
                )
            }
            4 -> {
                ColorInfo.f
                // Each missing color key reads as -1, and a missing HDR byte array stays null.
                val colorSpace = bundle.getInt(ColorInfo.g, -1)
                val colorRange = bundle.getInt(ColorInfo.h, -1)
                val colorTransfer = bundle.getInt(ColorInfo.i, -1)
                val hdrInfo = bundle.getByteArray(ColorInfo.j)
                return ColorInfo(colorSpace, colorRange, colorTransfer, hdrInfo)
            }
            5 -> {
                androidx.media3.common.HeartRating.e
                // The check passes true only when the int under p.a is 0. The rated flag is then
                // read under HeartRating.e and the heart value under HeartRating.f.
                com.google.android.play.core.integrity.u.o(bundle.getInt(androidx.media3.common.p.a, -1) == 0)
                return if (bundle.getBoolean(androidx.media3.common.HeartRating.e, false)) {
                    androidx.media3.common.HeartRating(bundle.getBoolean(androidx.media3.common.HeartRating.f, false))
                } else {
                    androidx.media3.common.HeartRating()
                }
            }
            6 -> {
                // Every missing key falls back to the matching field of defaults, so a partly
                // filled bundle keeps the default values for the rest.
                val defaults = MediaItem.LiveConfiguration.f
                val target = bundle.getLong(MediaItem.LiveConfiguration.g, defaults.a)
                val min = bundle.getLong(MediaItem.LiveConfiguration.h, defaults.b)
                val max = bundle.getLong(MediaItem.LiveConfiguration.i, defaults.c)
                val minSpeed = bundle.getFloat(MediaItem.LiveConfiguration.j, defaults.d)
                val maxSpeed = bundle.getFloat(MediaItem.LiveConfiguration.k, defaults.e)
                return MediaItem.LiveConfiguration(target, min, max, minSpeed, maxSpeed)
            }
            7 -> {
                MediaMetadata.I
                val builder = MediaMetadata.Builder()
                builder.a = bundle.getCharSequence(MediaMetadata.J)
                builder.b = bundle.getCharSequence(MediaMetadata.L)
                builder.c = bundle.getCharSequence(MediaMetadata.M)
                builder.d = bundle.getCharSequence(MediaMetadata.P)
                builder.e = bundle.getCharSequence(MediaMetadata.Q)
                builder.f = bundle.getCharSequence(MediaMetadata.R)
                builder.g = bundle.getCharSequence(MediaMetadata.S)
                // The artwork bytes are cloned so the builder never shares the bundle's array. The
                // artwork type stays null rather than 0 when its key is absent.
                val artwork = bundle.getByteArray(MediaMetadata.X)
                val artworkType: Int? = if (bundle.containsKey(MediaMetadata.a1)) bundle.getInt(MediaMetadata.a1) else null
                builder.j = artwork?.clone()
                builder.k = artworkType
                builder.l = bundle.getParcelable<Uri>(MediaMetadata.Y)
                builder.x = bundle.getCharSequence(MediaMetadata.T0)
                builder.y = bundle.getCharSequence(MediaMetadata.U0)
                builder.z = bundle.getCharSequence(MediaMetadata.V0)
                builder.C = bundle.getCharSequence(MediaMetadata.Y0)
                builder.D = bundle.getCharSequence(MediaMetadata.Z0)
                builder.E = bundle.getCharSequence(MediaMetadata.b1)
                builder.G = bundle.getBundle(MediaMetadata.e1)
                // Nested ratings are restored by a recursive call through p.b.b_6. An absent key
                // or a null nested bundle leaves the builder field unset.
                if (bundle.containsKey(MediaMetadata.T)) {
                    val nested = bundle.getBundle(MediaMetadata.T)
                    if (nested != null) {
                        builder.h = androidx.media3.common.p.b.b_6(nested) as androidx.media3.common.p
                    }
                }

                if (bundle.containsKey(MediaMetadata.W)) {
                    val nested = bundle.getBundle(MediaMetadata.W)
                    if (nested != null) {
                        builder.i = androidx.media3.common.p.b.b_6(nested) as androidx.media3.common.p
                    }
                }

                // Numeric and boolean fields are copied only when their key exists, because getInt
                // and getBoolean would return 0 or false and make absence look like a real value.
                if (bundle.containsKey(MediaMetadata.Z)) {
                    builder.m = bundle.getInt(MediaMetadata.Z)
                }

                if (bundle.containsKey(MediaMetadata.k0)) {
                    builder.n = bundle.getInt(MediaMetadata.k0)
                }

                if (bundle.containsKey(MediaMetadata.L0)) {
                    builder.o = bundle.getInt(MediaMetadata.L0)
                }

                if (bundle.containsKey(MediaMetadata.d1)) {
                    builder.p = bundle.getBoolean(MediaMetadata.d1)
                }

                if (bundle.containsKey(MediaMetadata.M0)) {
                    builder.q = bundle.getBoolean(MediaMetadata.M0)
                }

                if (bundle.containsKey(MediaMetadata.N0)) {
                    builder.r = bundle.getInt(MediaMetadata.N0)
                }

                if (bundle.containsKey(MediaMetadata.O0)) {
                    builder.s = bundle.getInt(MediaMetadata.O0)
                }

                if (bundle.containsKey(MediaMetadata.P0)) {
                    builder.t = bundle.getInt(MediaMetadata.P0)
                }

                if (bundle.containsKey(MediaMetadata.Q0)) {
                    builder.u_2 = bundle.getInt(MediaMetadata.Q0)
                }

                if (bundle.containsKey(MediaMetadata.R0)) {
                    builder.v = bundle.getInt(MediaMetadata.R0)
                }

                if (bundle.containsKey(MediaMetadata.S0)) {
                    builder.w = bundle.getInt(MediaMetadata.S0)
                }

                if (bundle.containsKey(MediaMetadata.W0)) {
                    builder.A = bundle.getInt(MediaMetadata.W0)
                }

                if (bundle.containsKey(MediaMetadata.X0)) {
                    builder.B = bundle.getInt(MediaMetadata.X0)
                }

                if (bundle.containsKey(MediaMetadata.c1)) {
                    builder.F = bundle.getInt(MediaMetadata.c1)
                }

                return MediaMetadata(builder)
            }
            9 -> {
                androidx.media3.common.t.e
                // The check passes true only when the int under p.a is 2. maxStars defaults to 5,
                // and a star value of -1.0, whether stored or defaulted, builds the rating without
                // a star count.
                com.google.android.play.core.integrity.u.o(bundle.getInt(androidx.media3.common.p.a, -1) == 2)
                val maxStars = bundle.getInt(androidx.media3.common.t.e, 5)
                val stars = bundle.getFloat(androidx.media3.common.t.f, -1.0F)
                return if (stars == -1.0F) {
                    androidx.media3.common.t(maxStars)
                } else {
                    androidx.media3.common.t(maxStars, stars)
                }
            }
            10 -> {
                // A missing format list yields an empty ImmutableList, and each present Bundle is
                // converted through Format.e1.
                val formatBundles = bundle.getParcelableArrayList<Bundle>(androidx.media3.common.v.f)
                val list: List<Format> = if (formatBundles == null) {
                    ImmutableList.of()
                } else {
                    androidx.media3.common.util.b_2.a(Format.e1, formatBundles)
                }

                // A missing id falls back to the default given to getString, and the formats are
                // spread into the vararg constructor in list order.
                val id = bundle.getString(androidx.media3.common.v.g, "")
                val formats = list.toTypedArray()
                return androidx.media3.common.v(id, *formats)
            }
            else -> {
                DefaultTrackSelector.Parameters.g1
                // The Builder reads every parameter straight from the bundle, and the parameters
                // are built from that Builder.
                val builder = DefaultTrackSelector.Parameters.Builder(bundle)
                return DefaultTrackSelector.Parameters(builder)
            }
        }
    }
}
