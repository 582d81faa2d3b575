package com.library.zomato.ordering.watch.tvShowDetailPage

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import java.io.Serializable

/** A show's page: its header and the bottom sheet with the show's tabs. */
class TvShowDetailPageData(
    val headerData: TvShowDetailHeaderData? = null,
    val bottomSheetData: TvShowDetailsBottomSheetData? = null
) : Serializable

class TvShowDetailHeaderData(
    val headerImageData: ImageData? = null,
    val trackingDataList: List<TrackingData>? = null,
    val clevertapTrackingDataList: List<TrackingData>? = null,
    val showPlay: Int? = null
) : Serializable

class TvShowDetailsBottomSheetData(
    val header: TvShowDetailsBottomSheetHeader? = null,
    val tabs: List<TvShowDetailsBottomSheetTab>? = null
) : Serializable

class TvShowDetailsBottomSheetHeader(
    val title: TextData? = null,
    val subtitle1: TextData? = null,
    val subtitle2: TextData? = null,
    val subtitle3: TextData? = null
) : Serializable

/** A tab of the sheet: its seasons (one shown at a time, activeSeasonIndex first) or its own snippets. */
class TvShowDetailsBottomSheetTab(
    val title: TextData? = null,
    val seasons: List<TvShowDetailsBottomSheetSeason>? = null,
    val activeSeasonIndex: Int? = null,
    val snippets: List<TvShowDetailSnippet>? = null
) : Serializable

class TvShowDetailsBottomSheetSeason(
    val title: TextData? = null,
    val snippets: List<TvShowDetailSnippet>? = null,
    val activeEpisodeIndex: Int? = null
) : Serializable

/** One snippet of a tab or season; an episode is an ImageTextSnippetDataType20. */
class TvShowDetailSnippet(val snippetData: ImageTextSnippetDataType20? = null) : Serializable
