package ads.core;

/** The graph of one ad load. */
public abstract class BaseComponent implements RenderComponent {}
