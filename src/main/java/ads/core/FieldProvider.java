/*
 * One- or two-input node; the two-input form fixes kind at 0.
 */
package ads.core;

public final class FieldProvider extends ProviderSource {
  public FieldProvider(Object source, int kind) {
    super(kind, source);
  }

  public FieldProvider(Object first, Object second) {
    super(0, first, second);
  }
}
