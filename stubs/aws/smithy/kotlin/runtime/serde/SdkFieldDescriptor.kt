// Stands in for the runtime's field and object descriptors, which name each member on the wire.
package aws.smithy.kotlin.runtime.serde

/**
 * A trait attached to a descriptor, such as the member's name in a given format.
 */
public interface FieldTrait

/**
 * Unlike the runtime's SerialKind, this set has no Map or Blob kind.
 */
public sealed class SerialKind {
    public object Boolean : SerialKind()
    public object Double : SerialKind()
    public object Enum : SerialKind()
    public object Integer : SerialKind()
    public object List : SerialKind()
    public object Long : SerialKind()
    public object String : SerialKind()
    public object Struct : SerialKind()
    public object Timestamp : SerialKind()
}

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: Set<FieldTrait> = traits.toSet()

    /**
     * The position of this field in its object descriptor, set when the descriptor is built.
     */
    public var index: Int = 0
        internal set
}

public class SdkObjectDescriptor private constructor(builder: DslBuilder) {
    public val fields: List<SdkFieldDescriptor> = builder.fields

    public companion object {
        public fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(DslBuilder().apply(block))
    }

    public class DslBuilder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        /**
         * A CBOR map carries no name of its own, so the object's traits are not kept.
         */
        public fun trait(trait: FieldTrait) {}
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
