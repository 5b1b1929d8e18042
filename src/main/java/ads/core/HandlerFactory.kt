package ads.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * Creates asynchronous handlers for the main thread.
 */
abstract class HandlerFactory {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * Failure while building the main handler is caught and turned into null, so loading this
         * class never throws from reflection.
         */
        init {
            val mainContext = runCatching {
                MainHandlerContext(createMainHandler(Looper.getMainLooper()), false)
            }.getOrNull()
        }

        /**
         * Create an asynchronous handler.
         * Calls `Handler.createAsync(Looper)` (API >= 28) or the hidden async Handler
         * constructor, falling back to a plain Handler when that constructor is missing.
         *
         * @param looper
         * The looper.
         *
         * @return
         * An asynchronous Handler.
         */
        @JvmStatic
        fun createMainHandler(looper: Looper): Handler {
            // From API 28 the public createAsync exists; it is called reflectively so compilation
            // does not depend on the compile SDK level.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            // Below 28 the hidden three-argument constructor with async set to true gives the same
            // behaviour, and a plain synchronous Handler is returned when it is absent.
            val declaredConstructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE
                )
            } catch (e: NoSuchMethodException) {
                // Framework version without the hidden constructor
                return Handler(looper)
            }
            return declaredConstructor.newInstance(
                looper, null, java.lang.Boolean.TRUE
            )
        }
    }
}
