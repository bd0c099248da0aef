package tn.winwinjeux.data.db.entities

import java.io.Serializable

/**
 * One image of a card's wheel or scratch grid.
 */
data class Desc(
    val image: String
) : Serializable
