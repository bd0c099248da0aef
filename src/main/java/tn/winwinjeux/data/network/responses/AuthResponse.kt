/*
 * Holds a status code, an optional message and an optional User record.
 */
package tn.winwinjeux.data.network.responses

import tn.winwinjeux.data.db.entities.User

data class AuthResponse(
    val status: Int,
    val message: String?,
    val user : User?
)
