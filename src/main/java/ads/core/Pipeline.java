package ads.core;

/** An app's pipeline. */
public class Pipeline {}
