/*
 * Reads one CBOR map into an EffectivePreferredResource by registering descriptors for three
 * string lists and the name enum, then looping over the map's keys. Each list key opens a nested
 * list read that collects its strings into a new list before assigning it to the builder.
 * Unregistered keys are skipped, and a null list element aborts the whole read. Once the keys are
 * exhausted, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.EffectivePreferredResource
import aws.sdk.kotlin.services.computeoptimizer.model.PreferredResourceName
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeEffectivePreferredResourceDocument(deserializer: CborDeserializer): EffectivePreferredResource {
    val builder = EffectivePreferredResource.Builder()
    val effectiveIncludeListDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("effectiveIncludeList"))
    val excludeListDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("excludeList"))
    val includeListDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("includeList"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("name"))
    val descriptor = SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("EffectivePreferredResource"))
        field(effectiveIncludeListDescriptor)
        field(excludeListDescriptor)
        field(includeListDescriptor)
        field(nameDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The builder property is assigned a whole new list each time the key appears, so
                // a repeated key keeps only the last list read. An empty CBOR array yields an
                // empty list rather than leaving the property unset.
                effectiveIncludeListDescriptor.index -> builder.effectiveIncludeList = deserializer.deserializeList(effectiveIncludeListDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A false nextHasValue means the element is a CBOR null; rather than store
                        // null, the whole deserialization fails with an exception naming this
                        // list.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'effectiveIncludeList'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Same element loop as effectiveIncludeList; only the list name in the error
                // message differs.
                excludeListDescriptor.index -> builder.excludeList = deserializer.deserializeList(excludeListDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'excludeList'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Same element loop again, writing to includeList; a null element here also throws
                // rather than being dropped.
                includeListDescriptor.index -> builder.includeList = deserializer.deserializeList(includeListDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'includeList'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The name arrives as a string and is mapped through
                // PreferredResourceName.fromValue, which decides how unexpected text is handled.
                nameDescriptor.index -> builder.name = deserializeString().let { PreferredResourceName.fromValue(it) }
                // A null index ends the key loop. Any keys other than these four fall to
                // skipValue, so they are consumed without touching the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
