package ads.core;

/** The payload of an event. */
public interface EventPayload {}
