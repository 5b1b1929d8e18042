package ads.core

import android.content.Context
import java.io.File

/** The signal store's file, under the context's files. */
class SignalFileProducer(private val context: Context) : () -> File {
    /**
     * Same path on each call; making a File object creates nothing on disk.
     */
    override fun invoke() = File(context.filesDir, "signals.pb")
}
