/*
 * copyFrom copies its range in and toByteArray hands out a clone, so neither method shares the
 * inner array with its caller.
 */
package ads.core;

import java.util.Arrays;

/** Immutable bytes. */
public final class ByteData {
  public static final ByteData EMPTY = new ByteData(new byte[0]);
  final byte[] bytes;

  private ByteData(byte[] bytes) {
    this.bytes = bytes;
  }

  public static ByteData copyFrom(byte[] bytes, int offset, int length) {
    // copyOfRange pads past the source's end with zeros; copyFrom(b, 2, 5) on a 4-byte b gives
    // b[2], b[3] and three zeros.
    return new ByteData(Arrays.copyOfRange(bytes, offset, offset + length));
  }

  public byte[] toByteArray() {
    return bytes.clone();
  }
}
