package com.calvera.app.core;

/**
 * The build's configuration as the account screens read it through the dependency graph.
 */
public class Customization {

    /**
     * Address of the sign-in pages: its login, logout and redirect pages lie under it.
     */
    public String efaBaseUrl() {
        return AppConfig.getEfaEndpoint();
    }
}
