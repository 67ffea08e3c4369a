/*
 * Carries the client id that GmsAccount uses to request an ID token; a null id keeps the default
 * options.
 */
package com.belrarix.account;

public class AccountSignInRequestParams {

    public String clientId;
    public AccountSignInRequestParams(String clientId){
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
