/*
 * Round-trips several operations through their serializers and deserializers using the shared test
 * context. Serializer checks cover the method, path, content type and exact JSON text, which shows
 * key order and that unset members are omitted. Deserializer checks feed built responses with
 * unknown keys, nulls and fractional timestamps.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.BookingOptions
import aws.sdk.kotlin.services.workmail.model.CreateMobileDeviceAccessRuleRequest
import aws.sdk.kotlin.services.workmail.model.CreateOrganizationRequest
import aws.sdk.kotlin.services.workmail.model.DeleteMobileDeviceAccessRuleRequest
import aws.sdk.kotlin.services.workmail.model.DescribeResourceRequest
import aws.sdk.kotlin.services.workmail.model.EntityNotFoundException
import aws.sdk.kotlin.services.workmail.model.EntityState
import aws.sdk.kotlin.services.workmail.model.ListAccessControlRulesRequest
import aws.sdk.kotlin.services.workmail.model.AccessControlRuleEffect
import aws.sdk.kotlin.services.workmail.model.MobileDeviceAccessRuleEffect
import aws.sdk.kotlin.services.workmail.model.PutMobileDeviceAccessOverrideRequest
import aws.sdk.kotlin.services.workmail.model.ResourceType
import aws.sdk.kotlin.services.workmail.model.UpdateMobileDeviceAccessRuleRequest
import aws.sdk.kotlin.services.workmail.model.UpdateResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class OperationsTest {
    @Test
    fun createOrganization() = runBlocking {
        val request = CreateOrganizationOperationSerializer().serialize(context, CreateOrganizationRequest {
            alias = "corp"
            directoryId = "d-1"
            enableInteroperability = true
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/", request.url.path)
        assertEquals("application/x-amz-json-1.1", request.headers["Content-Type"])
        // Keys appear in the serializer's field order, and the Boolean is written as a bare true.
        assertEquals("""{"Alias":"corp","DirectoryId":"d-1","EnableInteroperability":true}""", request.bodyText())

        // The unknown Extra value nests an array, an object and a null, and all of it is skipped
        // before OrganizationId is read.
        val ok = response(200, """{"Extra":{"A":[1,{"B":null}]},"OrganizationId":"m-1"}""")
        assertEquals("m-1", CreateOrganizationOperationDeserializer().deserialize(context, ok).organizationId)
    }

    @Test
    fun deleteOrganization() = runBlocking {
        val ok = response(200, """{"OrganizationId":"m-1","State":"Deleting"}""")
        val result = DeleteOrganizationOperationDeserializer().deserialize(context, ok)
        assertEquals("m-1", result.organizationId)
        // State is read as a plain string, so the wire text "Deleting" comes back unchanged.
        assertEquals("Deleting", result.state)
    }

    @Test
    fun createMobileDeviceAccessRule() = runBlocking {
        val request = CreateMobileDeviceAccessRuleOperationSerializer().serialize(context, CreateMobileDeviceAccessRuleRequest {
            clientToken = "t"
            effect = MobileDeviceAccessRuleEffect.Deny
            name = "block"
            organizationId = "m-1"
        })
        // An enum member is written as its wire value, so Deny becomes "DENY".
        assertEquals("""{"ClientToken":"t","Effect":"DENY","Name":"block","OrganizationId":"m-1"}""", request.bodyText())
    }

    @Test
    fun updateMobileDeviceAccessRule() = runBlocking {
        val request = UpdateMobileDeviceAccessRuleOperationSerializer().serialize(context, UpdateMobileDeviceAccessRuleRequest {
            description = "d"
            effect = MobileDeviceAccessRuleEffect.Allow
            mobileDeviceAccessRuleId = "r-1"
            name = "n"
            organizationId = "m-1"
        })
        assertEquals(
            """{"Description":"d","Effect":"ALLOW","MobileDeviceAccessRuleId":"r-1","Name":"n","OrganizationId":"m-1"}""",
            request.bodyText(),
        )

        val e = failure {
            // Here __type has no namespace; the error path still maps it to
            // EntityNotFoundException and takes the message from Message.
            UpdateMobileDeviceAccessRuleOperationDeserializer().deserialize(context, response(400, """{"__type":"EntityNotFoundException","Message":"no rule"}"""))
        }
        assertSame(EntityNotFoundException::class.java, e.javaClass)
        assertEquals("no rule", e.message)
    }

    @Test
    fun deleteMobileDeviceAccessRule() = runBlocking {
        val request = DeleteMobileDeviceAccessRuleOperationSerializer().serialize(context, DeleteMobileDeviceAccessRuleRequest {
            mobileDeviceAccessRuleId = "r-1"
            organizationId = "m-1"
        })
        assertEquals("""{"MobileDeviceAccessRuleId":"r-1","OrganizationId":"m-1"}""", request.bodyText())
        // An output with no members still yields a non-null response for an empty JSON object.
        assertNotNull(DeleteMobileDeviceAccessRuleOperationDeserializer().deserialize(context, response(200, "{}")))
    }

    @Test
    fun describeResource() = runBlocking {
        val request = DescribeResourceOperationSerializer().serialize(context, DescribeResourceRequest {
            organizationId = "m-1"
            resourceId = "r-1"
        })
        assertEquals("""{"OrganizationId":"m-1","ResourceId":"r-1"}""", request.bodyText())

        // DisabledDate has a fractional part, which is kept as milliseconds in the expected
        // string; ResourceId is an explicit JSON null.
        val result = DescribeResourceOperationDeserializer().deserialize(context, response(200, """{"Name":"Room 1","Email":"room1@example.com",
            "BookingOptions":{"AutoAcceptRequests":true,"AutoDeclineConflictingRequests":false},
            "EnabledDate":1700000000,"DisabledDate":1700000000.5,"State":"DISABLED","Type":"ROOM","ResourceId":null}"""))
        assertEquals("Room 1", result.name)
        assertEquals("room1@example.com", result.email)
        assertEquals(true, result.bookingOptions?.autoAcceptRequests)
        assertEquals(false, result.bookingOptions?.autoDeclineConflictingRequests)
        // A key absent from the nested BookingOptions object leaves that member null.
        assertEquals(null, result.bookingOptions?.autoDeclineRecurringRequests)
        assertEquals("2023-11-14T22:13:20Z", result.enabledDate.toString())
        assertEquals("2023-11-14T22:13:20.500Z", result.disabledDate.toString())
        assertEquals(EntityState.Disabled, result.state)
        assertEquals(ResourceType.Room, result.type)
        // An explicit null value leaves the member null, the same as a missing key.
        assertEquals(null, result.resourceId)
    }

    @Test
    fun listAccessControlRules() = runBlocking {
        val request = ListAccessControlRulesOperationSerializer().serialize(context, ListAccessControlRulesRequest {
            organizationId = "m-1"
        })
        assertEquals("""{"OrganizationId":"m-1"}""", request.bodyText())

        // The list holds a null between two rules; the reader drops it, so two rules come back.
        val ok = response(200, """{"Rules":[{"Name":"a","Effect":"ALLOW","Actions":["EWS"]},null,
            {"Name":"b","Effect":"DENY","DateModified":1700000000}]}""")
        val rules = ListAccessControlRulesOperationDeserializer().deserialize(context, ok).rules!!
        assertEquals(listOf("a", "b"), rules.map { it.name })
        assertEquals(listOf(AccessControlRuleEffect.Allow, AccessControlRuleEffect.Deny), rules.map { it.effect })
        // With the null dropped, index 1 is rule "b", the only rule with DateModified.
        assertEquals("2023-11-14T22:13:20Z", rules[1].dateModified.toString())
    }

    @Test
    fun putMobileDeviceAccessOverride() = runBlocking {
        val request = PutMobileDeviceAccessOverrideOperationSerializer().serialize(context, PutMobileDeviceAccessOverrideRequest {
            deviceId = "dev"
            effect = MobileDeviceAccessRuleEffect.Allow
            userId = "u-1"
        })
        // Only members that were set are written; organizationId is left unset and so has no key.
        assertEquals("""{"DeviceId":"dev","Effect":"ALLOW","UserId":"u-1"}""", request.bodyText())
    }

    @Test
    fun emptyResponses() = runBlocking {
        assertNotNull(PutRetentionPolicyOperationDeserializer().deserialize(context, response(200, "{}")))
        // A null body makes the helper send HttpBody.Empty, and the deserializer accepts a
        // response with no content at all.
        assertNotNull(UpdatePrimaryEmailAddressOperationDeserializer().deserialize(context, response(200, null)))
    }

    @Test
    fun updateResource() = runBlocking {
        val request = UpdateResourceOperationSerializer().serialize(context, UpdateResourceRequest {
            bookingOptions = BookingOptions { autoAcceptRequests = true; autoDeclineRecurringRequests = false }
            name = "Room 1"
            resourceId = "r-1"
        })
        // The content type is present because the serialized body is not HttpBody.Empty and no
        // type was set before.
        assertEquals("application/x-amz-json-1.1", request.headers["Content-Type"])
        assertEquals(
            """{"BookingOptions":{"AutoAcceptRequests":true,"AutoDeclineRecurringRequests":false},"Name":"Room 1","ResourceId":"r-1"}""",
            request.bodyText(),
        )
    }
}
