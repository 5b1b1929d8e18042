package ads.core;

/** An app's listeners. */
public class ListenerComponent {}
