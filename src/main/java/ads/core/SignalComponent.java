package ads.core;

/** The signal pipeline of a graph, built once. */
public final class SignalComponent {
  public final ProviderSource pipelineSource;

  public SignalComponent(ProviderGraph graph) {
    pipelineSource = ProviderSource.cached(new SwitchProvider(new ComponentSource(new ProtoWrapper1(graph)), 25));
  }
}
