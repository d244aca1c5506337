/*
 * Reports the running OS version: Build.VERSION.RELEASE becomes the product version number and
 * Build.DISPLAY the internal build number of a new StringVersionAttribute on each call.
 */
package com.alrefen.vpn.logic.imc.collectors;

import android.os.Build;

import com.alrefen.vpn.logic.imc.attributes.Attribute;
import com.alrefen.vpn.logic.imc.attributes.StringVersionAttribute;

/**
 * StringVersionCollector.java
 * <p>
 * Collects system version information.
 */

public class StringVersionCollector implements Collector {

    public Attribute getMeasurement() {
        StringVersionAttribute versionAttribute = new StringVersionAttribute();

        versionAttribute.setProductVersionNumber(Build.VERSION.RELEASE);
        versionAttribute.setInternalBuildNumber(Build.DISPLAY);

        return versionAttribute;
    }

}
