/*
 * Wraps a status with a PayedCarts list that defaults to empty when omitted.
 */
package tn.winwinjeux.data.network.responses

import tn.winwinjeux.data.db.entities.PayedCarts

data class PayedCardsResponse (
    var status : Int,
    var cartpayed : List<PayedCarts> = listOf()
)
