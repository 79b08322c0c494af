/*
 * Checks that the request and response models behave as values: equality and hash follow member
 * values, copy with a block changes only the copy, and toString lists the members.
 */
package aws.sdk.kotlin.services.workmail.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test

class CreateGroupModelTest {
    @Test
    fun createGroupModel() {
        val request = CreateGroupRequest {
            name = "staff"
            organizationId = "m-1"
        }
        // copy leaves request untouched, which the next assert confirms by still reading "staff".
        val renamed = request.copy { name = "team" }
        assertEquals("staff", request.name)
        assertEquals(CreateGroupRequest { name = "team"; organizationId = "m-1" }, renamed)
        assertEquals(renamed.hashCode(), CreateGroupRequest { name = "team"; organizationId = "m-1" }.hashCode())
        assertNotEquals(request, renamed)
        // The toString format is the type name with name=value pairs joined by commas and no
        // spaces.
        assertEquals("CreateGroupRequest(name=staff,organizationId=m-1)", request.toString())

        val response = CreateGroupResponse { groupId = "g-1" }
        assertEquals(response, response.copy())
        assertEquals(response.hashCode(), response.copy().hashCode())
        assertNotEquals(response, response.copy { groupId = "g-2" })
        assertEquals("CreateGroupResponse(groupId=g-1)", response.toString())
    }
}
