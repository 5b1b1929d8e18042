/*
 * Exercises ProtoWrapper2 in each role its constructors give it here. It is a file serializer for
 * StatusProto, a separator matcher inside Splitter, a chain of MessageInfoFactory instances, and
 * success and failure callbacks into a CompletionTracker. It is also a payload consumer for an
 * EventHandler, a cipher lookup and a supplier of a fixed value.
 */
package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import javax.crypto.Cipher;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProtoWrapper2Test {
  /**
   * A fresh folder per test, removed afterwards, holds the input and output files.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void serializerReadsAndWritesFiles() throws Exception {
    ProtoWrapper2 serializer = new ProtoWrapper2(StatusProto.getDefaultInstance());
    File in = folder.newFile();
    File out = folder.newFile();
    // The wire bytes come from StatusProtoTest, and reading then writing them must round-trip byte
    // for byte.
    Files.write(in.toPath(), StatusProtoTest.WIRE);
    Object message = serializer.readFrom(new FileInputStream(in));
    assertTrue(message instanceof StatusProto);
    try (FileOutputStream stream = new FileOutputStream(out)) {
      serializer.writeTo(message, stream);
    }
    assertArrayEquals(StatusProtoTest.WIRE, Files.readAllBytes(out.toPath()));
    // The default value is the very default instance passed to the constructor.
    assertSame(StatusProto.getDefaultInstance(), serializer.getDefaultValue());
    // Each malformed input must fail with CorruptedDataException wrapping a ProtoParseException,
    // not with the parse error itself.
    for (byte[] bad : new byte[][] {StatusProtoTest.bytes(0x08, 1, 0x0c), StatusProtoTest.bytes(0x1a, 2)}) {
      Files.write(in.toPath(), bad);
      CorruptedDataException e = assertThrows(CorruptedDataException.class,
          () -> serializer.readFrom(new FileInputStream(in)));
      assertTrue(e.getCause() instanceof ProtoParseException);
    }
  }

  @Test
  public void splitsAtEachMatchKeepingEmptyPieces() {
    Splitter splitter = new Splitter(new ProtoWrapper2((CharMatcher) c -> c == ','));
    List<String> pieces = new ArrayList<>();
    splitter.split("a,,b,").forEach(pieces::add);
    // Adjacent separators give an empty piece and a trailing one gives an empty last piece, so
    // a,,b, becomes a, empty, b, empty.
    assertEquals(List.of("a", "", "b", ""), pieces);
  }

  /**
   * A factory that supports exactly the given types and returns the same info for any type it is
   * asked about.
   */
  static MessageInfoFactory factory(Set<Class<?>> types, MessageInfo info) {
    return new MessageInfoFactory() {
      @Override
      public boolean isSupported(Class type) {
        return types.contains(type);
      }

      @Override
      public MessageInfo messageInfoFor(Class type) {
        return info;
      }
    };
  }

  @Test
  public void firstSupportingFactoryGivesTheInfo() {
    // other is a separate Codec, so the two results can be told apart.
    MessageInfo codec = (MessageInfo) StatusProto.getDefaultInstance().dynamicMethod(3, null);
    MessageInfo other = new Codec(null, "", new Object[0]);
    ProtoWrapper2 factories = new ProtoWrapper2(new MessageInfoFactory[] {
        factory(Set.of(StatusProto.class), codec), factory(Set.of(StatusProto.class, String.class), other)});
    // Both factories support StatusProto and the first in the array wins; only the second supports
    // String, so that info comes from it.
    assertSame(codec, factories.messageInfoFor(StatusProto.class));
    assertSame(other, factories.messageInfoFor(String.class));
    assertTrue(factories.isSupported(String.class));
    assertFalse(factories.isSupported(Integer.class));
    // A type no factory supports gets false from isSupported and an UnsupportedOperationException
    // from messageInfoFor.
    assertThrows(UnsupportedOperationException.class, () -> factories.messageInfoFor(Integer.class));
  }

  @Test
  public void callbacksReachWhatTheyWrap() throws Exception {
    CompletionTracker done = new CompletionTracker();
    // onSuccess completes the tracker with null, not with the result passed in.
    new ProtoWrapper2(null, done).onSuccess("result");
    assertTrue(done.isDone());
    assertNull(done.get());
    CompletionTracker failed = new CompletionTracker();
    Exception e = new Exception();
    new ProtoWrapper2(null, failed).onFailure(e);
    // onFailure also completes the tracker, and get hands back the exception itself instead of
    // throwing it.
    assertSame(e, failed.get());
    EventPayload payload = new EventPayload() {};
    List<EventPayload> handled = new ArrayList<>();
    // Given a payload, the wrapper takes an EventHandler and passes that payload to it.
    new ProtoWrapper2(null, payload).accept((EventHandler) handled::add);
    assertEquals(List.of(payload), handled);
    // Given a CipherEngineFactory, getInstance returns a Cipher for the named transformation.
    Cipher cipher = (Cipher) new ProtoWrapper2(new CipherEngineFactory()).getInstance("AES/CBC/PKCS5Padding");
    assertEquals("AES/CBC/PKCS5Padding", cipher.getAlgorithm());
    SuppliedValue value = new SuppliedValue() {};
    // Given a SuppliedValue, get returns that same object.
    assertSame(value, new ProtoWrapper2(value).get());
  }
}
