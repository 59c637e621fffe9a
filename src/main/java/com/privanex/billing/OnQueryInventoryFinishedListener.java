package com.privanex.billing;

public interface OnQueryInventoryFinishedListener {
    /** The inventory is null when the result is a failure. */
    void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
