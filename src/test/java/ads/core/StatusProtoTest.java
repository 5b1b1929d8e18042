/*
 * Checks that StatusProto keeps parsed fields byte for byte, rejects malformed or truncated input
 * with ProtoParseException, and that builders give new messages rather than the default instance.
 */
package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class StatusProtoTest {
  // varint (over-long too), fixed64, length-delimited, group, fixed32
  static final byte[] WIRE = bytes(0x08, 0x96, 0x01, 0x11, 1, 2, 3, 4, 5, 6, 7, 8, 0x1a, 3, 'a', 'b',
      'c', 0x23, 0x08, 0x01, 0x24, 0x2d, 1, 2, 3, 4, 0x30, 0x80, 0x00);

  static byte[] bytes(int... values) {
    byte[] bytes = new byte[values.length];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) values[i];
    }
    return bytes;
  }

  @Test
  public void parseFromKeepsEveryFieldAsRead() throws Exception {
    StatusProto status = StatusProto.parseFrom(WIRE, ExtensionLookup.EMPTY);
    assertNotSame(StatusProto.getDefaultInstance(), status);
    // Serializing must give back the exact input, so the over-long varint and the group are kept
    // as read, not re-encoded.
    assertArrayEquals(WIRE, status.toByteArray());
  }

  @Test
  public void malformedOrTruncatedBytesThrow() {
    byte[] deep = new byte[202]; // 101 nested groups
    Arrays.fill(deep, 0, 101, (byte) 0x0b);
    Arrays.fill(deep, 101, 202, (byte) 0x0c);
    // Each case breaks one rule: a tag with no value, a length past the end, a short fixed64,
    // nesting 101 deep, an 11-byte varint, wire type 7, field 0, an unmatched end group, an
    // unclosed group, a group closed under another field number, and a length larger than any
    // input.
    byte[][] cases = {bytes(0x08), bytes(0x1a, 5, 'a'), bytes(0x11, 1, 2), deep,
        bytes(0x08, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0x01),
        bytes(0x0f), bytes(0x00), bytes(0x0c), bytes(0x0b, 0x08, 0x01), bytes(0x0b, 0x14),
        bytes(0x1a, 0xff, 0xff, 0xff, 0xff, 0x0f)};
    for (byte[] bytes : cases) {
      assertThrows(ProtoParseException.class, () -> StatusProto.parseFrom(bytes, ExtensionLookup.EMPTY));
    }
  }

  @Test
  public void buildersGiveNewMessages() {
    StatusProto built = (StatusProto) StatusProto.newBuilder().build();
    assertNotSame(StatusProto.getDefaultInstance(), built);
    assertTrue(new ProtoWrapper(StatusProto.getDefaultInstance()).build() instanceof StatusProto);
  }
}
