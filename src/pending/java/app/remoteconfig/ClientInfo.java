/*
 * Value object that pairs a fixed client type, ANDROID_FIREBASE, with an AndroidClientInfo;
 * equality, hashing and the string form each combine the two.
 */
package app.remoteconfig;

public final class ClientInfo extends ClientInfoBase {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientInfoBase)) {
            return false;
        }
        ClientInfoBase clientInfoBase = (ClientInfoBase) obj;
        return ClientType.ANDROID_FIREBASE.equals(ClientType.ANDROID_FIREBASE) && this.androidClientInfo.equals(((ClientInfo) clientInfoBase).androidClientInfo);
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the 1000003 multiplier: (typeHash ^ 1000003) * 1000003, then
        // XOR with the hash of the wrapped info.
        return ((ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
