/*
 * Pairs a status and an optional message with a nullable DataCards payload.
 */
package tn.winwinjeux.data.network.responses

import tn.winwinjeux.data.db.entities.DataCards

data class QuizCardsResponse  (
    val status : Int,
    val message : String?,
    val data : DataCards?
)
