/*
 * File-stream counterpart of a serializer; readFrom declares no checked exception, so read
 * failures must be unchecked.
 */
package ads.core;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** Reads and writes a file's value. */
public interface StreamSerializer {
  Object getDefaultValue();

  Object readFrom(FileInputStream stream);

  void writeTo(Object value, FileOutputStream stream) throws IOException;
}
