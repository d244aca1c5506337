package com.lannevex.pulpo.manager

/**
 * An ad mediation that MediationManager can make active.
 */
sealed interface MediationFactoryManager

object AdmostMediation : MediationFactoryManager

object MopubMediation : MediationFactoryManager

object DefaultMediation : MediationFactoryManager
