/*
 * Value holder pairing a nullable name with an integer credit.
 */
package tn.winwinjeux.data.db.entities

data class Winner(
    val name: String?,
    val credit: Int
)
