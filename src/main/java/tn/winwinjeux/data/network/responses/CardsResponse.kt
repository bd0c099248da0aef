/*
 * Holds a status, an optional number and a Carts list that defaults to empty when not supplied.
 */
package tn.winwinjeux.data.network.responses

import tn.winwinjeux.data.db.entities.Carts

data class CardsResponse(
        var status : Int,
        var number : Int?,
        var carts : List<Carts> = emptyList(),
        )
