/*
 * Tests the TV show page and the player it launches. Each test stores a TvShowDetailPageData in
 * OrderingServer under an id and opens the page from a deep link through splash and home. It then
 * checks the header, the bottom sheet's texts and the tab fragments built from them. Tapping an
 * episode starts the first full-screen player with serialized page data holding a video list and
 * the tapped position. The tests read that data back from the started intent and, in one case,
 * launch the player with it.
 */
package com.library.zomato.ordering.watch

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.menucart.OrderingServer
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Activity
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1PageData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailHeaderData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailSnippet
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailTabFragment
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailsBottomSheetData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailsBottomSheetHeader
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailsBottomSheetSeason
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailsBottomSheetTab
import com.zomato.library.locations.waitFor
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TvShowDetailTest {
    private val server = OrderingServer().start()

    @After
    fun stop() = server.stop()

    /**
     * Builds an episode snippet titled with the name, whose video URL ends in the name plus .mp4
     * and whose aspect ratio is 1.5, so a video can be traced back to its episode by title or URL.
     */
    private fun episode(name: String) = TvShowDetailSnippet(ImageTextSnippetDataType20(TextData(name), NetworkVideoData("http://127.0.0.1:9/$name.mp4", 1.5f)))

    /**
     * Launches as the app does: splash gets the tv_show link, then home is built, then the page
     * that home starts.
     */
    private fun open(id: String): TvShowDetailActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://tv_show?id=$id"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        return Robolectric.buildActivity(TvShowDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /**
     * The text is read null-safely, so an unset text comes back as null.
     */
    private fun TvShowDetailActivity.text(id: Int) = requireViewById<TextView>(id).text?.toString()

    /**
     * Taps the one row whose text matches. single fails if no row or more than one carries that
     * text, and the cast needs every row to be a TextView.
     */
    private fun TvShowDetailTabFragment.tap(text: String) {
        (0 until episodesList.childCount).map { episodesList.getChildAt(it) as TextView }.single { it.text == text }.performClick()
    }

    /**
     * nextStartedActivity pops the intent, so each call reads the player started by the latest
     * tap; the component check fails the test if anything other than the player was opened.
     */
    private fun TvShowDetailActivity.openedPlayer(): FullScreenVideoPlayer1PageData {
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(FullScreenVideoPlayer1Activity::class.java.name, intent.component!!.className)
        return intent.getSerializableExtra(FullScreenVideoPlayer1Activity.EXTRA_PAGE_DATA) as FullScreenVideoPlayer1PageData
    }

    @Test
    fun sectionsRenderAndAnEpisodeOfTheChosenSeasonOpensThePlayerAtIt() {
        // Two seasons: season 1 with one episode and season 2 with three.
        server.tvShows["7"] = TvShowDetailPageData(
            TvShowDetailHeaderData(ImageData("images/poster.png")),
            TvShowDetailsBottomSheetData(
                TvShowDetailsBottomSheetHeader(TextData("Kitchen Tales"), TextData("Drama"), TextData("2 seasons"), TextData("Hindi")),
                listOf(TvShowDetailsBottomSheetTab(
                    title = TextData("Episodes"),
                    seasons = listOf(
                        TvShowDetailsBottomSheetSeason(TextData("Season 1"), listOf(episode("s1e1"))),
                        TvShowDetailsBottomSheetSeason(TextData("Season 2"), listOf(episode("s2e1"), episode("s2e2"), episode("s2e3"))),
                    ),
                )),
            ),
        )
        val page = open("7")
        // The bottom sheet title is the signal that the page loaded; the toolbar title repeats it,
        // and the three subtitles follow the header's order.
        waitFor { page.text(R.id.bottom_sheet_title) == "Kitchen Tales" }
        assertEquals("Kitchen Tales", page.text(R.id.toolbar_title))
        assertEquals("Drama", page.text(R.id.bottom_sheet_subtitle1))
        assertEquals("2 seasons", page.text(R.id.bottom_sheet_subtitle2))
        assertEquals("Hindi", page.text(R.id.bottom_sheet_subtitle3))
        // The header's image, which the server serves, is drawn.
        val header = page.requireViewById<ImageView>(R.id.header_image)
        // The relative poster path is resolved against the base URL in the ordering.base_url
        // system property, and the resolved URL is put on the view's content description.
        assertEquals(System.getProperty("ordering.base_url") + "images/poster.png", header.contentDescription)
        // The drawable is set only once the image has been fetched from the server.
        waitFor { header.drawable != null }
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.separator).visibility)
        // Overlay type 0 goes with a loaded page; the missing-show test expects 1.
        assertEquals(0, page.viewModel.overlayData.overlayType)

        val tab = page.supportFragmentManager.fragments.single() as TvShowDetailTabFragment
        assertEquals("Episodes", tab.titleView.text.toString())
        // Season 1 is chosen at first, so its one episode is listed.
        assertEquals(1, tab.episodesList.childCount)
        (tab.seasonsRow.getChildAt(1) as Button).performClick()
        // Choosing the second season's button replaces the list with season 2's three episodes.
        assertEquals(3, tab.episodesList.childCount)
        // The chosen season is drawn in full, the other faded.
        assertEquals(listOf(0.6f, 1f), (0..1).map { tab.seasonsRow.getChildAt(it).alpha })
        tab.tap("s2e2")
        // Idling lets the posted start of the player run before the started intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val intent = shadowOf(page).nextStartedActivity
        val player = intent.getSerializableExtra(FullScreenVideoPlayer1Activity.EXTRA_PAGE_DATA) as FullScreenVideoPlayer1PageData
        // The player receives only the chosen season's videos, and position 1 points at s2e2 in
        // s2e1, s2e2, s2e3.
        assertEquals(1, player.position)
        assertEquals(listOf("s2e1", "s2e2", "s2e3"), player.videos.map { it.parentData!!.title!!.text })
        assertEquals(true, player.isSoundOn)
        // The player is built from the very intent the page sent.
        val screen = Robolectric.buildActivity(FullScreenVideoPlayer1Activity::class.java, intent).setup().get()
        // The player shows the active video's title and URL on two lines.
        assertEquals("s2e2\nhttp://127.0.0.1:9/s2e2.mp4", (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text.toString())
        // Once laid out, the player's state holds the screen's shape below the status bar.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val decor = screen.window.decorView
        // The ratio is the width over the height left below the status bar: a 480 by 800 window
        // with a 50 px status bar gives 480 / 750 = 0.64.
        val ratio = decor.width / (decor.height - ViewUtils.getStatusBarHeight().toFloat())
        assertTrue(ratio > 0f)
        // The player's state publishes that ratio paired with the portrait orientation.
        assertEquals(ratio to Configuration.ORIENTATION_PORTRAIT, screen.viewModel!!.playerState.screenShapeLD.value)
    }

    @Test
    fun theTappedVideoIsPlayedEvenAfterSnippetsThatAreNotVideos() {
        // A snippet with no video data, placed between the episodes.
        val blank = TvShowDetailSnippet()
        server.tvShows["8"] = TvShowDetailPageData(
            bottomSheetData = TvShowDetailsBottomSheetData(TvShowDetailsBottomSheetHeader(TextData("Trailers")), listOf(
                TvShowDetailsBottomSheetTab(seasons = listOf(TvShowDetailsBottomSheetSeason(TextData("Season 1"), listOf(blank, episode("a"), blank, episode("b"))))),
                TvShowDetailsBottomSheetTab(snippets = listOf(blank, episode("c"), episode("d"))),
            )),
        )
        val page = open("8")
        // Each bottom sheet tab becomes its own fragment, two here, in the order given; the second
        // tab has only a plain snippet list and no seasons.
        waitFor { page.supportFragmentManager.fragments.size == 2 }
        val (seasonTab, snippetTab) = page.supportFragmentManager.fragments.map { it as TvShowDetailTabFragment }
        seasonTab.tap("b")
        // The video at the player's position must be the tapped one, even with non-video snippets
        // before it in the tab.
        assertEquals("b", page.openedPlayer().let { it.videos[it.position].parentData!!.title!!.text })
        snippetTab.tap("d")
        assertEquals("d", page.openedPlayer().let { it.videos[it.position].parentData!!.title!!.text })
    }

    @Test
    fun aShowTheServerDoesNotHaveShowsTheErrorAndNoSections() {
        // Id 404 is not stored, so the page request fails.
        val page = open("404")
        // Overlay type 1 marks the error state.
        waitFor { page.viewModel.overlayData.overlayType == 1 }
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.overlay_text).visibility)
        assertEquals(View.GONE, page.requireViewById<View>(R.id.bottom_sheet_title).visibility)
        assertEquals(View.GONE, page.requireViewById<View>(R.id.separator).visibility)
        // No header image URL is set, so the content description stays null.
        assertNull(page.requireViewById<ImageView>(R.id.header_image).contentDescription)
        // No tab fragments are added when the page fails.
        assertEquals(0, page.supportFragmentManager.fragments.size)
    }
}
