package ads.core;

/** The pipeline that SwitchProvider assembles from a graph (a kind past 24), built once. */
public final class SignalComponent {
  public final ProviderSource pipelineSource;

  public SignalComponent(ProviderGraph graph) {
    // cached() runs the switch once; later reads get the same pipeline.
    pipelineSource = ProviderSource.cached(new SwitchProvider(new ComponentSource(new ProtoWrapper1(graph)), 25));
  }
}
