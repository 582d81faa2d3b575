package com.pelnenix.pineperks.screens.activities;

import android.graphics.ImageDecoder;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * Robolectric's image decoder, with the file-descriptor source of SDK 31 and later that its legacy
 * graphics lack (ImageView.setImageURI of a file goes through it).
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class ShadowFileImageDecoder extends ShadowImageDecoder {
    @Implementation(minSdk = 31)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
            throws IOException {
        // The caller closes the descriptor: its bytes are read now, and the stream is left open.
        byte[] bytes = new FileInputStream(fd).readAllBytes();
        return ImageDecoder_nCreateByteArray(bytes, 0, bytes.length, src);
    }
}
