package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.AutoScalingGroupConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one AutoScalingGroupConfiguration map. The class holds no members, so every key in the map
 * is skipped.
 */
internal fun deserializeAutoScalingGroupConfigurationDocument(deserializer: CborDeserializer): AutoScalingGroupConfiguration {
    // The result never has a member set, whatever the map held.
    val builder = AutoScalingGroupConfiguration.Builder()
    // The descriptor lists no fields, so no key can match one.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AutoScalingGroupConfiguration"))
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The map is still read to its end, so the parent goes on from the right place.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
