/*
 * Called with an AwsJsonProtocol config, writes the WorkMailService shape name and version 1.1
 * into it.
 */
package aws.sdk.kotlin.services.workmail

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

private object UpdateResourceProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "WorkMailService"
        config.version = "1.1"
    }
}
