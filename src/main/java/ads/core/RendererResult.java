package ads.core;

/** What a renderer gives. */
public class RendererResult {}
