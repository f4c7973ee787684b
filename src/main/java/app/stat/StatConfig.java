/*
 * Settings holder that callers build with chained setters, each returning the same instance; the
 * getters are package-private, so only app.stat reads them. Fields left unset stay null or 0, and
 * StatManager fills the null ones with defaults.
 */
package app.stat;

public class StatConfig {
    private int sequence;
    private StatStore store;
    private String deviceId;
    private String appVersion;

    public StatConfig() {
    }

    public StatConfig setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    int getSequence() {
        return sequence;
    }

    StatStore getStore() {
        return store;
    }

    String getDeviceId() {
        return deviceId;
    }

    String getAppVersion() {
        return appVersion;
    }

    public StatConfig setStore(StatStore store) {
        this.store = store;
        return this;
    }

    public StatConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public StatConfig setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }
}
