/*
 * Produces a product-information measurement by building a fresh ProductInformationAttribute on
 * each call, with no state kept between calls.
 */
package com.alrefen.vpn.logic.imc.collectors;

import com.alrefen.vpn.logic.imc.attributes.Attribute;
import com.alrefen.vpn.logic.imc.attributes.ProductInformationAttribute;

/**
 * ProductInformationCollector.java
 * <p>
 * Collects system information.
 */

public class ProductInformationCollector implements Collector {
    public Attribute getMeasurement() {
        return new ProductInformationAttribute();
    }
}
