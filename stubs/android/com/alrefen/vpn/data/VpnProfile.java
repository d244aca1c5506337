// Stand-in for the VPN engine's profile (the native IKEv2 engine is not rebuilt): one stored
// connection, as VpnProfileDataSource keeps it.
package com.alrefen.vpn.data;

public class VpnProfile {
    private long mId = -1;
    private String mName;
    private String mGateway;
    private String mUsername;
    private String mPassword;
    private String mCertificateAlias;
    private VpnType mVpnType;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getGateway() {
        return mGateway;
    }

    public void setGateway(String gateway) {
        mGateway = gateway;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getCertificateAlias() {
        return mCertificateAlias;
    }

    public void setCertificateAlias(String certificateAlias) {
        mCertificateAlias = certificateAlias;
    }

    public VpnType getVpnType() {
        return mVpnType;
    }

    public void setVpnType(VpnType vpnType) {
        mVpnType = vpnType;
    }
}
