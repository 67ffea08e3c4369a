/*
 * Selects the account backend; each call builds a new GmsAccount.
 */
package com.belrarix.account;

public class AccountProvider {

    public static AccountFunctions getAccount(){
        return new GmsAccount();
    }

}
