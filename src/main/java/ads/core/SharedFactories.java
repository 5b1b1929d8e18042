/*
 * Interface constant holding one shared ConstantFactory, built with 0.
 */
package ads.core;

public interface SharedFactories {
  ConstantFactory DEFAULT = new ConstantFactory(0);
}
