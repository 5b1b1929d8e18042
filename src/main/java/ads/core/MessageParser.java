package ads.core;

/** The parser of a message type. */
public interface MessageParser {}
