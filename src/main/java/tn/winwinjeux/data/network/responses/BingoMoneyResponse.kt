/*
 * Holds a status, an optional message and player count, plus mutable tirage_bingo and systemDate
 * strings.
 */
package tn.winwinjeux.data.network.responses

data class BingoMoneyResponse(
    val status : Int,
    val message : String?,
    val total_players_bingo: Int?,
    var tirage_bingo: String,
    var systemDate: String,
)
