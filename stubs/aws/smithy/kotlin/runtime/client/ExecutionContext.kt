// Stand-in for the runtime that this library imports: a small working replacement, written from its callers.
package aws.smithy.kotlin.runtime.client

/** Handed through every serializer and deserializer; the caller makes one. */
class ExecutionContext
