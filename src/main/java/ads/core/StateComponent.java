package ads.core;

/** An app's state. */
public class StateComponent {}
