/*
 * Shares one ConstantFactory of kind 2 as the implicitly static, final IDENTIFIER.
 */
package ads.core;

public interface ClientFactories {
  ConstantFactory IDENTIFIER = new ConstantFactory(2);
}
