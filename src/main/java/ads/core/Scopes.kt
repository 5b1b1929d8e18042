package ads.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * SupervisorJob replaces any Job in context and has no parent: cancelling that Job leaves the
 * scope running.
 */
object Scopes {
    /** A scope on [context] whose children fail on their own. */
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context + SupervisorJob())
}
