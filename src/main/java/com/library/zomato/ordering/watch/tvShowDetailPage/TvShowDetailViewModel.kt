/*
 * Turns the repository's loaded show detail into UI streams and full-screen playback requests.
 * Every display field is a mapping of repository.tvShowDetailData, so all of them follow that one
 * source. Autoplay, snippet clicks and playSeason all end in showFullScreenVideo, which packs a
 * start position, a video list, the page data and the sound setting into fullScreenEvent. Clearing
 * the view model cancels the repository's page call.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import androidx.camera.camera2.internal.e0
import androidx.camera.camera2.internal.l0
import androidx.camera.camera2.internal.z1
import androidx.camera.core.g0
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.application.zomato.faq.viewmodels.DispatchAdapter
import com.application.zomato.newRestaurant.viewmodel.RestaurantTabObserver
import com.library.zomato.ordering.watch.VideoV14EventsTracker
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Data
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1PageData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

class TvShowDetailViewModel (val repository: TvShowDetailRepository) : ViewModel(), TvShowDetailTabFragment.TvShowDetailTabCallback {
    val overlayData = NitroOverlayData()
    /**
     * Each of these mapped fields recomputes from repository.tvShowDetailData whenever it changes,
     * but only while something observes it.
     */
    val bottomSheetTabs = Transformations.map(repository.tvShowDetailData, z1(this,11))
    val headerTitle = Transformations.map(repository.tvShowDetailData, e0(14))
    val seasonsData = Transformations.map(repository.tvShowDetailData, g0(13))
    val episodeData = Transformations.map(repository.tvShowDetailData, l0(13))
    val relatedData = Transformations.map(repository.tvShowDetailData, DispatchAdapter(12))
    val castData = Transformations.map(repository.tvShowDetailData, RestaurantTabObserver(11))
    val reviewData = Transformations.map(repository.tvShowDetailData, e0(15))
    val moreData = Transformations.map(repository.tvShowDetailData, g0(14))
    val footerData = Transformations.map(repository.tvShowDetailData, l0(14))
    /**
     * showFullScreenVideo is the only method here that sets this event.
     */
    val fullScreenEvent = SingleLiveEvent<FullScreenVideoPlayer1PageData>()

    /**
     * Returns null until the page data and its header have loaded.
     */
    fun getClevertapTrackingList(): List<TrackingData>? = repository.tvShowDetailData.value?.data?.headerData?.clevertapTrackingDataList

    override fun onVideoSnippetImpression(data: ImageTextSnippetDataType20?) {
        VideoV14EventsTracker.trackSnippetImpression("collection_page",data?.trackingDataList)
    }

    fun getTrackingList(): List<TrackingData>? = repository.tvShowDetailData.value?.data?.headerData?.trackingDataList

    fun showFullScreenVideo(position:Int, videos:ArrayList<FullScreenVideoPlayer1Data>) {
        // A position of -1 becomes 0, so the first video opens; any other value passes through
        // unchanged, e.g. 3 stays 3.
        val position1 = if (position!=-1) position else 0
        val data = repository.tvShowDetailData.value?.data
        // The sound flag is the inverse of the muted preference, read at the moment of the call.
        val fullScreenVideoPlayer1PageData = FullScreenVideoPlayer1PageData(position1, videos, data,!VideoPreferences.isMuted)
        fullScreenEvent.value = fullScreenVideoPlayer1PageData
    }

    // Plays the active season of the first tab that has one, else the first video found among the tabs' own snippets.
    fun autoPlayFirstVideo() {
        // First pass: tabs are checked in order, and only tabs with a seasons list are considered
        // here.
        repository.tvShowDetailData.value?.data?.let {
            it.bottomSheetData?.tabs?.forEach {
                it.seasons?.let { seasons->
                    val firstSeason = ListUtils2.getItemAt(it.activeSeasonIndex?:0, seasons)
                    // If the active index yields no season, the loop goes on to the next tab.
                    firstSeason?.let {
                        // Here it is the season, so the starting episode is the season's active
                        // episode index, defaulting to 0.
                        playSeason(firstSeason, it.activeEpisodeIndex?:0)
                        // Fires once, for the season played, then ends the method.
                        VideoV14EventsTracker.trackAutoPlay(getTrackingList(),getClevertapTrackingList())
                        return
                    }
                }
            }
        }

        // Second pass, reached only when no tab yielded a season: the first tab holding any video
        // snippet is played.
        repository.tvShowDetailData.value?.data?.let {
            it.bottomSheetData?.tabs?.forEach {
                it.snippets?.forEachIndexed { index, snippetDataType2SnippetResponseData ->
                    when(snippetDataType2SnippetResponseData.snippetData) {
                        is ImageTextSnippetDataType20 ->  {
                            // Position 0 is exactly the snippet that matched, because it is the
                            // first video in this tab and the built list keeps only videos.
                            showFullScreenVideo(0,buildFullScreenVideos(it))
                            VideoV14EventsTracker.trackAutoPlay(getTrackingList(),getClevertapTrackingList())
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a list from only the season's video snippets, so index is a position within that
     * filtered list; e.g. snippets [text, video A, video B] with index 1 open B.
     */
    fun playSeason(season:TvShowDetailsBottomSheetSeason,index:Int) {
        val fullScreenEpisodes = ArrayList<FullScreenVideoPlayer1Data>()
        season.snippets?.forEach {
            when(val snippetData = it.snippetData) {
                is ImageTextSnippetDataType20 ->  {
                    val data = FullScreenVideoPlayer1Data()
                    data.parentData = snippetData
                    data.from = snippetData.video
                    data.originalAspectRatio = data.aspectRatio
                    data.isFullscreen = true
                    // The autoplay flag is set only when the data already has a video config.
                    data.fullScreenVideoConfig?.autoplay = 1
                    fullScreenEpisodes.add(data)
                }
            }
        }
        showFullScreenVideo(index,fullScreenEpisodes)
    }

    /**
     * The click is tracked first, then season snippets of every tab are searched before the tabs'
     * own snippets; the first snippet equal to the clicked data wins, and if none matches nothing
     * plays.
     */
    override fun onVideoSnippetClicked(data: ImageTextSnippetDataType20?) {
        VideoV14EventsTracker.trackSnippetClick("collection_page",data?.trackingDataList,data?.cleverTapTrackingDataList)
        repository.tvShowDetailData.value?.data?.let {
            it.bottomSheetData?.tabs?.forEach {
                it.seasons?.let { seasons->
                    for(i in 0..<seasons.size) {
                        val season = seasons[i]
                        season.snippets?.forEachIndexed { index, snippetDataType2SnippetResponseData ->
                            when (snippetDataType2SnippetResponseData.snippetData) {
                                is ImageTextSnippetDataType20 -> {
                                    // Worked example: season snippets [text, A, text, B] with B
                                    // clicked at index 3 give take(3) one video, so playback
                                    // starts at position 1.
                                    if (snippetDataType2SnippetResponseData.snippetData == data) {
                                        // playSeason counts only the season's videos.
                                        playSeason(season, season.snippets.orEmpty().take(index).count { it.snippetData is ImageTextSnippetDataType20 })
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when no season held the clicked snippet.
        repository.tvShowDetailData.value?.data?.let {
            it.bottomSheetData?.tabs?.forEach {
                it.snippets?.forEachIndexed { index, snippetDataType2SnippetResponseData ->
                    when(snippetDataType2SnippetResponseData.snippetData) {
                        is ImageTextSnippetDataType20 ->  {
                            if (snippetDataType2SnippetResponseData.snippetData == data) {
                                // The built list keeps only videos, so the position counts only
                                // the videos before this one.
                                showFullScreenVideo(it.snippets.orEmpty().take(index).count { s -> s.snippetData is ImageTextSnippetDataType20 },buildFullScreenVideos(it))
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // pageCall may be null, in which case there is nothing to cancel.
        repository.pageCall?.cancel()
        super.onCleared()
    }

    companion object {
        /**
         * Repeats playSeason's filtering for a tab's own snippets, so changes to how a video entry
         * is built must be made in both places.
         */
        fun buildFullScreenVideos(it:TvShowDetailsBottomSheetTab):ArrayList<FullScreenVideoPlayer1Data>{
            val fullScreenEpisodes = ArrayList<FullScreenVideoPlayer1Data>()
            it.snippets?.forEach {s->
                when(val snippetData = s.snippetData) {
                    is ImageTextSnippetDataType20 ->  {
                        val data = FullScreenVideoPlayer1Data()
                        data.parentData = snippetData
                        data.from = snippetData.video
                        data.originalAspectRatio = data.aspectRatio
                        data.isFullscreen = true
                        data.fullScreenVideoConfig?.autoplay = 1
                        fullScreenEpisodes.add(data)
                    }
                }
            }
            return fullScreenEpisodes
        }
    }
}
