package aws.sdk.kotlin.services.workmail.transform

import aws.sdk.kotlin.services.workmail.model.OrganizationNotFoundException

internal fun deserializeOrganizationNotFoundExceptionError(builder: OrganizationNotFoundException.Builder, payload: ByteArray) {
    builder.message = deserializeErrorMessage(payload)
}
