/*
 * Combines many unrelated single-method callbacks into one class: media player Bundle restorers
 * and extractor factories, a transport-store query, SDK feature toggles and a success listener.
 * The int a is fixed in the constructor and is the only state. It picks the branch in the
 * switch-based methods apply, b, b_6 and i, while every other method behaves the same for every a.
 * The Bundle methods rebuild media objects from keyed values, using defaults for missing keys.
 * Anything they throw escapes unwrapped through rethrowUnchecked.
 */
package androidx.core.content;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import androidx.camera.core.impl.a1;
import androidx.camera.core.impl.z0;
import androidx.media3.common.HeartRating;
import androidx.media3.common.PercentageRating;
import androidx.media3.common.Player;
import androidx.media3.common.ThumbRating;
import androidx.media3.common.p;
import androidx.media3.common.t;
import androidx.media3.common.util.k_2;
import androidx.media3.common.x;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.f0;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.o;
import androidx.media3.extractor.ts.AdtsExtractor;

import com.application.zomato.app.ZomatoApp;
import com.application.zomato.tabbed.home.HomeTabRunnable;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.y;
import com.facebook.s;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.m;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.play.core.integrity.u;
import com.google.common.collect.ImmutableList;
import com.zomato.commons.helpers.BasePreferencesManager;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class c_2 implements androidx.media3.common.e_2.a_2, k_2.a_2, androidx.media3.common.util.e_2,
        DefaultExtractorsFactory.a_2.a_3, o, Id3Decoder.a_2, com.google.android.gms.tasks.OnSuccessListener, FeatureManager.a_2,
        com.google.android.datatransport.runtime.scheduling.persistence.i_2.a_2, com.google.android.exoplayer2.h_2.a_2,
        com.google.android.exoplayer2.util.g_2.b_2, com.google.android.exoplayer2.util.d_2,
        com.google.android.exoplayer2.extractor.i_2, MediaCodecUtil.f_2 {
    // Selects which behaviour the shared callbacks run.
    public final int a;

    /**
     * Values that the switches test are 18 in apply, 21 and 22 in b, 2 to 6 in b_6, and 16 in i.
     * Any other value takes each method's default branch.
     */
    public c_2(int type) {
        a = type;
    }

    @Override
    public final com.google.android.exoplayer2.extractor.e_2[] a_6(Uri uri, Map map) {
        // Ignores both arguments and returns a fresh one-element array holding the WAV extractor
        // from h.
        return h();
    }

    @Override
    public final void accept(Object value) {
        ((DrmSessionEventListener.EventDispatcher) value).b();
    }

    @Override
    public final Object apply(Object input) {
        switch (a) {
            case 18:
                {
                    // For 18 the input must be a SQLiteDatabase. The distinct query lists each
                    // transport context that has at least one stored event, so a context with
                    // several events appears only once.
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    com.google.android.datatransport.c_2 storeEncoding = com.google.android.datatransport.runtime.scheduling.persistence.i_2.f;
                    return (List) com.google.android.datatransport.runtime.scheduling.persistence.i_2.n(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), new z0(21));
                }
            default:
                {
                    // Any other value treats the input as the cause of a lock timeout and always
                    // throws, so this branch never returns normally.
                    Throwable cause = (Throwable) input;
                    com.google.android.datatransport.c_2 storeEncoding = com.google.android.datatransport.runtime.scheduling.persistence.i_2.f;
                    throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
                }
        }
    }

    @Override
    public final com.google.android.exoplayer2.h_2 b(Bundle bundle) {
        try {
            switch (a) {
                case 21:
                    // For 21, the five values are read under keys built from indexes 0 to 4. Each
                    // absent key takes the default shown, so an empty Bundle yields a
                    // configuration with every field at its default.
                    return new MediaItem.LiveConfiguration(bundle.getLong(MediaItem.LiveConfiguration.b(0),
                            -9223372036854775807L),
                            bundle.getLong(MediaItem.LiveConfiguration.b(1), -9223372036854775807L),
                            bundle.getLong(MediaItem.LiveConfiguration.b(2), -9223372036854775807L),
                            bundle.getFloat(MediaItem.LiveConfiguration.b(3), -3.4028235E38F),
                            bundle.getFloat(MediaItem.LiveConfiguration.b(4), -3.4028235E38F));
                case 22:
                    // For 22 the whole Bundle is handed to the PlaybackException constructor.
                    return new PlaybackException(bundle);
                default:
                    {
                        // Other values restore a Timeline.Period. When their keys are absent, the
                        // index defaults to 0, the position to 0 and the placeholder flag to
                        // false.
                        int index = bundle.getInt(Timeline.Period.e(0), 0);
                        long duration = bundle.getLong(Timeline.Period.e(1), -9223372036854775807L);
                        long position = bundle.getLong(Timeline.Period.e(2), 0L);
                        boolean placeholder = bundle.getBoolean(Timeline.Period.e(3));
                        Bundle adsBundle = bundle.getBundle(Timeline.Period.e(4));
                        // Without a nested ad Bundle the period gets the shared default ad state
                        // instead of a parsed one.
                        com.google.android.exoplayer2.source.ads.a_2 adState = adsBundle != null
                                ? (com.google.android.exoplayer2.source.ads.a_2) com.google.android.exoplayer2.source.ads.a_2.i.b(adsBundle)
                                : com.google.android.exoplayer2.source.ads.a_2.g;
                        Timeline.Period period = new Timeline.Period();
                        // The first two arguments are null because nothing for them is read from
                        // the Bundle.
                        period.f(null, null, index, duration, position, adState, placeholder);
                        return period;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or unchecked, is rethrown unchanged rather than wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    public final androidx.media3.extractor.k_2[] c() {
        return new androidx.media3.extractor.k_2[]{new AdtsExtractor()};
    }

    // Accepts COMM and MLLT frames; version 2 frame ids have only three characters.
    @Override
    public final boolean d(int majorVersion, int id0, int id1, int id2, int id3) {
        // For example, majorVersion 3 with ids 67, 79, 77, 77 gives true, but 67, 79, 77, 88 gives
        // false. With majorVersion 2 the fourth id is ignored, so 77, 76, 76 followed by any value
        // gives true.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public final void e(Object value, FlagSet flags) {
        m listener = (m) value;
    }

    @Override
    public final int f(Object value) {
        com.google.android.exoplayer2.mediacodec.h_2 codecInfo = (com.google.android.exoplayer2.mediacodec.h_2) value;
        Pattern codecPattern = MediaCodecUtil.a;
        // Scores a codec 1 when its name starts with OMX.google and 0 otherwise; for example,
        // OMX.google.aac.decoder scores 1.
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final Constructor g() throws ClassNotFoundException, NoSuchMethodException {
        int[] extractorOrder = DefaultExtractorsFactory.d;
        // Looks the class up by name only when called. If it is absent, ClassNotFoundException
        // reaches the caller rather than failing when this class loads.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass(androidx.media3.extractor.k_2.class).getConstructor();
    }

    public final com.google.android.exoplayer2.extractor.e_2[] h() {
        return new com.google.android.exoplayer2.extractor.e_2[]{new WavExtractor()};
    }

    @Override
    public final void i(boolean enabled) {
        switch (a) {
            case 16:
                {
                    com.facebook.g_2 facebookSdk = com.facebook.g_2.a;
                    // For 16, nothing happens unless enabled is true and s.b() also returns true.
                    if (enabled && s.b()) {
                        FeatureManager featureManager = FeatureManager.a;
                        FeatureManager.Feature crashReport = FeatureManager.Feature.CrashReport;
                        // Each of the three report features gets its own callback, registered in
                        // the order crash, error, ANR.
                        FeatureManager.a(new d_2(20), crashReport);
                        FeatureManager.Feature errorReport = FeatureManager.Feature.ErrorReport;
                        FeatureManager.a(new z0(19), errorReport);
                        FeatureManager.Feature anrReport = FeatureManager.Feature.AnrReport;
                        FeatureManager.a(new a1(20), anrReport);
                    }
                    return;
                }
            default:
                if (enabled) {
                    ModelManager modelManager = ModelManager.a;
                    // For other values, when enabled, a task is scheduled on the executor from
                    // com.facebook.g_2.c(), but only if a_2.b returns false for
                    // ModelManager.class.
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(ModelManager.class)) {
                        try {
                            HomeTabRunnable task = new HomeTabRunnable(3);
                            y internalUtils = y.a;
                            try {
                                com.facebook.g_2.c().execute(task);
                            } catch (Exception ignored) {
                                // Failures to schedule the task are ignored.
                            }
                        } catch (Throwable throwable) {
                            // Any other throwable from building or scheduling the task goes to
                            // a_2.a with ModelManager.class instead of propagating.
                            com.facebook.internal.instrument.crashshield.a_2.a(ModelManager.class, throwable);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void invoke(Object value) {
        Player.Listener listener = (Player.Listener) value;
        int playerConstant = f0.j0;
        // Every listener receives the same error: an unexpected-error ExoPlaybackException
        // wrapping ExoTimeoutException(1), with code 1003.
        listener.onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
    }

    @Override
    public final void onSuccess(Object result) {
        String instanceId = (String) result;
        ZomatoApp zomatoApp = ZomatoApp.instance;
        // Stores the received string under the firebase_instance_id preference key, replacing any
        // earlier value.
        BasePreferencesManager.putString("firebase_instance_id", instanceId);
    }

    @Override
    public final androidx.media3.extractor.k_2[] a(Uri uri, Map map) {
        // Ignores both arguments and returns a fresh one-element array holding the ADTS extractor
        // from c.
        return c();
    }

    @Override
    public final androidx.media3.common.e_2 b_6(Bundle bundle) {
        try {
            switch (a) {
                case 2:
                    {
                        androidx.media3.common.MediaItem.b_2 unsetProperties = androidx.media3.common.MediaItem.ClippingConfiguration.f;
                        androidx.media3.common.MediaItem.ClippingConfiguration.Builder builder = new androidx.media3.common.MediaItem.ClippingConfiguration.Builder();
                        androidx.media3.common.MediaItem.ClippingConfiguration defaults = androidx.media3.common.MediaItem.ClippingConfiguration.f;
                        long defaultStart = defaults.a;
                        // For 2, start and end fall back to the default configuration's values.
                        // The conditions handed to u.o are start >= 0, and end >= 0 or end equal
                        // to Long.MIN_VALUE.
                        long start = bundle.getLong(androidx.media3.common.MediaItem.ClippingConfiguration.g, defaultStart);
                        u.o(start >= 0L);
                        builder.a = start;
                        long defaultEnd = defaults.b;
                        long end = bundle.getLong(androidx.media3.common.MediaItem.ClippingConfiguration.h, defaultEnd);
                        u.o(end == Long.MIN_VALUE || end >= 0L);
                        builder.b = end;
                        // The three flags likewise fall back to the defaults' c, d and e.
                        builder.c = bundle.getBoolean(androidx.media3.common.MediaItem.ClippingConfiguration.i, defaults.c);
                        builder.d = bundle.getBoolean(androidx.media3.common.MediaItem.ClippingConfiguration.j, defaults.d);
                        builder.e = bundle.getBoolean(androidx.media3.common.MediaItem.ClippingConfiguration.k, defaults.e);
                        return new androidx.media3.common.MediaItem.b_2(builder);
                    }
                case 3:
                    {
                        androidx.media3.common.MediaItem.RequestMetadata emptyMetadata = androidx.media3.common.MediaItem.RequestMetadata.c;
                        androidx.media3.common.MediaItem.RequestMetadata.Builder builder = new androidx.media3.common.MediaItem.RequestMetadata.Builder();
                        // For 3, only a Uri and a string are copied into the builder; either is
                        // null when its key is absent.
                        builder.a = (Uri) bundle.getParcelable(androidx.media3.common.MediaItem.RequestMetadata.d);
                        builder.b = bundle.getString(androidx.media3.common.MediaItem.RequestMetadata.e);
                        bundle.getBundle(androidx.media3.common.MediaItem.RequestMetadata.f);
                        return new androidx.media3.common.MediaItem.RequestMetadata(builder);
                    }
                case 4:
                    return new androidx.media3.common.PlaybackException(bundle);
                case 5:
                    {
                        // For 5, the type key picks the restorer: 0 HeartRating, 1
                        // PercentageRating, 2 t, 3 ThumbRating. A missing key gives -1, which,
                        // like any other number, throws IllegalArgumentException.
                        int ratingType = bundle.getInt(p.a, -1);
                        p rating;
                        if (ratingType != 0) {
                            if (ratingType != 1) {
                                if (ratingType != 2) {
                                    if (ratingType != 3) {
                                        throw new IllegalArgumentException(android.support.v4.media.a_2.i("Unknown RatingType: ",
                                                ratingType));
                                    }
                                    rating = (p) ThumbRating.g.b_6(bundle);
                                } else {
                                    rating = (p) t.g.b_6(bundle);
                                }
                            } else {
                                rating = (p) PercentageRating.e.b_6(bundle);
                            }
                        } else {
                            rating = (p) HeartRating.g.b_6(bundle);
                        }
                        return rating;
                    }
                case 6:
                    {
                        // For 6, this is the same Period restore as the default branch of b, but
                        // it uses the media3 keys and an explicit false default for the
                        // placeholder flag.
                        int index = bundle.getInt(androidx.media3.common.Timeline.Period.h, 0);
                        long duration = bundle.getLong(androidx.media3.common.Timeline.Period.i, -9223372036854775807L);
                        long position = bundle.getLong(androidx.media3.common.Timeline.Period.j, 0L);
                        boolean placeholder = bundle.getBoolean(androidx.media3.common.Timeline.Period.k, false);
                        Bundle adsBundle = bundle.getBundle(androidx.media3.common.Timeline.Period.l);
                        androidx.media3.common.b_2 adState = adsBundle != null
                                ? (androidx.media3.common.b_2) androidx.media3.common.b_2.m.b_6(adsBundle)
                                : androidx.media3.common.b_2.g;
                        androidx.media3.common.Timeline.Period period = new androidx.media3.common.Timeline.Period();
                        period.i(null, null, index, duration, position, adState, placeholder);
                        return period;
                    }
                default:
                    {
                        ArrayList groups = bundle.getParcelableArrayList(x.c);
                        // Any other value builds x from a parcelable list under x.c. A missing
                        // list gives an empty ImmutableList; otherwise each element is converted
                        // with x.a_2.j.
                        ImmutableList list = groups == null ? ImmutableList.of()
                                : androidx.media3.common.util.b_2.a(x.a_2.j, groups);
                        return new x(list);
                    }
            }
        } catch (Throwable thrown) {
            // As in b, the throwable escapes unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is even
        // when it is checked. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(...) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
