/*
 * MEDIA_CONTENT is a single ConstantFactory instance shared through this interface.
 */
package ads.core;

public interface MediaFactories {
  ConstantFactory MEDIA_CONTENT = new ConstantFactory(3);
}
