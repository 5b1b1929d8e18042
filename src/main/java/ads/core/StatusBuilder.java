/*
 * A ProtoWrapperBase over StatusProto; build throws MissingFieldsException until the message is
 * initialized.
 */
package ads.core;

public final class StatusBuilder extends ProtoWrapperBase {
  public StatusBuilder(StatusProto defaultInstance) {
    super(defaultInstance);
  }
}
