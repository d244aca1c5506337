/*
 * Tests that provideMediationManager picks the active provider by name in any letter case, and
 * that an unknown or null name keeps the provider already active.
 */
package com.lannevex.pulpo.manager

import org.junit.Assert.assertSame
import org.junit.Test

class MediationManagerTest {

    @Test
    fun mediationChosenByNameInAnyCase() {
        MediationManager.provideMediationManager("AdMost")
        assertSame(AdmostMediation, MediationManager.activeProvider)
        MediationManager.provideMediationManager("none")
        assertSame(DefaultMediation, MediationManager.activeProvider)
    }

    @Test
    fun unknownOrNullNameKeepsActiveMediation() {
        MediationManager.provideMediationManager("mopub")
        // Neither the unknown name nor null may replace mopub.
        MediationManager.provideMediationManager("ironsource")
        MediationManager.provideMediationManager(null)
        assertSame(MopubMediation, MediationManager.activeProvider)
    }
}
