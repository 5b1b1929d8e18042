/*
 * Walks a protobuf stream tag by tag and copies every byte it reads into a growable buffer.
 * readFields therefore returns the raw encoding of the fields it passed, not decoded values.
 * Groups are entered recursively up to 100 deep and must close with their matching end-group tag.
 * An end-group tag at the top level stops the walk and is left out of the result. Bad tags,
 * lengths, varints and early end of input raise ProtoParseException.
 */
package ads.core;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/** Reads the protobuf wire format from a stream, keeping every field's bytes as read. */
public final class CodedInput {
  private final InputStream in;
  /**
   * buf grows from 64 bytes by doubling.
   */
  private byte[] buf = new byte[64];
  /**
   * size counts the bytes kept in buf, and tagStart is where the latest tag began. lastTag holds
   * that tag (0 at end of input), and depth counts open groups.
   */
  private int size, tagStart, lastTag, depth;

  private CodedInput(InputStream in) {
    this.in = in;
  }

  public static CodedInput newInstance(InputStream in) {
    // Buffering makes the byte-at-a-time reads of tags and varints cheap.
    return new CodedInput(new BufferedInputStream(in));
  }

  // Reads fields up to the end of input or an end-group tag (left as the last tag).
  ByteData readFields() throws ProtoParseException {
    try {
      for (int tag; (tag = readTag()) != 0 && skipField(tag); ) {}
    } catch (ProtoParseException e) {
      throw e;
    } catch (IOException e) {
      throw new ProtoParseException(e.getMessage());
    }
    // If the walk stopped on an end-group tag, tagStart cuts that tag's bytes off; at end of input
    // the whole buffer is kept.
    return ByteData.copyFrom(buf, 0, lastTag == 0 ? size : tagStart);
  }

  public void checkLastTagWas(int value) throws ProtoParseException {
    if (lastTag != value) {
      throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
    }
  }

  private int readTag() throws IOException {
    tagStart = size;
    int b = in.read();
    if (b < 0) {
      return lastTag = 0;
    }
    lastTag = (int) varint(put(b));
    // Field number zero is invalid, and the low three bits hold only the wire type, so any tag
    // from 0 to 7 fails.
    if (lastTag >>> 3 == 0) {
      throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
    }
    return lastTag;
  }

  // Reads one field; false for an end-group tag.
  private boolean skipField(int tag) throws IOException {
    switch (tag & 7) {
      case 0:
        varint(next());
        return true;
      case 1:
        copy(8);
        return true;
      case 2:
        // Casting to int can wrap a large length negative, as 0xFFFFFFFF becomes -1, which the
        // next check rejects.
        int length = (int) varint(next());
        if (length < 0) {
          throw new ProtoParseException("Protocol message claimed to have negative size.");
        }
        copy(length);
        return true;
      case 3:
        // The counter rises on each nested group and falls when it closes, so the limit applies to
        // depth, not to the total number of groups.
        if (++depth > 100) {
          throw new ProtoParseException("Protocol message had too many levels of nesting.");
        }
        for (int t; (t = readTag()) != 0 && skipField(t); ) {}
        // An end-group tag equals its start tag plus one (same field, wire type 4); start 11
        // (field 1, type 3) must close with 12.
        checkLastTagWas(tag + 1);
        depth--;
        return true;
      case 4:
        return false;
      case 5:
        copy(4);
        return true;
      default:
        throw new ProtoParseException("Protocol message tag had invalid wire type.");
    }
  }

  private long varint(int b) throws IOException {
    long value = b & 0x7f;
    for (int shift = 7; (b & 0x80) != 0; shift += 7) {
      // After ten bytes the shift reaches 70, past the 64 bits a varint can hold, so a tenth byte
      // that still sets its continuation bit fails.
      if (shift == 70) {
        throw new ProtoParseException("Protocol message contained a malformed varint.");
      }
      b = next();
      value |= (long) (b & 0x7f) << shift;
    }
    return value;
  }

  private int next() throws IOException {
    int b = in.read();
    if (b < 0) {
      throw truncated();
    }
    return put(b);
  }

  private int put(int b) {
    grow(1);
    buf[size++] = (byte) b;
    return b;
  }

  private void copy(int n) throws IOException {
    while (n > 0) {
      // Room is added at most 4096 bytes per round, so a large claimed length grows the buffer
      // only as bytes actually arrive.
      grow(Math.min(n, 4096));
      // read may return fewer bytes than asked for; the loop keeps going until n reaches zero.
      int read = in.read(buf, size, Math.min(n, buf.length - size));
      if (read < 0) {
        throw truncated();
      }
      size += read;
      n -= read;
    }
  }

  private void grow(int n) {
    if (size + n > buf.length) {
      // Doubling keeps repeated one-byte puts cheap; 64 bytes become 128 when the 65th arrives.
      buf = Arrays.copyOf(buf, Math.max(2 * buf.length, size + n));
    }
  }

  private static ProtoParseException truncated() {
    return new ProtoParseException("The input ended in the middle of a field: truncated.");
  }
}
