/*
 * Reads one LicenseConfiguration structure from a CBOR stream into a model object. Each member
 * gets a field descriptor that is registered in an object descriptor. deserializeStruct then walks
 * the encoded fields and routes each field index to a builder property. Enum strings are converted
 * through their types' fromValue, and each metricsSource element is read by
 * deserializeMetricSourceDocument on the same deserializer. After all fields are read,
 * correctErrors runs on the builder before build produces the result.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.LicenseConfiguration
import aws.sdk.kotlin.services.computeoptimizer.model.LicenseEdition
import aws.sdk.kotlin.services.computeoptimizer.model.LicenseModel
import aws.sdk.kotlin.services.computeoptimizer.model.LicenseName
import aws.sdk.kotlin.services.computeoptimizer.model.MetricSource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeLicenseConfigurationDocument(deserializer: CborDeserializer): LicenseConfiguration {
    val builder = LicenseConfiguration.Builder()
    // The when branches below match on each descriptor's index, so every descriptor declared here
    // must also be added to OBJ_DESCRIPTOR.
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("instanceType"))
    val LICENSEEDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("licenseEdition"))
    val LICENSEMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("licenseModel"))
    val LICENSENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("licenseName"))
    val LICENSEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("licenseVersion"))
    val METRICSSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("metricsSource"))
    val NUMBEROFCORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("numberOfCores"))
    val OPERATINGSYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("operatingSystem"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("LicenseConfiguration"))
        field(INSTANCETYPE_DESCRIPTOR)
        field(LICENSEEDITION_DESCRIPTOR)
        field(LICENSEMODEL_DESCRIPTOR)
        field(LICENSENAME_DESCRIPTOR)
        field(LICENSEVERSION_DESCRIPTOR)
        field(METRICSSOURCE_DESCRIPTOR)
        field(NUMBEROFCORES_DESCRIPTOR)
        field(OPERATINGSYSTEM_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex reports no further field; unrecognized indices go to
        // skipValue, so unknown keys are consumed rather than failing the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                // If deserializeString yields null, the safe call skips fromValue and
                // licenseEdition is set to null.
                LICENSEEDITION_DESCRIPTOR.index -> builder.licenseEdition = deserializeString()?.let { LicenseEdition.fromValue(it) }
                LICENSEMODEL_DESCRIPTOR.index -> builder.licenseModel = deserializeString()?.let { LicenseModel.fromValue(it) }
                LICENSENAME_DESCRIPTOR.index -> builder.licenseName = deserializeString()?.let { LicenseName.fromValue(it) }
                LICENSEVERSION_DESCRIPTOR.index -> builder.licenseVersion = deserializeString()
                METRICSSOURCE_DESCRIPTOR.index -> {
                    // A fresh list is built each time this key is seen, so a repeated
                    // metricsSource key replaces the earlier list rather than extending it.
                    val col0 = mutableListOf<MetricSource>()
                    deserializer.deserializeList(METRICSSOURCE_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected: one missing value makes the whole
                            // document fail with DeserializationException.
                            val el0 = if (nextHasValue()) {
                                deserializeMetricSourceDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'metricsSource'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.metricsSource = col0
                }
                NUMBEROFCORES_DESCRIPTOR.index -> builder.numberOfCores = deserializeInt()
                OPERATINGSYSTEM_DESCRIPTOR.index -> builder.operatingSystem = deserializeString()
                // A null index means the struct has no more fields, which ends the labeled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every field is read, so build always receives the builder in its corrected state.
    builder.correctErrors()
    return builder.build()
}
