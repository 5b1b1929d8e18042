package ads.core;

/** A component that an ad renders on. */
public interface RenderComponent {}
