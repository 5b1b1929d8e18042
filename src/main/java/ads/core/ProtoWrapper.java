package ads.core;

public final class ProtoWrapper extends ProtoWrapperBase {
  public ProtoWrapper(MessageBuilder obj) {
    super(obj);
  }
}
