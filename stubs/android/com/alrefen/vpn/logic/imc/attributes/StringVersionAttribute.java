// Stand-in for the VPN engine's IMC string version attribute (the native IKEv2 engine is not
// rebuilt): the version strings, encoded as RFC 5792 section 4.2.4 lays out.
package com.alrefen.vpn.logic.imc.attributes;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class StringVersionAttribute implements Attribute {
    private String mVersionNumber = "";
    private String mBuildNumber = "";

    public void setProductVersionNumber(String version) {
        mVersionNumber = version == null ? "" : version;
    }

    public void setInternalBuildNumber(String build) {
        mBuildNumber = build == null ? "" : build;
    }

    /** Version, build number and (empty) configuration version, each an 8-bit length and UTF-8. */
    @Override
    public byte[] getEncoding() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String value : new String[]{mVersionNumber, mBuildNumber, ""}) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            bytes = Arrays.copyOf(bytes, Math.min(bytes.length, 255));
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }
}
