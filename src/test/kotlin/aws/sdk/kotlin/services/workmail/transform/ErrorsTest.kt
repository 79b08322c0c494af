/*
 * Drives two operation error paths through the same cases: a code from the X-Amzn-ErrorType
 * header, a namespaced __type in the body, a code outside the listed set, and a body that is not
 * JSON. Each case checks the exception class, message, errorCode and attached response.
 */
package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.DirectoryUnavailableException
import aws.sdk.kotlin.services.workmail.model.EntityStateException
import aws.sdk.kotlin.services.workmail.model.OrganizationNotFoundException
import aws.sdk.kotlin.services.workmail.model.WorkMailException
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import com.fasterxml.jackson.core.JsonParseException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class ErrorsTest {
    /**
     * listed is the exact class expected for listedCode. deserialize is the operation deserializer
     * under test, called with each built response.
     */
    private fun checkErrors(listedCode: String, listed: Class<out WorkMailException>, deserialize: suspend (HttpResponse) -> Any?) {
        // The header value carries a ":" suffix that must be stripped to leave listedCode, and the
        // request id header feeds requestId.
        val fromHeader = response(400, """{"Message":"m1"}""", "X-Amzn-ErrorType" to "$listedCode:http://internal/", "X-Amzn-RequestId" to "req-1")
        val e1 = failure { deserialize(fromHeader) } as WorkMailException
        assertSame(listed, e1.javaClass)
        assertEquals("m1", e1.message)
        assertEquals(listedCode, e1.errorCode)
        assertEquals("req-1", e1.requestId)
        assertEquals(400, e1.response?.status?.value)
        // With an empty body, the header alone still decides the class.
        assertSame(listed, failure { deserialize(response(400, "", "X-Amzn-ErrorType" to listedCode)) }.javaClass)

        // The "#" namespace is dropped from __type, so the OrganizationNotFoundException branch is
        // taken.
        val fromBody = response(400, """{"__type":"com.example.workmail#OrganizationNotFoundException","Message":"m2"}""")
        val e2 = failure { deserialize(fromBody) } as WorkMailException
        assertSame(OrganizationNotFoundException::class.java, e2.javaClass)
        assertEquals("m2", e2.message)
        assertEquals("OrganizationNotFoundException", e2.errorCode)

        // Lowercase code and message keys are also read. This code has no branch, so the base
        // class carries both.
        val unlisted = response(409, """{"code":"MailFromDomainNotVerifiedException","message":"not verified"}""")
        val e3 = failure { deserialize(unlisted) }
        assertSame(WorkMailException::class.java, e3.javaClass)
        assertEquals("not verified", e3.message)
        assertEquals("MailFromDomainNotVerifiedException", (e3 as WorkMailException).errorCode)

        // A non-JSON 502 body fails to parse; the parser's exception is kept as the cause, and the
        // response is still attached.
        val e4 = failure { deserialize(response(502, "<html>Bad Gateway</html>")) }
        assertSame(WorkMailException::class.java, e4.javaClass)
        assertInstanceOf(JsonParseException::class.java, e4.cause)
        assertEquals(502, (e4 as WorkMailException).response?.status?.value)
    }

    @Test
    fun firstCommitThrower() = checkErrors("EntityStateException", EntityStateException::class.java) {
        PutMobileDeviceAccessOverrideOperationDeserializer().deserialize(context, it)
    }

    @Test
    fun addedThrower() = checkErrors("DirectoryUnavailableException", DirectoryUnavailableException::class.java) {
        UpdatePrimaryEmailAddressOperationDeserializer().deserialize(context, it)
    }
}
