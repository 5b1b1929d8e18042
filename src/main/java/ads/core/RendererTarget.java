package ads.core;

/** Where a renderer's ad goes. */
public class RendererTarget {}
