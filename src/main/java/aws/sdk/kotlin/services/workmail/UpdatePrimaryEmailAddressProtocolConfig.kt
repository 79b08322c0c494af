/*
 * Invoked as a function, sets the service shape name and JSON protocol version 1.1 on an
 * AwsJsonProtocol config.
 */
package aws.sdk.kotlin.services.workmail

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

private object UpdatePrimaryEmailAddressProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "WorkMailService"
        config.version = "1.1"
    }
}
