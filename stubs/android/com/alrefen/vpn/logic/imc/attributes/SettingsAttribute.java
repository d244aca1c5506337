// Stand-in for the VPN engine's IMC settings attribute (the native IKEv2 engine is not rebuilt):
// named system settings and their values.
package com.alrefen.vpn.logic.imc.attributes;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class SettingsAttribute implements Attribute {
    private final Map<String, String> mSettings = new LinkedHashMap<>();

    public void addSetting(String name, String value) {
        mSettings.put(name, value);
    }

    /** Count (32 bits), then per setting the name and the value, each a 16-bit length and UTF-8. */
    @Override
    public byte[] getEncoding() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(mSettings.size());
            for (Map.Entry<String, String> setting : mSettings.entrySet()) {
                writeString(out, setting.getKey());
                writeString(out, setting.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e); // not thrown by an in-memory stream
        }
        return bytes.toByteArray();
    }

    private static void writeString(DataOutputStream out, String value) throws IOException {
        byte[] data = value.getBytes(StandardCharsets.UTF_8);
        int length = Math.min(data.length, 0xFFFF);
        out.writeShort(length);
        out.write(data, 0, length);
    }
}
