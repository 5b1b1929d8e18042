package ads.core;

/** A message's info; its field string and objects are hidden here, so it declares no field. */
public final class Codec implements MessageInfo {
  /**
   * Keeps none of its arguments, so every instance behaves alike.
   */
  public Codec(MessageBuilder defaultInstance, String info, Object[] objects) {}
}
