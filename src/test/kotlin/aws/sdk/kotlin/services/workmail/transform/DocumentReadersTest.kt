/*
 * Exercises the readers that each build one list element from a JSON object. Every reader gets a
 * fresh JsonDeserializer, and each case mixes known keys with an Unknown key of a different JSON
 * type to show it is skipped. Timestamps are sent as epoch seconds and checked through toString.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.EntityState
import aws.sdk.kotlin.services.workmail.model.MailboxExportJobState
import aws.sdk.kotlin.services.workmail.model.MemberType
import aws.sdk.kotlin.services.workmail.model.MobileDeviceAccessRuleEffect
import aws.sdk.kotlin.services.workmail.model.UserRole
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class DocumentReadersTest {
    /**
     * Wraps the text in a deserializer that has not yet read anything, so each reader starts at
     * the object's opening brace.
     */
    private fun json(text: String) = JsonDeserializer(text.toByteArray())

    @Test
    fun listElementReaders() {
        // The trailing Unknown key holds an array, which must be skipped as a whole. EnabledDate
        // and DisabledDate are 60 seconds apart, so the expected strings differ by one minute.
        val user = deserializeUserDocument(json("""{"Id":"u-1","Name":"ann","DisplayName":"Ann","Email":"ann@example.com",
            "State":"ENABLED","UserRole":"SYSTEM_USER","EnabledDate":1700000000,"DisabledDate":1700000060,"Unknown":[1]}"""))
        assertEquals(listOf("u-1", "ann", "Ann", "ann@example.com"), listOf(user.id, user.name, user.displayName, user.email))
        assertEquals(EntityState.Enabled, user.state)
        assertEquals(UserRole.SystemUser, user.userRole)
        assertEquals("2023-11-14T22:13:20Z", user.enabledDate.toString())
        assertEquals("2023-11-14T22:14:20Z", user.disabledDate.toString())

        // Here the unknown value is a nested object.
        val member = deserializeMemberDocument(json("""{"Id":"g-1","Name":"staff","Type":"GROUP","State":"DELETED",
            "EnabledDate":1700000000,"DisabledDate":1700000060,"Unknown":{"A":1}}"""))
        assertEquals(listOf("g-1", "staff"), listOf(member.id, member.name))
        assertEquals(MemberType.Group, member.type)
        assertEquals(EntityState.Deleted, member.state)
        assertEquals("2023-11-14T22:13:20Z", member.enabledDate.toString())
        assertEquals("2023-11-14T22:14:20Z", member.disabledDate.toString())

        // The unknown key sits between known keys, so reading must resume after it and still reach
        // DefaultDomain.
        val domain = deserializeMailDomainSummaryDocument(json("""{"DomainName":"example.com","Unknown":"x","DefaultDomain":true}"""))
        assertEquals("example.com", domain.domainName)
        assertEquals(true, domain.defaultDomain)

        // An unknown key with a JSON null value is skipped too, and EstimatedProgress is a whole
        // number read as an Int.
        val job = deserializeMailboxExportJobDocument(json("""{"JobId":"j-1","EntityId":"u-1","Description":"d",
            "S3BucketName":"b","S3Path":"p","EstimatedProgress":40,"State":"COMPLETED","StartTime":1700000000,
            "EndTime":1700000060,"Unknown":null}"""))
        assertEquals(listOf("j-1", "u-1", "d", "b", "p"), listOf(job.jobId, job.entityId, job.description, job.s3BucketName, job.s3Path))
        assertEquals(40, job.estimatedProgress)
        assertEquals(MailboxExportJobState.Completed, job.state)
        assertEquals("2023-11-14T22:13:20Z", job.startTime.toString())
        assertEquals("2023-11-14T22:14:20Z", job.endTime.toString())
        // A fractional progress is refused, not cut to a whole number.
        failure { deserializeMailboxExportJobDocument(json("""{"EstimatedProgress":12.5}""")) }

        // The unknown key comes first, before any known member.
        val matched = deserializeMobileDeviceAccessMatchedRuleDocument(json("""{"Unknown":1,"MobileDeviceAccessRuleId":"r-1","Name":"n"}"""))
        assertEquals(listOf("r-1", "n"), listOf(matched.mobileDeviceAccessRuleId, matched.name))

        // A boolean unknown value, with Effect "DENY" mapped to the Deny enum entry.
        val override = deserializeMobileDeviceAccessOverrideDocument(json("""{"UserId":"u-1","DeviceId":"dev","Effect":"DENY",
            "Description":"d","DateCreated":1700000000,"DateModified":1700000060,"Unknown":true}"""))
        assertEquals(listOf("u-1", "dev", "d"), listOf(override.userId, override.deviceId, override.description))
        assertEquals(MobileDeviceAccessRuleEffect.Deny, override.effect)
        assertEquals("2023-11-14T22:13:20Z", override.dateCreated.toString())
        assertEquals("2023-11-14T22:14:20Z", override.dateModified.toString())
    }

    @Test
    fun unknownEnumValueIsKept() {
        // A wire value outside the enum becomes its Unknown case holding the raw string. Type in
        // the same object still maps to a known entry.
        val member = deserializeMemberDocument(json("""{"State":"ARCHIVED","Type":"USER"}"""))
        assertTrue(member.state is EntityState.Unknown)
        assertEquals("ARCHIVED", member.state?.value)
        assertEquals(MemberType.User, member.type)
    }
}
