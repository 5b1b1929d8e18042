package ads.core

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream

class SignalStoreSerializer private constructor() : Serializer<ByteArray> {
    override val defaultValue = ByteArray(0)
    override suspend fun readFrom(input: InputStream) = input.readBytes()
    override suspend fun writeTo(t: ByteArray, output: OutputStream) = output.write(t)
    companion object {
        @JvmField val instance = SignalStoreSerializer()
    }
}
