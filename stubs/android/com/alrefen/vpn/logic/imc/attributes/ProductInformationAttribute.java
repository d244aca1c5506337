// Stand-in for the VPN engine's IMC product information attribute (the native IKEv2 engine is
// not rebuilt): the operating system product, encoded as RFC 5792 section 4.2.2 lays out.
package com.alrefen.vpn.logic.imc.attributes;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class ProductInformationAttribute implements Attribute {
    /* SMI private enterprise number of the vendor of Android (Google) */
    private static final int VENDOR_ID = 11129;
    private static final int PRODUCT_ID = 0;
    private static final String PRODUCT_NAME = "Android";

    /** Vendor ID (24 bits), product ID (16 bits), product name (UTF-8, the rest). */
    @Override
    public byte[] getEncoding() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(VENDOR_ID >> 16);
        out.write(VENDOR_ID >> 8);
        out.write(VENDOR_ID);
        out.write(PRODUCT_ID >> 8);
        out.write(PRODUCT_ID);
        byte[] name = PRODUCT_NAME.getBytes(StandardCharsets.UTF_8);
        out.write(name, 0, name.length);
        return out.toByteArray();
    }
}
