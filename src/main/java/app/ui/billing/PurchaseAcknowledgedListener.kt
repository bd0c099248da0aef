/*
 * Handles the billing library's acknowledge-purchase callback through one shared instance; it
 * checks only for the OK response code, and other codes take no branch.
 */
package app.ui.billing

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

object PurchaseAcknowledgedListener : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
       if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
           billingResult.debugMessage
       }
    }
}
