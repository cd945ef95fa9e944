/*
 * Reads one LicenseRecommendationOption struct from a CBOR stream. String fields and the integer
 * rank are copied into the builder directly. The two enum fields arrive as strings and are
 * converted through their fromValue functions. The nested savingsOpportunity struct is handed to
 * deserializeSavingsOpportunityDocument on the same deserializer. Fields may appear in any order,
 * and unknown ones are skipped.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeLicenseRecommendationOptionDocument(deserializer: aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer): aws.sdk.kotlin.services.computeoptimizer.model.LicenseRecommendationOption {
    val builder = aws.sdk.kotlin.services.computeoptimizer.model.LicenseRecommendationOption.Builder()
    val LICENSEEDITION_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("licenseEdition"))
    val LICENSEMODEL_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("licenseModel"))
    val OPERATINGSYSTEM_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("operatingSystem"))
    val RANK_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("rank"))
    val SAVINGSOPPORTUNITY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("savingsOpportunity"))
    // The object descriptor has to list every field descriptor, because findNextFieldIndex can
    // only report indexes of fields registered here.
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("LicenseRecommendationOption"))
        field(LICENSEEDITION_DESCRIPTOR)
        field(LICENSEMODEL_DESCRIPTOR)
        field(OPERATINGSYSTEM_DESCRIPTOR)
        field(RANK_DESCRIPTOR)
        field(SAVINGSOPPORTUNITY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The safe call means a null string leaves the enum unset instead of calling
                // fromValue with null. How an unrecognised string is mapped is left to fromValue.
                LICENSEEDITION_DESCRIPTOR.index -> builder.licenseEdition = deserializeString()?.let { aws.sdk.kotlin.services.computeoptimizer.model.LicenseEdition.fromValue(it) }
                LICENSEMODEL_DESCRIPTOR.index -> builder.licenseModel = deserializeString()?.let { aws.sdk.kotlin.services.computeoptimizer.model.LicenseModel.fromValue(it) }
                OPERATINGSYSTEM_DESCRIPTOR.index -> builder.operatingSystem = deserializeString()
                RANK_DESCRIPTOR.index -> builder.rank = deserializeInt()
                // The outer deserializer is passed in, so the nested reader continues from the
                // current stream position. It must consume exactly this one value before the loop
                // asks for the next field index.
                SAVINGSOPPORTUNITY_DESCRIPTOR.index -> builder.savingsOpportunity = deserializeSavingsOpportunityDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Every field is optional here: a struct with no keys still reaches correctErrors and build
    // with all properties unset.
    builder.correctErrors()
    return builder.build()
}
