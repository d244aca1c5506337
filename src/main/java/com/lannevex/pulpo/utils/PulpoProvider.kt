package com.lannevex.pulpo.utils

/**
 * Ad mediation providers by the lower-case name the backend gives.
 */
enum class PulpoProvider(val providerType: String) {
    ADMOST("admost"),
    MOPUB("mopub"),
    NONE("none")
}
