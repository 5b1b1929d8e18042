/*
 * Constructs a wrapper by handing the given message to the ProtoWrapperBase constructor.
 */
package ads.core;

public final class ProtoWrapper extends ProtoWrapperBase {
  public ProtoWrapper(MessageBuilder message) {
    super(message);
  }
}
