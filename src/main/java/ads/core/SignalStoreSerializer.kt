/*
 * Lets a DataStore keep a StatusProto: readFrom parses the stream into a message, then checks that
 * parsing ended cleanly and that required fields are set, and writeTo lets the message write
 * itself. Its one instance lives in the companion.
 */
package ads.core

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the stored signals' message in the proto wire format. */
class SignalStoreSerializer private constructor() : Serializer<StatusProto> {
    override val defaultValue: StatusProto = StatusProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): StatusProto = try {
        val coded = CodedInput.newInstance(input)
        val message = MessageBuilder.parsePartialFrom(defaultValue, coded, ExtensionLookup.EMPTY)
        // A last tag of 0 means the input ended normally, not on an end-group tag.
        coded.checkLastTagWas(0)
        MessageBuilder.checkInitialized(message)
        message as StatusProto
    } catch (e: ProtoParseException) {
        throw CorruptionException("Cannot read proto.", e)
    }

    override suspend fun writeTo(t: StatusProto, output: OutputStream) = t.writeTo(output)

    companion object {
        @JvmField
        val instance = SignalStoreSerializer()
    }
}
