package ads.core;

import java.util.Map;

/** What a render starts from: the ad's component graph, its metrics and the ad context to configure. */
public final class RenderCreationState {
  public final RenderComponent component;
  public final RenderMetrics metrics;
  public final Map<String, Object> adContext;

  /**
   * Holds references: a later change to adContext by anyone shows through this state too.
   */
  public RenderCreationState(RenderComponent component, RenderMetrics metrics, Map<String, Object> adContext) {
    this.component = component;
    this.metrics = metrics;
    this.adContext = adContext;
  }
}
