package com.application.zomato.language.sideProfile.genericFormV2

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The second form page; it can show options for the profile picture. */
class GenericFormActivityV2 : AppCompatActivity() {
    var imageOptionsView: View? = null
    var isPictureRemoved = false
    var imagePickerView: View? = null
    var submitButton: View? = null

    /** Redraws the picture part: the picker shows once the picture is removed. */
    fun refreshViews() {
        setImagePickerVisible(isPictureRemoved)
    }

    fun updateSubmitState(enabled: Boolean) {
        submitButton?.isEnabled = enabled
    }

    fun setImagePickerVisible(visible: Boolean) {
        imagePickerView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showImageOptions(show: Boolean) {
        imageOptionsView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The loader shown while the form waits for the media picker or the server. */
    var loaderView: View? = null

    fun setLoading(loading: Boolean) {
        loaderView?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Closes the form; [submitted] tells the caller whether it was sent. */
    fun handleClose(submitted: Boolean) {
        setResult(if (submitted) RESULT_OK else RESULT_CANCELED)
        finish()
    }
}
