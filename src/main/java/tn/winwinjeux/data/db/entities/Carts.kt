package tn.winwinjeux.data.db.entities

/**
 * A played card: its number, when it was played, the prize it gave and whether that prize was taken.
 */
data class Carts(
    val numCart: String,
    val date: String,
    val gift: String?,
    val isTaken: Boolean
)
