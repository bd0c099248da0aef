package tn.winwinjeux.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The fixed key every DAO query filters on.
 */
const val CURRENT_USER_ID = 0

/**
 * The signed-in user as the server sends it; only one row is kept, replaced on each save.
 */
@Entity
data class User(
    var userid: Int? = null,
    var name: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var token: String? = null
) {
    /**
     * Not generated, so each save reuses uid 0 and replaces the row.
     */
    @PrimaryKey(autoGenerate = false)
    var uid: Int = CURRENT_USER_ID
}
