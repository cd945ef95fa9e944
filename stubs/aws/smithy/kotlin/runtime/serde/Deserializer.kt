// Stands in for the runtime's format-neutral deserializer interfaces and their block-form extensions.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeDouble(): Double
    public fun deserializeBoolean(): Boolean
    public fun deserializeNull(): Nothing?
    public fun deserializeInstant(format: TimestampFormat): Instant
}

/**
 * Unlike the runtime's Deserializer, this one has no deserializeMap, so members that are maps
 * cannot be read.
 */
public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    public interface FieldIterator : PrimitiveDeserializer {
        /**
         * The index of the field whose key comes next, UNKNOWN_FIELD for a key that no field has,
         * or null at the end of the map.
         */
        public fun findNextFieldIndex(): Int?
        public fun skipValue()

        public companion object {
            public const val UNKNOWN_FIELD: Int = -1
        }
    }

    public interface ElementIterator : PrimitiveDeserializer {
        public fun hasNextElement(): Boolean

        /**
         * False when the next element is null.
         */
        public fun nextHasValue(): Boolean
    }
}

public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
