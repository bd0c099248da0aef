/*
 * Holds a status, an optional count and a Winner list that defaults to empty.
 */
package tn.winwinjeux.data.network.responses

import tn.winwinjeux.data.db.entities.Winner

data class WinnersResponse (
    var status : Int,
    var number : Int?,
    var users: List<Winner> = listOf()
)
