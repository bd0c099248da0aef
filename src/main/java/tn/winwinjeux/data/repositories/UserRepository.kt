/*
 * Connects the signed-in user's session to the remote game API and to the local Room database.
 * Most suspend methods read the stored token through the user DAO and prefix it with "Bearer ".
 * They then pass the matching MyApi call to the inherited apiRequest helper, which returns the
 * typed response. Login, signup and the mode query send no token. Lotto and bingo plays first pack
 * the card code and chosen numbers into a Gson JsonObject. The local user is exposed as LiveData,
 * saved through upsert and erased by clearing the database, and authenticated calls depend on a
 * token already stored there.
 */
package tn.winwinjeux.data.repositories

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import tn.winwinjeux.data.db.AppDatabase
import tn.winwinjeux.data.db.entities.User
import tn.winwinjeux.data.network.MyApi
import tn.winwinjeux.data.network.SafeApiRequest
import tn.winwinjeux.data.network.responses.AuthResponse
import tn.winwinjeux.data.network.responses.BingoMoneyResponse
import tn.winwinjeux.data.network.responses.CardsResponse
import tn.winwinjeux.data.network.responses.CreditResponse
import tn.winwinjeux.data.network.responses.LottoNumbersResponse
import tn.winwinjeux.data.network.responses.MoneyResponse
import tn.winwinjeux.data.network.responses.PayResponse
import tn.winwinjeux.data.network.responses.PayedCardsResponse
import tn.winwinjeux.data.network.responses.QuizCardsResponse
import tn.winwinjeux.data.network.responses.WinnersResponse

/**
 * Extending SafeApiRequest supplies apiRequest, and every network call below goes through it.
 */
class UserRepository(
    private val api: MyApi,
    private val db: AppDatabase
) : SafeApiRequest() {

    /**
     * Reads the token from the local user DAO; the callers below prepend "Bearer " to build the
     * authorization string.
     */
    suspend fun getCurrentToken(): String {
        return db.getUserDao().getToken()
    }

    suspend fun userLogin(email: String, password: String): AuthResponse {
        return apiRequest { api.userLogin(email, password) }
    }

    suspend fun playCar(code: String) : QuizCardsResponse {
        // The token lookup sits inside the block given to apiRequest, so the database is read when
        // that block runs, not when playCar is entered.
        return apiRequest { api.playCar("Bearer ${getCurrentToken()}",code ) }
    }

    suspend fun checkCodeCard(code: String) : QuizCardsResponse {
        return apiRequest { api.checkCode("Bearer ${getCurrentToken()}",code ) }
    }
    suspend fun checkCodeValide(code: String) : QuizCardsResponse {
        return apiRequest { api.checkCodeValide("Bearer ${getCurrentToken()}",code ) }
    }
    suspend fun getMode() : AuthResponse {
        return apiRequest { api.getMode() }
    }
    suspend fun lostCard(id: Int) : CreditResponse {
        return apiRequest { api.lostCard("Bearer ${getCurrentToken()}",id ) }
    }

    suspend fun priseToCredit(): CreditResponse {
        return apiRequest { api.priseToCredit("Bearer ${getCurrentToken()}") }
    }
    suspend fun priseToCreditbyId(id: String): CreditResponse {
        return apiRequest { api.priseToCreditbyId("Bearer ${getCurrentToken()}" , id) }
    }
    suspend fun getListOfWinning(): WinnersResponse {
        return apiRequest { api.winningplayer("Bearer ${getCurrentToken()}") }
    }

    suspend fun updateCredit(credit: String): CreditResponse {
        return apiRequest { api.updateCredit("Bearer ${getCurrentToken()}" , credit) }
    }
    suspend fun updatePay(status: String, reference: String): PayResponse {
        return apiRequest { api.updatePay("Bearer ${getCurrentToken()}" , status, reference) }
    }

    suspend fun runPayURL(count: Int,type: Int, reference: String): PayResponse {
        return apiRequest { api.runPayURL("Bearer ${getCurrentToken()}" , count,type, reference) }
    }

    suspend fun topPlayedBingo(): BingoMoneyResponse {
        return apiRequest { api.topPlayedBingo("Bearer ${getCurrentToken()}" ) }
    }


    suspend fun listPayedCart(): PayedCardsResponse {
        return apiRequest { api.listPayedCart("Bearer ${getCurrentToken()}") }
    }
    /**
     * Builds the lotto request body: carte "A1" with num [3, 7] gives
     * {"lotto":[3,7],"carte":"A1"}, and an empty list gives "lotto":[]. A new Gson instance is
     * created on each call.
     */
    fun generate(carte: String, num: List<Int>): JsonObject {
        val json = JsonObject()
        json.add("lotto", Gson().toJsonTree(num))
        json.addProperty("carte", carte)
        return json
    }

    /**
     * Same shape as generate, with the numbers under "bingo" instead of "lotto".
     */
    fun generateBingo(carte: String, num: List<Int>): JsonObject {
        val json = JsonObject()
        json.add("bingo", Gson().toJsonTree(num))
        json.addProperty("carte", carte)
        return json
    }


    /**
     * The body is built before the token is read, so generateBingo runs even when the request
     * itself later fails.
     */
    suspend fun playBingo(carte: String, num: List<Int>): CreditResponse {
        val obj = generateBingo(carte,num)

        return apiRequest { api.playBingo("Bearer ${getCurrentToken()}", obj) }

    }

    suspend fun playLotto(carte: String, num: List<Int>): CreditResponse {
        val obj = generate(carte,num)

        return apiRequest { api.playLotto("Bearer ${getCurrentToken()}", obj) }

    }

    suspend fun getListPlayedNumbers(): LottoNumbersResponse {
        return apiRequest { api.playedNumbers("Bearer ${getCurrentToken()}") }
    }
    /**
     * Played bingo numbers come back as the same LottoNumbersResponse type as the lotto list.
     */
    suspend fun getListPlayedNumbersBingo(): LottoNumbersResponse {
        return apiRequest { api.playedNumbersBingo("Bearer ${getCurrentToken()}") }
    }

    suspend fun getListPlayedCarCard(): CardsResponse {
        return apiRequest { api.playedCarCart("Bearer ${getCurrentToken()}") }
    }

    suspend fun getListPlayCard(): CardsResponse {
        return apiRequest { api.playedCart("Bearer ${getCurrentToken()}") }
    }


    suspend fun getMoney(): MoneyResponse {
        return apiRequest { api.getMoney("Bearer ${getCurrentToken()}") }
    }


    /**
     * Arguments arrive as email, password, name, phone, but MyApi.userSignup takes name first. The
     * order is remapped here, and changing it would put fields in the wrong slots. No token is
     * sent.
     */
    suspend fun userSignup(email: String, password: String, name: String, phone: String): AuthResponse {
        return apiRequest { api.userSignup(name,email,password,phone) }
    }

    suspend fun getUserDetails(): AuthResponse {
        return apiRequest { api.getUserDetails("Bearer ${getCurrentToken()}") }
    }
    suspend fun sendGift( gift: String): CreditResponse {
        return apiRequest { api.sendGift("Bearer ${getCurrentToken()}",gift) }
    }
    /**
     * Not suspending, because the DAO hands back LiveData for observers.
     */
    fun getUser(): LiveData<User> = db.getUserDao().getuser()

    /**
     * The token that getCurrentToken later reads comes from the DAO this writes to.
     */
    suspend fun saveUser(user: User) = db.getUserDao().upsert(user)

    /**
     * Removes the rows of every table, including the stored user and token. Room's clearAllTables
     * runs synchronously and rejects calls on the main thread, so callers must invoke this off it.
     */
    fun cleardb() = db.clearAllTables()

}
