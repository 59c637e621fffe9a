package com.privanex.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One owned or just bought item, read from the store's purchase-data JSON.
 */
public class Purchase {
    private final String sku;
    private final String developerPayload;

    Purchase(String purchaseData) throws JSONException {
        JSONObject json = new JSONObject(purchaseData);
        sku = json.getString("productId");
        developerPayload = json.optString("developerPayload");
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
