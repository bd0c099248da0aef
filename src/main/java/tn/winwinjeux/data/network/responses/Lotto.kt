/*
 * Holds numCarte, a list of integers and an isExpired flag, all mutable.
 */
package tn.winwinjeux.data.network.responses

data class Lotto(
    var numCarte: Int,
    var numbers : List<Int>,
    var isExpired : Boolean,
)
