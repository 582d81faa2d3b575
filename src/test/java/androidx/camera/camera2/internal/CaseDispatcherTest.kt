package androidx.camera.camera2.internal

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.PercentageRating
import androidx.media3.common.text.CueGroup
import androidx.media3.extractor.ts.TsExtractor
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.faq.models.GenericFaqResponse
import com.application.zomato.faq.models.GenericFaqToolbarModel
import com.application.zomato.faq.models.ZGenericFaqToolbarModel
import com.application.zomato.tabbed.data.HeaderData
import com.application.zomato.tabbed.data.HomeLayoutData
import com.application.zomato.tabbed.data.SideBarData
import com.application.zomato.tabbed.data.SideBarItem
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.audio.AudioAttributes
import com.grofers.quickdelivery.ui.screens.searchListing.models.RecentSearches
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailHeaderData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailsBottomSheetData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailsBottomSheetTab
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaseDispatcherTest {

    private fun key(field: Int) = Integer.toString(field, 36)

    /** The Facebook SDK checks restrictive data filtering when the app starts; the feature on, filtering is switched on (case 22). */
    @Test
    fun restrictiveDataFilteringOnAtStart() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(RestrictiveDataManager.b)
    }

    /** A percentage rating is read back through the rating creator; -1 or no value is unrated, another rating type is refused. */
    @Test
    fun percentageRatingReadBack() {
        val rated = androidx.media3.common.p.b.b_6(Bundle().apply { putInt(key(0), 1); putFloat(key(1), 42f) })
        assertEquals(42f, (rated as PercentageRating).percent)
        val unrated = androidx.media3.common.p.b.b_6(Bundle().apply { putInt(key(0), 1) })
        assertEquals(-1f, (unrated as PercentageRating).percent)
        assertThrows(IllegalArgumentException::class.java) { PercentageRating.e.b_6(Bundle().apply { putInt(key(0), 2) }) }
    }

    /** Media3 bundles: an ads configuration needs its URI, a cue group without cues is empty at time 0. */
    @Test
    fun media3BundlesReadBack() {
        val uri = Uri.parse("https://ads.example/tag")
        val ads = CaseDispatcher(3).b_6(Bundle().apply { putParcelable(key(0), uri) }) as MediaItem.AdsConfiguration
        assertEquals(uri, ads.adTagUri)
        assertThrows(NullPointerException::class.java) { CaseDispatcher(3).b_6(Bundle()) }

        val cue = Bundle().apply { putCharSequence(key(0), "Hello") }
        val group = CaseDispatcher(6).b_6(Bundle().apply {
            putParcelableArrayList(key(0), arrayListOf(cue))
            putLong(key(1), 500L)
        }) as CueGroup
        assertEquals(listOf("Hello"), group.cues.map { it.text })
        assertEquals(500L, group.presentationTimeUs)
        val empty = CaseDispatcher(6).b_6(Bundle()) as CueGroup
        assertTrue(empty.cues.isEmpty())
        assertEquals(0L, empty.presentationTimeUs)
    }

    /** ExoPlayer 2 bundles: clipping bounds are checked, a star rating needs type 2 and keeps 5 stars by default, absent audio fields keep their defaults. */
    @Test
    fun exoPlayer2BundlesReadBack() {
        val clip = CaseDispatcher(23).b(Bundle().apply { putLong(key(0), 1000L); putBoolean(key(3), true) })
            as com.google.android.exoplayer2.MediaItem.ClippingProperties
        assertEquals(1000L, clip.startPositionMs)
        assertEquals(C.TIME_END_OF_SOURCE, clip.endPositionMs)
        assertTrue(clip.startsAtKeyFrame)
        assertThrows(IllegalArgumentException::class.java) { CaseDispatcher(23).b(Bundle().apply { putLong(key(0), -1L) }) }
        assertThrows(IllegalArgumentException::class.java) { CaseDispatcher(23).b(Bundle().apply { putLong(key(1), -5L) }) }

        val percentage = CaseDispatcher(24).b(Bundle().apply { putInt(key(0), 1); putFloat(key(1), 80f) })
        assertEquals(80f, (percentage as com.google.android.exoplayer2.PercentageRating).percent)

        val stars = CaseDispatcher(25).b(Bundle().apply { putInt(key(0), 2) }) as StarRating
        assertEquals(5, stars.maxStars)
        assertEquals(-1f, stars.starRating)
        assertThrows(IllegalArgumentException::class.java) { CaseDispatcher(25).b(Bundle().apply { putInt(key(0), 1) }) }

        val audio = CaseDispatcher(26).b(Bundle().apply { putInt(key(2), 14) }) as AudioAttributes
        assertEquals(listOf(0, 0, 14, 1), listOf(audio.contentType, audio.flags, audio.usage, audio.allowedCapturePolicy))
    }

    /** The FAQ toolbar is built from a successful answer only. */
    @Test
    fun faqToolbarFromSuccessOnly() {
        val toolbar = GenericFaqToolbarModel(leftIcon = IconData(code = "e900"), titleData = TextData("Help"))
        val model = CaseDispatcher(1).apply(Resource.success(GenericFaqResponse(toolbar = toolbar))) as ZGenericFaqToolbarModel
        assertEquals("Help", model.title.text)
        assertEquals(35, model.title.size)
        assertEquals("e900", model.leftIcon?.code)
        assertNull(CaseDispatcher(1).apply(Resource.loading<GenericFaqResponse>()))
    }

    /** The drawer header's spacing is wider when its bottom button is centred; the side bar's icon is its second item's. */
    @Test
    fun homeHeaderSpacingAndSideBarIcon() {
        val centred = HeaderData(bottomButton = ButtonData().apply { buttonAlignment = ButtonAlignment.CENTER })
        assertEquals(
            LayoutConfigData(R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_micro, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_page_side),
            CaseDispatcher(6).apply(HomeLayoutData(headerData = centred))
        )
        assertEquals(
            LayoutConfigData(R.dimen.sushi_spacing_macro, R.dimen.zerodp, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_page_side),
            CaseDispatcher(6).apply(HomeLayoutData(headerData = HeaderData()))
        )
        val items = listOf(SideBarItem(iconData = IconData(code = "first")), SideBarItem(iconData = IconData(code = "second")))
        assertEquals("second", CaseDispatcher(7).apply(HomeLayoutData(sideBarData = SideBarData(items))))
        assertNull(CaseDispatcher(7).apply(HomeLayoutData(sideBarData = SideBarData(items.take(1)))))
    }

    /** Recent searches show the latest first, without those that have no name. */
    @Test
    fun recentSearchesLatestFirst() {
        val searches = listOf(RecentSearches("pizza", 1L), RecentSearches(null, 3L), RecentSearches("biryani", 2L))
        assertEquals(listOf("biryani", "pizza"), CaseDispatcher(10).apply(searches))
    }

    /** A TV show's play button shows until the page loads, then only when the show asks for it; its tabs' titles default to empty. */
    @Test
    fun tvShowPlayButtonAndTabTitles() {
        assertEquals(true, CaseDispatcher(13).apply(Resource.loading<TvShowDetailPageData>()))
        assertEquals(false, CaseDispatcher(13).apply(Resource.success(TvShowDetailPageData(TvShowDetailHeaderData(showPlay = 0)))))
        assertEquals(true, CaseDispatcher(13).apply(Resource.success(TvShowDetailPageData(TvShowDetailHeaderData(showPlay = 1)))))
        val tabs = TvShowDetailsBottomSheetData(tabs = listOf(TvShowDetailsBottomSheetTab(TextData("Season 1")), TvShowDetailsBottomSheetTab()))
        assertEquals(listOf("Season 1", ""), CaseDispatcher(14).apply(Resource.success(TvShowDetailPageData(bottomSheetData = tabs))))
        assertNull(CaseDispatcher(14).apply(Resource.error<TvShowDetailPageData>("down")))
    }

    /** Loading and list flags: loading only for a loading result, true only when a list holds true. */
    @Test
    fun loadingAndAnyTrueFlags() {
        assertEquals(true, CaseDispatcher(3).apply(Resource.loading<Any>()))
        assertEquals(false, CaseDispatcher(3).apply(null))
        assertEquals(true, CaseDispatcher(0).apply(listOf(false, true)))
        assertEquals(false, CaseDispatcher(0).apply(emptyList<Boolean>()))
    }

    /** The ID3 frames decoded are the comments and MPEG location lookup tables; version 2.2 ids have three letters. */
    @Test
    fun id3FramesPicked() {
        val predicate = CaseDispatcher(0)
        assertTrue(predicate.d(3, 'C'.code, 'O'.code, 'M'.code, 'M'.code))
        assertTrue(predicate.d(4, 'M'.code, 'L'.code, 'L'.code, 'T'.code))
        assertTrue(predicate.d(2, 'C'.code, 'O'.code, 'M'.code, 0))
        assertFalse(predicate.d(3, 'C'.code, 'O'.code, 'M'.code, 0))
        assertFalse(predicate.d(3, 'T'.code, 'I'.code, 'T'.code, '2'.code))
    }

    /** Every source gets one TS extractor. */
    @Test
    fun everySourceGetsOneTsExtractor() {
        val extractors = CaseDispatcher(0).a(Uri.parse("https://video.example/a.ts"), emptyMap<String, List<String>>())
        assertEquals(1, extractors.size)
        assertTrue(extractors[0] is TsExtractor)
    }

    /** Dropping a span of samples releases its DRM session reference. */
    @Test
    fun droppedSamplesReleaseTheirSession() {
        var released = false
        CaseDispatcher(14).accept(androidx.media3.exoplayer.source.v.b_2 { released = true })
        assertTrue(released)
    }
}
