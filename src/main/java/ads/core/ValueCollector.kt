package ads.core

/** Receives the values of a flow, one emit at a time. */
fun interface ValueCollector {
  suspend fun emit(value: Any?)
}
