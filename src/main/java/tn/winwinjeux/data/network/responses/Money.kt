/*
 * Holds four mutable strings (money, drowDate, systemDate and tirage_lotto) with no parsing or
 * validation.
 */
package tn.winwinjeux.data.network.responses

data class Money(
    var money: String,
    var drowDate: String,
    var systemDate: String,
    var tirage_lotto: String,
)
