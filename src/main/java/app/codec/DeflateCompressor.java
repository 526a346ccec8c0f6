/*
 * Deflates a string's bytes in the given charset into zlib-format output by draining the Deflater
 * through a fixed buffer, and records the total output length in a static counter.
 */
package app.codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;

public class DeflateCompressor {

    // Number of compressed bytes produced by the last call to compress.
    public static int compressedSize = 0;

    public static byte[] compress(String str, String codepage) throws IOException {
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        Deflater deflater = new Deflater();
        deflater.setInput(str.getBytes(codepage));
        // finish marks the input complete so the loop below can reach finished.
        deflater.finish();

        byte[] buffer = new byte[8192];
        // Reset here so the count covers only this call.
        compressedSize = 0;

        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            while (!deflater.finished()) {
                int s = deflater.deflate(buffer);
                compressedSize = compressedSize + s;
                baos.write(buffer, 0, s);
            }
            deflater.end();
        } finally {
            if (baos != null) {
                baos.close();
            }
        }

        // Closing a ByteArrayOutputStream has no effect, so its bytes remain readable.
        return baos.toByteArray();
    }
}
