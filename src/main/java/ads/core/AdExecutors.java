package ads.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The executors that signals run on, on "AdWorker(NG)" threads. */
public final class AdExecutors {
  /**
   * Adds a thread whenever no idle one is free.
   */
  public static final Executor primary = Executors.newCachedThreadPool(new NamedThreadFactory());
  /**
   * One thread, so tasks run one at a time in submission order.
   */
  public static final Executor secondary = Executors.newSingleThreadExecutor(new NamedThreadFactory());
}
