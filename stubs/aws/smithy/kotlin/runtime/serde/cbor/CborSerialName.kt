// Stands in for the runtime's CBOR member-name trait.
package aws.smithy.kotlin.runtime.serde.cbor

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor

/**
 * The key under which a member stands in its CBOR map.
 */
public data class CborSerialName(public val name: String) : FieldTrait

internal val SdkFieldDescriptor.cborName: String?
    get() = traits.filterIsInstance<CborSerialName>().firstOrNull()?.name
