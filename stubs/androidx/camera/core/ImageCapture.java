// Stand-in for CameraX's ImageCapture use case (androidx.camera:camera-core, not served by any
// registry). No camera is bundled: a capture hands the frame it is given to an ImageSaver, which
// writes it where the output options say and calls the app's callback.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ImageCapture {
    private static final Executor ioExecutor = Executors.newSingleThreadExecutor();

    /** The frame the next capture takes (JPEG bytes); no camera is bound here, so it is a plain grey placeholder. */
    public byte[] frame = placeholderFrame();

    private static byte[] placeholderFrame() {
        Bitmap bitmap = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        ImageSaver saver = new ImageSaver(frame, options, executor, new c(callback), ioExecutor);
        ioExecutor.execute(saver);
    }

    /** Where a capture is saved: a file (a), a MediaStore collection (c) through b with d, or a stream (e). */
    public static final class OutputFileOptions {
        public final File a;
        public final ContentResolver b;
        public final Uri c;
        public final ContentValues d;
        public final OutputStream e;

        private OutputFileOptions(File file, ContentResolver resolver, Uri collection, ContentValues values, OutputStream stream) {
            a = file;
            b = resolver;
            c = collection;
            d = values;
            e = stream;
        }

        public OutputFileOptions(File file) {
            this(file, null, null, null, null);
        }

        public OutputFileOptions(ContentResolver resolver, Uri collection, ContentValues values) {
            this(null, resolver, collection, values, null);
        }

        public OutputFileOptions(OutputStream stream) {
            this(null, null, null, null, stream);
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /** The capture's own callback around the app's val$a. */
    public static final class c {
        public final OnImageSavedCallback val$a;

        public c(OnImageSavedCallback callback) {
            val$a = callback;
        }
    }

    /** The capture-request processor; b_2 is its image captor type. */
    public static final class h_2 {
        public interface b_2 {
        }
    }
}
