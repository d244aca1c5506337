// Stand-in for the VPN engine's IMC attribute (the native IKEv2 engine is not rebuilt): one
// measurement the integrity client reports, in its wire encoding.
package com.alrefen.vpn.logic.imc.attributes;

public interface Attribute {
    /** The attribute value as sent in a PA-TNC message (RFC 5792). */
    byte[] getEncoding();
}
