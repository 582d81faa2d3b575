package androidx.camera.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ImageCaptureTest {

    /** A capture whose file can't be written reaches the caller as an ImageCaptureException (m0, case 0). */
    @Test
    fun saveErrorReachesCallerAsImageCaptureException() {
        val done = CountDownLatch(1)
        var error: ImageCaptureException? = null
        val capture = ImageCapture().apply { frame = byteArrayOf(1, 2, 3) }
        val target = File(File(System.getProperty("java.io.tmpdir"), "no-such-dir-" + System.nanoTime()), "photo.jpg")
        capture.takePicture(ImageCapture.OutputFileOptions(target), { it.run() }, object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) = done.countDown()
            override fun onError(exception: ImageCaptureException) {
                error = exception
                done.countDown()
            }
        })
        done.await(5, TimeUnit.SECONDS)
        assertEquals(1, error!!.imageCaptureError)
        assertEquals("Failed to write temp file", error!!.message)
        assertNotNull(error!!.cause)
    }
}
