package com.zomato.library.mediakit.photos.photos.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Pages through photos, opened at the position it is given. */
class MediaPreviewActivity : AppCompatActivity() {
    class Binding(val mediaPager: RecyclerView, val buttonContainer: ButtonContainer, val overlay: com.zomato.android.zcommons.overlay.NitroOverlay)

    /** The buttons under the photos. */
    class ButtonContainer(val primaryButton: android.widget.Button) {
        fun setButtonPrimaryText(text: String?) {
            primaryButton.text = text
        }
    }

    class PreviewViewModel : ViewModel() {
        val currentPosition = MutableLiveData<Int>()
        val primaryButtonText = MutableLiveData<String?>()
        val overlayData = MutableLiveData<com.zomato.android.zcommons.overlay.NitroOverlayData?>()
    }

    lateinit var binding: Binding
    val viewModel = PreviewViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = RecyclerView(this)
        pager.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val page = android.widget.LinearLayout(this).apply { orientation = android.widget.LinearLayout.VERTICAL }
        val primaryButton = android.widget.Button(this)
        page.addView(pager)
        page.addView(primaryButton)
        val overlay = com.zomato.android.zcommons.overlay.NitroOverlay(this)
        page.addView(overlay)
        binding = Binding(pager, ButtonContainer(primaryButton), overlay)
        setContentView(page)
        viewModel.currentPosition.value = intent.getIntExtra(EXTRA_POSITION, 0)
    }

    companion object {
        const val EXTRA_POSITION = "position"
    }
}
