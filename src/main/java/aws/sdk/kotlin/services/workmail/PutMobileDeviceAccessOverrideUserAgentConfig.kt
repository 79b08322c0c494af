/*
 * Acts as a (UserAgent.Config) -> Unit block that assigns awsUserAgentMetadata to the builder's
 * staticMetadata property.
 */
package aws.sdk.kotlin.services.workmail

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutMobileDeviceAccessOverrideUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(builder: UserAgent.Config) {
        builder.apply {
            staticMetadata = awsUserAgentMetadata
        }
    }
}
