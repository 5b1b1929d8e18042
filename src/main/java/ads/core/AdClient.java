package ads.core;

/** The client that an app's ads come through. */
public class AdClient {}
