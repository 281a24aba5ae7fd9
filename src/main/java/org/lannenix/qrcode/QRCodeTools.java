/*
 * Contract for writing text as a QR image to a stream and reading the text back from an image; the
 * path and File overloads of decodeReturnString all funnel into the InputStream form that
 * implementations supply.
 */
package org.lannenix.qrcode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface QRCodeTools {

    OutputStream encode(String content, QRCodeProperties qrCodeProperties, OutputStream outputStream) throws IOException;

    default String decodeReturnString(String filepath) throws IOException {
        return decodeReturnString(new File(filepath));
    }

    default String decodeReturnString(File file) throws IOException {
        // try-with-resources closes the file stream whether decoding returns or throws, so callers
        // of the File and path forms hold no open stream.
        try (InputStream inputStream = new FileInputStream(file)) {
            return decodeReturnString(inputStream);
        }
    }

    String decodeReturnString(InputStream inputStream) throws IOException;

}
