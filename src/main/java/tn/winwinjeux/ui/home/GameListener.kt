/*
 * Callback contract through which the game view model reports progress, results and errors to a
 * screen. Only onStarted and onFailure must be implemented; every other method has an empty
 * default, so implementers override just the results they handle.
 */
package tn.winwinjeux.ui.home

import tn.winwinjeux.data.db.entities.Carts
import tn.winwinjeux.data.db.entities.DataCards
import tn.winwinjeux.data.db.entities.PayedCarts
import tn.winwinjeux.data.db.entities.User
import tn.winwinjeux.data.db.entities.Winner
import tn.winwinjeux.data.network.responses.BingoMoneyResponse
import tn.winwinjeux.data.network.responses.Lotto
import tn.winwinjeux.data.network.responses.Money

interface GameListener {
    fun onStarted()
    fun onSuccess(carts: List<Carts>) {}
    fun onSuccessPayedCarts(carts: List<PayedCarts>) {}
    fun onSuccessWinner(winner: List<Winner>) {}
    fun onSuccessLotto(lottoNumbers: List<Lotto>) {}
    fun onSuccessGift() {}
    fun onSuccess(cartData: DataCards?) {}
    fun onSuccess(user:User ) {}
    fun onSuccess(money:Money ) {}
    fun onSuccess(bingo:BingoMoneyResponse ) {}
    /**
     * No-argument form, which GameActivity uses to finish the screen.
     */
    fun onSuccess() {}
    fun onSuccess(value: String) {}

    fun onFailure(message: String)
}
