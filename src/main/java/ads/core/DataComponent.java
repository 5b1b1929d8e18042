package ads.core;

/** An app's data. */
public class DataComponent {}
