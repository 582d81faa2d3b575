/*
 * Tests the crop page's main button. It builds a CropImageFragment with variant cake-1 and a fresh
 * view model, sets the mode and retry flag, then sends a click to the listener that r builds from
 * the fragment and 12. CropImageTracker.listener is static, so each tap installs a recorder that
 * writes to the shared taps list, and the After method clears it for later tests. Each tap idles
 * the main looper before returning its view model, so posted state and action updates can be read.
 */
package androidx.media3.ui

import android.os.Looper
import android.view.View
import com.application.zomato.photocake.cropper.ui.CropImageConfig
import com.application.zomato.photocake.cropper.ui.CropImageFragment
import com.application.zomato.photocake.cropper.ui.CropImageUiAction
import com.application.zomato.photocake.cropper.ui.CropImageUiState
import com.application.zomato.photocake.cropper.ui.CropImageViewModel
import com.application.zomato.photocake.cropper.utils.CropImageTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The crop page's main button (r #12): in edit mode it processes the photo, in a preview mode it saves. */
@RunWith(RobolectricTestRunner::class)
class CropImageClickTest {
    /**
     * Shared by all taps in one test, so each check lists every tracked tap made so far.
     */
    private val taps = ArrayList<String>()

    private fun tap(mode: CropImageUiState.Mode, showRetry: Boolean = false): CropImageViewModel {
        // The config gives the variant id cake-1 that each tracked tap must report.
        val fragment = CropImageFragment().apply { config = CropImageConfig("cake-1"); viewModel = CropImageViewModel() }
        val viewModel = fragment.viewModel!!
        viewModel.uiState.value = CropImageUiState(mode, showRetry)
        // Only preview and save taps are recorded; edit-cancel and change-photo calls are ignored.
        CropImageTracker.listener = object : CropImageTracker.Listener {
            override fun onEditCancelClicked(variantId: String?) {}
            override fun onChangePhotoClicked(variantId: String?) {}
            override fun onPreviewTapped(variantId: String?) { taps += "preview $variantId" }
            override fun onSaveImageTapped(variantId: String?) { taps += "save $variantId" }
        }
        // The view passed in is a bare one; only the click itself matters.
        r(fragment, 12).onClick(View(RuntimeEnvironment.getApplication()))
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @After
    fun clearListener() {
        CropImageTracker.listener = null
    }

    @Test
    fun editModeProcessesThePhotoAndAFailedRunIsRetriedWithoutPreviewTap() {
        val viewModel = tap(CropImageUiState.Mode.EDIT)
        // Edit mode is expected to move the state to PREVIEW, post the companion action and track
        // one preview tap.
        assertEquals(CropImageUiState.Mode.PREVIEW, viewModel.uiState.value.mode)
        assertSame(CropImageUiAction.CropImageUiActionCompanion, viewModel.uiAction.value)
        assertEquals(listOf("preview cake-1"), taps)

        // With showRetry set, the run still ends in PREVIEW with retry cleared, and no second
        // preview tap is tracked.
        val retried = tap(CropImageUiState.Mode.EDIT, showRetry = true)
        assertEquals(CropImageUiState.Mode.PREVIEW, retried.uiState.value.mode)
        assertFalse(retried.uiState.value.showRetry)
        assertEquals(listOf("preview cake-1"), taps)
    }

    @Test
    fun aPreviewSavesItsImageAndAnExistingOrPickedPhotoSavesTheOriginal() {
        // PREVIEW gives a new SavePreviewImage, so it is compared by class; the other two modes
        // give the single SaveOriginalImage object.
        assertEquals(CropImageUiAction.SavePreviewImage::class.java, tap(CropImageUiState.Mode.PREVIEW).uiAction.value!!::class.java)
        assertSame(CropImageUiAction.SaveOriginalImage, tap(CropImageUiState.Mode.EXISTING_PREVIEW).uiAction.value)
        assertSame(CropImageUiAction.SaveOriginalImage, tap(CropImageUiState.Mode.USER_SELECTED_IMAGE_PREVIEW).uiAction.value)
        // All three preview modes report a save tap with the variant id.
        assertEquals(listOf("save cake-1", "save cake-1", "save cake-1"), taps)
    }
}
