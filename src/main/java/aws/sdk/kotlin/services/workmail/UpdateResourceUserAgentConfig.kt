/*
 * Called with a UserAgent config, sets its static metadata to the package-level
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.workmail

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

private object UpdateResourceUserAgentConfig : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
