package ads.core;

import java.util.concurrent.atomic.AtomicInteger;

/** Metrics of an ad load. */
public class AdMetrics {
  /**
   * AsyncAdLoader counts each apply here, before the enabled check.
   */
  public final AtomicInteger requests = new AtomicInteger();
}
