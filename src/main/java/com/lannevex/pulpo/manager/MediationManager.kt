/*
 * Chooses a mediation implementation by lowercased provider name and stores it in shared companion
 * state.
 */
package com.lannevex.pulpo.manager

import com.lannevex.pulpo.utils.PulpoProvider

class MediationManager {
    companion object {
        var activeProvider : MediationFactoryManager? = null

        fun provideMediationManager(providerType : String?){
            // A null or unmatched name assigns nothing, leaving the previous active provider.
            when(providerType?.lowercase()){
                PulpoProvider.ADMOST.providerType -> { activeProvider = AdmostMediation  }
                PulpoProvider.MOPUB.providerType -> { activeProvider = MopubMediation }
                PulpoProvider.NONE.providerType -> { activeProvider = DefaultMediation }
            }
        }
    }
}
