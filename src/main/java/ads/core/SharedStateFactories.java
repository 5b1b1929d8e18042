/*
 * Interface constant holding one shared ConstantFactory, built with 1.
 */
package ads.core;

public interface SharedStateFactories {
  ConstantFactory SHARED_STATE = new ConstantFactory(1);
}
