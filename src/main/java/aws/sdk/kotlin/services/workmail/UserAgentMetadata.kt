package aws.sdk.kotlin.services.workmail

/**
 * The user agent metadata that every operation's UserAgentConfig sets.
 */
internal val awsUserAgentMetadata: String = "api/workmail"
