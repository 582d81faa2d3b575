/*
 * Builds a show's detail page from a layout. For a linked open, the link's query parameters are
 * first copied into the queryParams extra, and only then is the view model created. After that,
 * each LiveData of TvShowDetailViewModel drives one view, and the tabs LiveData replaces every
 * hosted fragment. Two app-bar offset listeners are registered, and the public collapse callbacks
 * toggle the toolbar title and isHeaderCollapsed.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.AppBarOffsetListener2
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.video.ShareData

/** A show's detail page (link app://tv_show?id=...): header, titles and the show's tabs of episodes. */
class TvShowDetailActivity : AppCompatActivity() {
    // The header's title lines fade as the app bar collapses.
    var scrollOffset = 0f
    var collapseThreshold = -1.0f
    var headerAlpha = 1.0f
    lateinit var toolbarTitle: ZTextView
    lateinit var bottomSheetTitle: ZTextView
    lateinit var bottomSheetSubtitle1: ZTextView
    lateinit var bottomSheetSubtitle2: ZTextView
    lateinit var bottomSheetSubtitle3: ZTextView
    lateinit var separator: View
    lateinit var viewModel: TvShowDetailViewModel
    var isHeaderCollapsed = false
        /**
         * Readable from outside, but changed only by onHeaderCollapsed and onHeaderExpanded.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A link's query parameters are the page's query parameters.
        intent.data?.takeIf { !intent.hasExtra("queryParams") }?.let { uri ->
            intent.putExtra("queryParams", HashMap(uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }))
        }
        setContentView(R.layout.activity_tv_show_detail)
        toolbarTitle = findViewById(R.id.toolbar_title)
        bottomSheetTitle = findViewById(R.id.bottom_sheet_title)
        bottomSheetSubtitle1 = findViewById(R.id.bottom_sheet_subtitle1)
        bottomSheetSubtitle2 = findViewById(R.id.bottom_sheet_subtitle2)
        bottomSheetSubtitle3 = findViewById(R.id.bottom_sheet_subtitle3)
        separator = findViewById(R.id.separator)
        val appBar = findViewById<AppBarLayout>(R.id.app_bar)
        appBar.addOnOffsetChangedListener(AppBarOffsetListener2(this, 3))
        appBar.addOnOffsetChangedListener(TvShowDetailAppBarListener(this))

        // The factory receives the activity, whose intent by this point already holds queryParams
        // for a linked open.
        viewModel = ViewModelProvider(this, TvShowDetailViewModelFactory(this)).get(TvShowDetailViewModel::class.java)
        viewModel.relatedData.observe(this, TvShowDetailObserver(this, 0))
        viewModel.fullScreenEvent.observe(this, TvShowDetailObserver(this, 1))
        viewModel.headerTitle.observe(this) {
            // The header LiveData must emit a non-null ZImageData; a null or any other type makes
            // this cast throw.
            ViewUtils2.setImageData(findViewById<ImageView>(R.id.header_image), (it as ZImageData).imageData, 1f)
        }
        // These three casts likewise require each emission to be non-null ZTextData.
        viewModel.seasonsData.observe(this) { ViewUtils2.setTextData(bottomSheetSubtitle1, it as ZTextData) }
        viewModel.reviewData.observe(this) { ViewUtils2.setTextData(bottomSheetSubtitle2, it as ZTextData) }
        viewModel.episodeData.observe(this) { ViewUtils2.setTextData(bottomSheetSubtitle3, it as ZTextData) }
        // castData must emit a View visibility constant such as View.VISIBLE or View.GONE.
        viewModel.castData.observe(this) { separator.visibility = it as Int }
        // The emitted Int becomes the type of the view model's own overlay data.
        viewModel.moreData.observe(this) { viewModel.overlayData.overlayType = it as Int }
        viewModel.footerData.observe(this) {
            findViewById<TextView>(R.id.overlay_text).apply {
                // A null footer hides the overlay text; any string, even an empty one, shows it.
                text = it as String?
                visibility = if (it == null) View.GONE else View.VISIBLE
            }
        }
        viewModel.bottomSheetTabs.observe(this) { tabs ->
            val transaction = supportFragmentManager.beginTransaction()
            // Every fragment in the manager is removed, not only earlier tabs, so each emission
            // fully replaces the hosted fragments.
            supportFragmentManager.fragments.forEach { transaction.remove(it) }
            (tabs as List<*>?)?.forEach { transaction.add(R.id.tabs_container, it as Fragment) }
            // commitNow applies the change synchronously, so the new tabs are attached before this
            // observer returns.
            transaction.commitNow()
        }
    }

    fun onToolbarCollapsed() {
        toolbarTitle.visibility = View.VISIBLE
    }

    fun onToolbarExpanded() {
        // INVISIBLE keeps the title's space, so the toolbar does not re-lay out when the title
        // comes back.
        toolbarTitle.visibility = View.INVISIBLE
    }

    fun onHeaderCollapsed() {
        isHeaderCollapsed = true
    }

    fun onHeaderExpanded() {
        isHeaderCollapsed = false
    }

    companion object {
        /** Shares the show through the system share sheet. */
        fun onShareClicked(activity: TvShowDetailActivity, share: ShareData?) {
            // With no share data or no sharable text, nothing opens.
            val text = share?.sharableText ?: return
            activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text), null))
        }
    }
}
