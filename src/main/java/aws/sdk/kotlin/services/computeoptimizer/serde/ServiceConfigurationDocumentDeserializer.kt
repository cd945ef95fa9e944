/*
 * Reads one CBOR map into a ServiceConfiguration by building field descriptors, walking the map's
 * keys and assigning each recognised value onto a builder. The four non-list fields are set
 * directly, with autoScalingConfiguration converted from a string through
 * AutoScalingConfiguration.fromValue. The containerConfigurations list is read element by element
 * through deserializeContainerConfigurationDocument on the same CborDeserializer, so each nested
 * element is consumed before the outer key loop resumes. The builder is finished only after the
 * whole map has been read.
 */
package aws.sdk.kotlin.services.computeoptimizer.serde

import aws.sdk.kotlin.services.computeoptimizer.model.AutoScalingConfiguration
import aws.sdk.kotlin.services.computeoptimizer.model.ContainerConfiguration
import aws.sdk.kotlin.services.computeoptimizer.model.ServiceConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeServiceConfigurationDocument(deserializer: CborDeserializer): ServiceConfiguration {
    val builder = ServiceConfiguration.Builder()
    // Descriptors are rebuilt on every call, and the when branches below compare each
    // findNextFieldIndex result against these descriptors' index values.
    val AUTOSCALINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("autoScalingConfiguration"))
    val CONTAINERCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("containerConfigurations"))
    val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("cpu"))
    val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("memory"))
    val TASKDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskDefinitionArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ServiceConfiguration"))
        field(AUTOSCALINGCONFIGURATION_DESCRIPTOR)
        field(CONTAINERCONFIGURATIONS_DESCRIPTOR)
        field(CPU_DESCRIPTOR)
        field(MEMORY_DESCRIPTOR)
        field(TASKDEFINITIONARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order; for example {cpu: 256, extra: x, memory: 512} sets cpu to
        // 256, skips extra through the else branch, sets memory to 512, and stops when
        // findNextFieldIndex returns null at the end of the map. A repeated key overwrites the
        // earlier value on the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AUTOSCALINGCONFIGURATION_DESCRIPTOR.index -> builder.autoScalingConfiguration = AutoScalingConfiguration.fromValue(deserializeString())
                CONTAINERCONFIGURATIONS_DESCRIPTOR.index -> builder.containerConfigurations = deserializer.deserializeList(CONTAINERCONFIGURATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<ContainerConfiguration>()
                        while (hasNextElement()) {
                            // A null list element aborts the whole read with
                            // DeserializationException instead of being dropped, so the resulting
                            // list never holds null entries.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'containerConfigurations'.")
                            }
                            val el0 = deserializeContainerConfigurationDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                CPU_DESCRIPTOR.index -> builder.cpu = deserializeInt()
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeInt()
                TASKDEFINITIONARN_DESCRIPTOR.index -> builder.taskDefinitionArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field is read and before build.
    return builder.correctErrors().build()
}
