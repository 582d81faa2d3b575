package com.application.zomato.user

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.ui.r
import com.application.zomato.R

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

    val binding by lazy { Binding(EditText(this)) }
    val presenter = Presenter(this)

    /** The name field, and under it the save button (r #19). */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(binding.textView)
            addView(Button(this@EditProfileActivity).apply {
                setText(R.string.save)
                setOnClickListener(r(this@EditProfileActivity, 19))
            })
        })
    }
}
