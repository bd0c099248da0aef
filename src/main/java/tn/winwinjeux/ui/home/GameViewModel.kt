/*
 * Connects game screens to the UserRepository. Each public method calls onStarted on gameListener,
 * runs one repository call inside Coroutines.main, and reports the result through one of the
 * listener's onSuccess variants or through onFailure. When a request carries a card code, a number
 * or a credit, that value is first put as a single claim into a compact HS256-signed JWT string
 * built with jjwt, and the string is sent instead of the raw value. Only ApiException and
 * NoInternetException are caught, and their messages go to onFailure. Every callback uses a
 * null-safe call, so gameListener must be set before a method runs or the outcome is silently
 * dropped.
 */
package tn.winwinjeux.ui.home

import android.content.Intent
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.security.Keys

import tn.winwinjeux.R
import tn.winwinjeux.data.db.entities.User
import tn.winwinjeux.data.repositories.UserRepository
import tn.winwinjeux.ui.auth.LoginActivity
import tn.winwinjeux.util.ApiException
import tn.winwinjeux.util.Coroutines
import tn.winwinjeux.util.NoInternetException

class GameViewModel(private val repository: UserRepository) : ViewModel() {

    var name: String? = null
    var email: String? = null
    var password: String? = null
    var phone: String? = null

    /**
     * This is the only receiver for results. When it is null, repository calls still run but
     * nothing is told of their outcome.
     */
    var gameListener: GameListener? = null

    /**
     * Claim name for the code or number in checkCodeCard, checkCodeCardValide, playCar, playLotto,
     * playBingo and priseToCreditbyId.
     */
    val CART_KEY = "CartNum"
    /**
     * Claim name for the credit amount in sendCredit and updateCredit.
     */
    val GIFT = "gift"
    /**
     * lostCard sends this value. It stays -1 until a caller assigns it, and lostCard reads it only
     * when its coroutine body runs.
     */
    var cardID = -1

    /**
     * Fetched once when the view model is built, so every observer of this property shares the
     * same LiveData.
     */
    val user: LiveData<User> = repository.getUser()

    /**
     * Unlike user, this getter calls repository.getUser() on every read instead of reusing the
     * instance held in user.
     */
    val loggedInUser: LiveData<User> get() = repository.getUser()

    fun getUserDetails() {
        gameListener?.onStarted()
        Coroutines.main {

            try {
                val userData = repository.getUserDetails()

                // A null user sends neither success nor failure, so the listener is left in
                // whatever state onStarted put it. return@main leaves the lambda passed to
                // Coroutines.main.
                userData.user?.let {
                    gameListener?.onSuccess(it)
                    return@main
                }

            } catch (e: ApiException) {
                // Only the exception message is forwarded. The same pair of catches repeats in
                // every method below.
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }

        }

    }

    fun getWinner() {
        gameListener?.onStarted()
        Coroutines.main {

            try {
                val winnerList = repository.getListOfWinning()

                // The winner list goes to onSuccessWinner, not onSuccess. A null users field
                // produces no callback at all.
                winnerList.users?.let {
                    gameListener?.onSuccessWinner(it)
                    return@main
                }

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }

        }

    }

    fun getMoney() {
        gameListener?.onStarted()
        Coroutines.main {

            try {
                val moneyResponse = repository.getMoney()

                // Money data goes through the overloaded onSuccess, and the overload is chosen by
                // the static type of data.
                moneyResponse.data?.let {
                    gameListener?.onSuccess(it)
                    return@main
                }

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }

        }

    }

    fun getListPlayedNumbersBingo() {
        gameListener?.onStarted()
        Coroutines.main {

            try {
                val lottoNumbersResponse = repository.getListPlayedNumbersBingo()

                // Both bingo and lotto number lists arrive through onSuccessLotto, so the listener
                // has to know which request it made.
                lottoNumbersResponse.data?.let {
                    gameListener?.onSuccessLotto(it)
                    return@main
                }

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }

        }

    }

    fun getListPlayedNumbers() {
        gameListener?.onStarted()
        Coroutines.main {

            try {
                val lottoNumbersResponse = repository.getListPlayedNumbers()

                lottoNumbersResponse.data?.let {
                    gameListener?.onSuccessLotto(it)
                    return@main
                }

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }

        }

    }

    fun getListPlayedCard() {
        gameListener?.onStarted()
        Coroutines.main {

            try {
                val playedCartsResponse = repository.getListPlayCard()

                // Played cards and played car cards in the next method both reach onSuccess with
                // the carts value. A null carts gives no callback.
                playedCartsResponse.carts?.let {
                    gameListener?.onSuccess(it)
                    return@main
                }

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }

        }

    }

    fun getListPlayedCarCard() {
        gameListener?.onStarted()
        Coroutines.main {

            try {
                val playedCartsResponse = repository.getListPlayedCarCard()

                playedCartsResponse.carts?.let {
                    gameListener?.onSuccess(it)
                    return@main
                }

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }

        }

    }

    fun checkCodeCard(view: View, code: String) {
        gameListener?.onStarted()
        Coroutines.main {
            try {
                // Builds a compact JWS whose payload holds code under CART_KEY. It is signed with
                // an HS256 key that Keys.secretKeyFor generates during this call.
                val claims = Jwts.builder().claim(CART_KEY, code)
                    .signWith(Keys.secretKeyFor(SignatureAlgorithm.HS256))
                    .compact()
                val response = repository.checkCodeCard(claims)
                // Non-null data is the success path and returns early. Otherwise the wrong-code
                // string is reported.
                response.data?.let {
                    gameListener?.onSuccess(it)
                    return@main
                }
                if (response.status == 0) {
                    // view is used only for its context, to load the localized error string.
                    gameListener?.onFailure(view.context.getString(R.string.erreur_user_wrong_code))
                } else
                    gameListener?.onFailure(view.context.getString(R.string.erreur_user_wrong_code))
            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }
        }
    }

    fun checkCodeCardValide(view: View, code: String) {
        gameListener?.onStarted()
        Coroutines.main {
            try {
                val claims = Jwts.builder().claim(CART_KEY, code)
                    .signWith(Keys.secretKeyFor(SignatureAlgorithm.HS256))
                    .compact()
                val response = repository.checkCodeValide(claims)
                // Only status 0 fails here, so any other value, for example 2, counts as success.
                // The play and credit methods below instead need exactly 1.
                if (response.status == 0) {
                    gameListener?.onFailure(view.context.getString(R.string.erreur_user_wrong_pass))
                } else {
                    gameListener?.onSuccess()
                }

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }
        }
    }

    fun playCar(view: View, code: String) {
        gameListener?.onStarted()
        Coroutines.main {
            try {
                val claims = Jwts.builder().claim(CART_KEY, code)
                    .signWith(Keys.secretKeyFor(SignatureAlgorithm.HS256))
                    .compact()
                val response = repository.playCar(claims)
                // Same status rule as checkCodeCardValide, and success carries no data.
                if (response.status == 0) {
                    gameListener?.onFailure(view.context.getString(R.string.erreur_user_wrong_pass))
                } else {
                    gameListener?.onSuccess()
                }

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }
        }
    }

    /**
     * Only num goes into the signed claim. The numbers list is passed to the repository next to
     * the token as it is.
     */
    fun playLotto(num: String, numbers: ArrayList<Int>) {
        gameListener?.onStarted()
        Coroutines.main {

            try {
                val claims = Jwts.builder().claim(CART_KEY, num)
                    .signWith(Keys.secretKeyFor(SignatureAlgorithm.HS256))
                    .compact()
                val response = repository.playLotto(claims, numbers)

                // Only status 1 succeeds. For example, status 0 with a server message reports that
                // message through onFailure.
                if (response.status == 1) {
                    gameListener?.onSuccess()
                } else
                    gameListener?.onFailure(response.message!!)

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }
        }
    }

    fun playBingo(num: String, numbers: ArrayList<Int>) {
        gameListener?.onStarted()
        Coroutines.main {
            try {
                val claims = Jwts.builder().claim(CART_KEY, num)
                    .signWith(Keys.secretKeyFor(SignatureAlgorithm.HS256))
                    .compact()
                // Same flow as playLotto, using the bingo repository call.
                val response = repository.playBingo(claims, numbers)

                if (response.status == 1) {
                    gameListener?.onSuccess()
                } else
                    gameListener?.onFailure(response.message!!)

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }
        }
    }

    /**
     * Same claim-then-status-1 flow as playLotto, but only the signed num is sent.
     */
    fun priseToCreditbyId(num: String) {
        gameListener?.onStarted()
        Coroutines.main {
            try {
                val claims = Jwts.builder().claim(CART_KEY, num)
                    .signWith(Keys.secretKeyFor(SignatureAlgorithm.HS256))
                    .compact()
                val response = repository.priseToCreditbyId(claims)

                if (response.status == 1) {
                    gameListener?.onSuccess()
                } else
                    gameListener?.onFailure(response.message!!)

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }
        }
    }

    /**
     * credit, a Float, is stored under the GIFT claim. Success goes to onSuccessGift instead of
     * onSuccess, which lets the listener tell a gift apart from other completions.
     */
    fun sendCredit(credit: Float) {
        gameListener?.onStarted()
        Coroutines.main {
            try {
                val claims = Jwts.builder().claim(GIFT, credit)
                    .signWith(Keys.secretKeyFor(SignatureAlgorithm.HS256))
                    .compact()
                val response = repository.sendGift(claims)
                if (response.status == 1) {
                    gameListener?.onSuccessGift()
                } else
                    gameListener?.onFailure(response.message!!)

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }
        }
    }

    /**
     * Builds the same GIFT claim as sendCredit but reports success through the no-argument
     * onSuccess.
     */
    fun updateCredit(credit: Float) {
        gameListener?.onStarted()
        Coroutines.main {
            try {
                val claims = Jwts.builder().claim(GIFT, credit)
                    .signWith(Keys.secretKeyFor(SignatureAlgorithm.HS256))
                    .compact()
                val response = repository.updateCredit(claims)
                if (response.status == 1) {
                    gameListener?.onSuccess()
                } else
                    gameListener?.onFailure(response.message!!)

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }
        }
    }

    /**
     * Unlike the other requests, this one sends no onStarted first, and it passes the current
     * cardID without building a token.
     */
    fun lostCard() {
        Coroutines.main {
            try {

                val response = repository.lostCard(cardID)
                if (response.status == 1) {
                    gameListener?.onSuccess()
                } else
                    gameListener?.onFailure(response.message!!)

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }
        }
    }

    fun runPayURL(count: Int, type: Int, reference: String) {
        gameListener?.onStarted()
        Coroutines.main {
            try {

                val response = repository.runPayURL(count, type, reference)
                if (response.status == 1) {
                    // On status 1 the urlRunpay value from the response is passed to onSuccess.
                    gameListener?.onSuccess(response.urlRunpay)
                } else
                    gameListener?.onFailure(response.message!!)

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }
        }
    }

    fun topPlayedBingo() {
        gameListener?.onStarted()
        Coroutines.main {
            try {

                val response = repository.topPlayedBingo()
                // Success needs status 1 and a non-null total_players_bingo, and then passes the
                // whole response. For example, status 1 with no total goes to onFailure with the
                // response message, or with an empty string when that message is null.
                if (response.status == 1 && response.total_players_bingo != null) {
                    gameListener?.onSuccess(response)
                } else
                    gameListener?.onFailure(response.message ?: "")

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }
        }
    }

    fun updatePay(status: String, ref: String) {
        gameListener?.onStarted()
        Coroutines.main {
            try {

                val response = repository.updatePay(status, ref)
                if (response.status == 1) {
                    // On status 1 the status argument passed in, not a value from the response,
                    // goes back through onSuccess.
                    gameListener?.onSuccess(status)
                } else
                    gameListener?.onFailure(response.message!!)

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }
        }
    }

    fun listPayedCart() {
        gameListener?.onStarted()
        Coroutines.main {
            try {

                val response = repository.listPayedCart()
                // When cartpayed is null nothing is reported after onStarted. When it is present,
                // status 1 calls onSuccessPayedCarts and any other status calls onFailure with an
                // empty message.
                response.cartpayed?.let {
                    if (response.status == 1) {
                        gameListener?.onSuccessPayedCarts(it)
                    } else
                        gameListener?.onFailure("")
                    return@main
                }

            } catch (e: ApiException) {
                gameListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                gameListener?.onFailure(e.message!!)
            }
        }
    }

    fun onLogin(view: View) {
        // The local database clear is handed to Coroutines.io before the login intent is built.
        Coroutines.io { repository.cleardb() }

        Intent(view.context, LoginActivity::class.java).also {
            // NEW_TASK together with CLEAR_TASK empties the existing task, so LoginActivity
            // becomes its root and Back does not return to the game screens. NEW_TASK also allows
            // starting from a context that is not an Activity.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            view.context.startActivity(it)
        }
    }

}
