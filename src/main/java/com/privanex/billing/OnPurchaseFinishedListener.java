package com.privanex.billing;

public interface OnPurchaseFinishedListener {
    /** The purchase is null when the result is a failure. */
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
