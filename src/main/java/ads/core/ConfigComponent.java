package ads.core;

/** An app's config. */
public class ConfigComponent {}
