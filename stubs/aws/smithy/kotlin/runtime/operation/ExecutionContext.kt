// Stands in for the runtime's per-call context, which serializers and deserializers are handed.
package aws.smithy.kotlin.runtime.operation

/**
 * Holds no attributes, unlike the runtime's context, which is a store of attributes for the call.
 */
public class ExecutionContext
