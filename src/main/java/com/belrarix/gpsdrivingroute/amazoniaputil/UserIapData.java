package com.belrarix.gpsdrivingroute.amazoniaputil;

/*
 * Written from its callers: the Amazon store user and marketplace that the purchases belong to.
 */
public class UserIapData {
    private final String amazonUserId;
    private final String amazonMarketplace;

    public UserIapData(String amazonUserId, String amazonMarketplace) {
        this.amazonUserId = amazonUserId;
        this.amazonMarketplace = amazonMarketplace;
    }

    public String getAmazonUserId() {
        return amazonUserId;
    }

    public String getAmazonMarketplace() {
        return amazonMarketplace;
    }
}
