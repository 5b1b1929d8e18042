/*
 * Says whether a class is supported and supplies its MessageInfo.
 */
package ads.core;

public interface MessageInfoFactory {
  boolean isSupported(Class type);

  MessageInfo messageInfoFor(Class type);
}
