package ads.core;

import java.security.NoSuchAlgorithmException;
import javax.crypto.NoSuchPaddingException;

/** Gives a crypto engine for an algorithm. */
public interface EngineSource {
  /**
   * Implementations may throw either exception for an unknown algorithm or padding.
   */
  Object getInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
