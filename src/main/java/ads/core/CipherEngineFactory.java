package ads.core;

import java.security.NoSuchAlgorithmException;
import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/** Makes JCE ciphers, from the given security provider or else the preferred one. */
public final class CipherEngineFactory {
  public Cipher getInstance(String algorithm, java.security.Provider provider)
      throws NoSuchAlgorithmException, NoSuchPaddingException {
    // With no provider, JCE takes the first installed provider that supports the transformation.
    return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
  }
}
