/*
 * Holds a status, an optional message and a non-null integer Value.
 */
package tn.winwinjeux.data.network.responses

data class CreditResponse(
    val status: Int,
    val message: String?,
    val Value: Int,
)
