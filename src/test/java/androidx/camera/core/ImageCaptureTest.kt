/*
 * Checks the file-saving path of ImageCapture.takePicture, using an executor that runs each task
 * on the thread that submits it. Each test waits on a CountDownLatch that either callback counts
 * down, so the wrong branch ends the wait instead of hanging, and the wait is capped at five
 * seconds. The first test expects the preset frame bytes to overwrite an existing file and expects
 * the saved URI to be that file's URI. The second test targets a directory that does not exist and
 * expects an ImageCaptureException with an error code, a message and a cause.
 */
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

    /** A capture is saved to the file asked for, replacing what was there, and its URI reaches the caller (b_2 case 7, y case 9). */
    @Test
    fun captureSavedToFileAndUriDelivered() {
        val done = CountDownLatch(1)
        var saved: ImageCapture.OutputFileResults? = null
        // Pre-filled with the single byte 9, so the final contents show whether the saved frame
        // replaced the old bytes or was added to them.
        val target = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(9)) }
        // frame holds the bytes to save; the file is expected to end up holding exactly these
        // three bytes.
        val capture = ImageCapture().apply { frame = byteArrayOf(1, 2, 3) }
        // The lambda is the executor: each callback task runs at once on the thread that submits
        // it.
        capture.takePicture(ImageCapture.OutputFileOptions(target), { it.run() }, object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                saved = outputFileResults
                done.countDown()
            }
            override fun onError(exception: ImageCaptureException) = done.countDown()
        })
        // The return value of await is ignored; if no callback fired, the later !! throws instead.
        done.await(5, TimeUnit.SECONDS)
        assertEquals(android.net.Uri.fromFile(target), saved!!.savedUri)
        assertEquals(listOf<Byte>(1, 2, 3), target.readBytes().toList())
        // No file whose name starts with CameraX may be left in the target's directory, so any
        // intermediate file must be gone after the save.
        assertEquals(0, target.parentFile!!.listFiles()!!.count { it.name.startsWith("CameraX") })
    }

    /** A capture whose file can't be written reaches the caller as an ImageCaptureException (m0, case 0). */
    @Test
    fun saveErrorReachesCallerAsImageCaptureException() {
        val done = CountDownLatch(1)
        var error: ImageCaptureException? = null
        val capture = ImageCapture().apply { frame = byteArrayOf(1, 2, 3) }
        // The nanoTime suffix makes the parent directory almost surely absent, so writing the file
        // there has to fail.
        val target = File(File(System.getProperty("java.io.tmpdir"), "no-such-dir-" + System.nanoTime()), "photo.jpg")
        capture.takePicture(ImageCapture.OutputFileOptions(target), { it.run() }, object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) = done.countDown()
            override fun onError(exception: ImageCaptureException) {
                error = exception
                done.countDown()
            }
        })
        done.await(5, TimeUnit.SECONDS)
        // The code, the message and a non-null cause are all checked, so the underlying write
        // exception must be kept as the cause.
        assertEquals(1, error!!.imageCaptureError)
        assertEquals("Failed to write temp file", error!!.message)
        assertNotNull(error!!.cause)
    }
}
