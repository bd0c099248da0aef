/*
 * Holds a status code, an optional count and optional Money data.
 */
package tn.winwinjeux.data.network.responses

data class MoneyResponse(
    var status : Int,
    var number : Int?,
    var data: Money?
)
