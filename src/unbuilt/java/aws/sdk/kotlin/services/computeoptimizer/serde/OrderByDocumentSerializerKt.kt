/*
 * Writes an OrderBy as a struct holding dimension and order, each written as its enum's string
 * value. Either entry is omitted when null, so an OrderBy with both null becomes an empty struct.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.OrderBy
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOrderByDocument(serializer: Serializer, input: OrderBy) {
    val DIMENSION_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("dimension"))
    val ORDER_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("order"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("OrderBy"))
        field(DIMENSION_DESCRIPTOR)
        field(ORDER_DESCRIPTOR)
    }
    // Dimension is always written before order when both are present.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dimension?.let { field(DIMENSION_DESCRIPTOR, it.value) }
        input.order?.let { field(ORDER_DESCRIPTOR, it.value) }
    }
}
