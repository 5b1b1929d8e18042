package ads.core;

/** What a message type declares about its fields. */
public interface MessageInfo {}
