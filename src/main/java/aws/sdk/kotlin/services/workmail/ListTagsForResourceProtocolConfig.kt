/*
 * Configures an AwsJsonProtocol.Config builder in place, setting its service shape name to
 * WorkMailService and version to 1.1.
 */
package aws.sdk.kotlin.services.workmail

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListTagsForResourceProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(builder: AwsJsonProtocol.Config) {
        builder.apply {
            serviceShapeName = "WorkMailService"
            version = "1.1"
        }
    }
}
