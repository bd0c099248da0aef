/*
 * Carries a payment reply: status, optional message and a non-null urlRunpay string.
 */
package tn.winwinjeux.data.network.responses

data class PayResponse (
    val status : Int,
    val message : String?,
    val urlRunpay : String
)
