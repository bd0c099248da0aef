package tn.winwinjeux.data.db.entities

/**
 * A bought card: its number, its type ("1" or "5" DT) and whether it is still active.
 */
data class PayedCarts(
    val numerocarte: String,
    val type: String,
    val active: Boolean
)
