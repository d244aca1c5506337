/*
 * Contract for measurement sources; getMeasurement yields an Attribute, which may be null.
 */
package com.alrefen.vpn.logic.imc.collectors;

import com.alrefen.vpn.logic.imc.attributes.Attribute;

public interface Collector {
    public Attribute getMeasurement();
}
