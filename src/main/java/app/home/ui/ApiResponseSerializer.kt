/*
 * Converts ApiResponse to and from a structure with one optional Boolean element at index 0.
 * serialize opens a structure with descriptor, lets ApiResponse's write$Self$app_release write the
 * fields into it, then closes it. deserialize reads element indices until decodeElementIndex
 * returns -1, notes in a bitmask whether the element appeared, and builds ApiResponse from that
 * mask, the Boolean and null.
 */
package app.home.ui

import com.selvovex.cmffclub.presentation.components.ApiResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ApiResponseSerializer : GeneratedSerializer<ApiResponse> {
    override val descriptor: SerialDescriptor

    init {
        val generated = PluginGeneratedSerialDescriptor(
            "com.selvovex.cmffclub.presentation.components.ApiResponse", this, 1
        )
        // Passing true marks the element optional, so input that lacks it still decodes instead of
        // failing.
        generated.addElement("cmffbdclub", true)
        descriptor = generated
    }

    override fun serialize(encoder: Encoder, value: ApiResponse) {
        val composite = encoder.beginStructure(descriptor)
        ApiResponse.`write$Self$app_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ApiResponse {
        val composite = decoder.beginStructure(descriptor)
        var reading = true
        var activationStatus = 0
        var value = false
        var i: Int
        while (reading) {
            i = composite.decodeElementIndex(descriptor)
            when (i) {
                -1 -> reading = false
                0 -> {
                    value = composite.decodeBooleanElement(descriptor, 0)
                    // Bit 1 records that index 0 was read; when the element is absent the mask
                    // stays 0 and value stays false.
                    activationStatus = 1
                }

                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(descriptor)
        return ApiResponse(activationStatus, value, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())
}
