package ads.core

import android.os.Handler

/** The main-thread handler and whether work already on its thread runs at once. */
class MainHandlerContext(val handler: Handler, val invokeImmediately: Boolean)
