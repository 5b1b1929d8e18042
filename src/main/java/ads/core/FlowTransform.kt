/*
 * Drops incoming values while transform returns true. The first value that fails it sets
 * owner.flag. That value and every later one then go upstream without calling transform again.
 */
package ads.core

import kotlinx.coroutines.flow.FlowCollector

class FlowTransform(
   val owner: BooleanHolder,
   val upstream: FlowCollector<Any?>,
   val transform: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
      if (owner.flag) {
         return upstream.emit(value)
      } else {
         val matches = transform.invoke(value)
         if (matches) {
            return Unit
         } else {
            owner.flag = true
            return upstream.emit(value)
         }
      }
   }
}
