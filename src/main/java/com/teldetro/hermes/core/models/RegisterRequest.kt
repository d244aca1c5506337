/*
 * Carries the fields of a registration request. Because one field is an array, the data class
 * defines its own equality and hashing so two requests with equal field values, array elements
 * included, compare equal and hash alike.
 */
package com.teldetro.hermes.core.models

data class RegisterRequest(
    val bundleId: String,
    val platform: String,
    val uuid: String,
    val languageCode: String,
    val country_code: String,
    val token: String,
    val app_version: String,
    val os_version: String,
    val time_zone: String,
    val advertise_attribution: Array<String>?,
    val applicationId: String? = null
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes makes an object of any other type unequal.
        if (javaClass != other?.javaClass) return false

        other as RegisterRequest

        if (bundleId != other.bundleId) return false
        if (platform != other.platform) return false
        if (uuid != other.uuid) return false
        if (languageCode != other.languageCode) return false
        if (country_code != other.country_code) return false
        if (token != other.token) return false
        if (app_version != other.app_version) return false
        if (os_version != other.os_version) return false
        if (time_zone != other.time_zone) return false
        // Two null arrays are equal; a null against a non-null array is unequal.
        if (advertise_attribution != null) {
            if (other.advertise_attribution == null) return false
            // Element-wise and order-sensitive: an array of "a", "b" differs from "b", "a".
            if (!advertise_attribution.contentEquals(other.advertise_attribution)) return false
        } else if (other.advertise_attribution != null) return false
        if (applicationId != other.applicationId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with overflow wrapping; two
        // fields give 31 * bundleId hash + platform hash. The fields match those in equals so
        // equal objects hash alike.
        var result = bundleId.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + languageCode.hashCode()
        result = 31 * result + country_code.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + app_version.hashCode()
        result = 31 * result + os_version.hashCode()
        result = 31 * result + time_zone.hashCode()
        // A null array adds 0; otherwise the hash comes from its elements.
        result = 31 * result + (advertise_attribution?.contentHashCode() ?: 0)
        result = 31 * result + (applicationId?.hashCode() ?: 0)
        return result
    }
}
