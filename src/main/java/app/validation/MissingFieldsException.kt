/*
 * Validation error listing missing field names; its cause can only be another
 * MissingFieldsException.
 */
package app.validation

class MissingFieldsException(
    val missingFields: List<String>,
    message: String?,
    cause: MissingFieldsException?,
) : ValidationError(message, cause)
