/*
 * Holds a status, an optional number and a Lotto list that defaults to empty when not supplied.
 */
package tn.winwinjeux.data.network.responses

data class LottoNumbersResponse(
        var status : Int,
        var number : Int?,
        var data : List<Lotto>  = emptyList(),
        )
