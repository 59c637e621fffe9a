/*
 * Receives BillingHelper.startSetup's outcome, from the connection or a failed bind.
 */
package com.privanex.billing;

public interface OnSetupFinishedListener {
    void onSetupFinished(BillingResult result);
}
