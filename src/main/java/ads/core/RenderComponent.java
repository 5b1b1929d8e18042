package ads.core;

/** The per-ad-load component that a render starts from. */
public interface RenderComponent {}
