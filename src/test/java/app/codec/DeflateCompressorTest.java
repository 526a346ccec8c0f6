/*
 * Checks DeflateCompressor.compress against java.util.zip.Inflater: text encoded in a given
 * codepage must inflate back to exactly those bytes, compressedSize must equal the output length,
 * and empty or null text gives null.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.Random;
import java.util.zip.Inflater;

public class DeflateCompressorTest {

  @Test
  public void compressedBytesInflateBackToTheTextInItsCodepage() throws Exception {
    StringBuilder text = new StringBuilder();
    Random random = new Random(7);
    // 30000 random lowercase letters with a two-byte GBK character at every 50th place compress to
    // over 8192 bytes, forcing more than one pass over the compressor's buffer.
    for (int i = 0; i < 30000; i++) {
      text.append(i % 50 == 0 ? '糖' : (char) ('a' + random.nextInt(26)));
    }
    byte[] compressed = DeflateCompressor.compress(text.toString(), "GBK");
    assertTrue("more than one pass of the 8192-byte buffer", compressed.length > 8192);
    assertEquals(compressed.length, DeflateCompressor.compressedSize);

    Inflater inflater = new Inflater();
    inflater.setInput(compressed);
    ByteArrayOutputStream inflated = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    while (!inflater.finished()) {
      inflated.write(buffer, 0, inflater.inflate(buffer));
    }
    assertArrayEquals(text.toString().getBytes("GBK"), inflated.toByteArray());
  }

  @Test
  public void emptyOrNullTextGivesNull() throws Exception {
    assertNull(DeflateCompressor.compress("", "UTF-8"));
    assertNull(DeflateCompressor.compress(null, "UTF-8"));
  }
}
