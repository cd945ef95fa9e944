// Stands in for the runtime's CBOR serializer; the encoding itself is handed on to Jackson.
package aws.smithy.kotlin.runtime.serde.cbor

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.dataformat.cbor.CBORFactory
import java.io.ByteArrayOutputStream

/**
 * Writes one value, usually a struct, as CBOR: a struct becomes a map keyed by each field's
 * CborSerialName, a list an array.
 */
public class CborSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = CBORFactory().createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeFieldName(descriptor.cborName)
        generator.writeString(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        generator.writeFieldName(descriptor.cborName)
        generator.writeNumber(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        generator.writeFieldName(descriptor.cborName)
        generator.writeBoolean(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.cborName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeFieldName(descriptor.cborName)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String) {
        generator.writeString(value)
    }

    override fun serializeSdkSerializable(value: SdkSerializable) {
        value.serialize(this)
    }

    public fun toHttpBody(): HttpBody {
        generator.flush()
        return HttpBody.Bytes(out.toByteArray())
    }
}
