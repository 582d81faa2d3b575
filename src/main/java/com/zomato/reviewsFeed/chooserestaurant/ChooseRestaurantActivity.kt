package com.zomato.reviewsFeed.chooserestaurant

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity

/**
 * The page to choose a restaurant for a photo or a review; [Target] says what the choice is for. Its loader shows
 * while the restaurants load.
 */
class ChooseRestaurantActivity : AppCompatActivity() {
    enum class Target { TARGET_PHOTOS, TARGET_REVIEW, TARGET_PHOTOS_RESULT }

    class LoaderView(val progressBar: ProgressBar) {
        fun setVisibility(visibility: Int) {
            progressBar.visibility = visibility
        }

        fun setLoaderVisible(visible: Boolean?) {
            progressBar.visibility = if (visible == true) View.VISIBLE else View.GONE
        }
    }

    class Binding(val loaderView: LoaderView)

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val progressBar = ProgressBar(this)
        binding = Binding(LoaderView(progressBar))
        setContentView(progressBar)
    }
}
