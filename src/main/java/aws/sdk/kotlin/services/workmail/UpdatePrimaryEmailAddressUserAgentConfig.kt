/*
 * Invoked as a function, assigns the package-level awsUserAgentMetadata to the static metadata of
 * a UserAgent config.
 */
package aws.sdk.kotlin.services.workmail

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

private object UpdatePrimaryEmailAddressUserAgentConfig : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
