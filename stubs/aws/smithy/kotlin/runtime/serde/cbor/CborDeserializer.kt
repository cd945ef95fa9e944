// Stands in for the runtime's CBOR deserializer; the decoding itself is handed on to Jackson.
package aws.smithy.kotlin.runtime.serde.cbor

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.dataformat.cbor.CBORFactory

/**
 * Reads one CBOR value from [payload] as a stream: a nested struct or list is read by handing this
 * same deserializer on, from where its parent stopped.
 */
public class CborDeserializer(payload: ByteArray) : Deserializer, PrimitiveDeserializer {
    private val parser = CBORFactory().createParser(payload)

    // One token of look-ahead, so that a list's end or a null element can be seen before it is read.
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? {
        if (peeked == null) peeked = advance()
        return peeked
    }

    private fun next(): JsonToken? = peeked?.also { peeked = null } ?: advance()

    private fun advance(): JsonToken? = try {
        parser.nextToken()
    } catch (ex: JsonParseException) {
        throw DeserializationException("Invalid CBOR: ${ex.originalMessage}", ex)
    }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token == null || token !in tokens) throw DeserializationException("Expected ${tokens.joinToString(" or ")} but found $token")
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return FieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return ElementIterator()
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeLong(): Long {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.longValue
    }

    override fun deserializeDouble(): Double {
        expect(JsonToken.VALUE_NUMBER_FLOAT, JsonToken.VALUE_NUMBER_INT)
        return parser.doubleValue
    }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    /**
     * Epoch seconds, whole or fractional, as tag 1 writes them.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = Instant.fromEpochSeconds(deserializeDouble())

    private inner class FieldIterator(private val descriptor: SdkObjectDescriptor) : Deserializer.FieldIterator, PrimitiveDeserializer by this@CborDeserializer {
        override fun findNextFieldIndex(): Int? {
            if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) return null
            val name = parser.currentName()
            return descriptor.fields.firstOrNull { it.cborName == name }?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
        }

        override fun skipValue() {
            next()
            parser.skipChildren()
        }
    }

    private inner class ElementIterator : Deserializer.ElementIterator, PrimitiveDeserializer by this@CborDeserializer {
        override fun hasNextElement(): Boolean {
            if (peek() != JsonToken.END_ARRAY) return true
            next()
            return false
        }

        override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
    }
}
