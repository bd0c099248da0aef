/*
 * Reacts to a SKU details query for the shop sheet by wiring its Google purchase button to start a
 * billing flow. The listener keeps the fragment and reads its view, activity and billingClient
 * from it, so the fragment must still have a view when the callback arrives, or requireView
 * throws.
 */
package app.ui.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.google.android.material.button.MaterialButton
import tn.winwinjeux.R
import tn.winwinjeux.ui.profil.ShopSheetFragment

class ShopSkuDetailsListener(private val fragment: ShopSheetFragment) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: List<SkuDetails>?
    ) {
        // A failed query or a null list returns early and leaves the button without a click
        // handler.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || skuDetailsList == null) return
        val btnShopNowWithGoogle = fragment.requireView().findViewById<MaterialButton>(R.id.btnShopNowWithGoogle)
        // The handler captures the returned list and always buys its first entry, so an empty list
        // throws on click.
        btnShopNowWithGoogle.setOnClickListener { view ->
            val skuDetails = skuDetailsList[0];
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()

            // The activity is looked up when the button is clicked, not when the handler was set.
            fragment.billingClient.launchBillingFlow(fragment.requireActivity(), billingFlowParams)
        }
    }
}
