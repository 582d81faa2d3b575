package com.application.zomato.user

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The edit-profile page: the name typed, saved by its presenter. */
class EditProfileActivity : AppCompatActivity() {
    class Binding(val textView: TextView)

    /** Saving hands the name typed back to the page that opened this one. */
    class Presenter(private val activity: EditProfileActivity) {
        fun onSaveClicked() {
            activity.setResult(RESULT_OK, Intent().putExtra("name", activity.binding.textView.text.toString()))
            activity.finish()
        }
    }

    val binding by lazy { Binding(TextView(this)) }
    val presenter = Presenter(this)
}
