/*
 * Declares the app's HTTP endpoints for Retrofit and builds the client that serves them. Every
 * method is a suspend call returning a retrofit2 Response, so an HTTP error status comes back as a
 * value for the caller to inspect rather than as a thrown exception. Apart from login, signup and
 * getMode, each call needs the caller to pass the Authorization header value itself. Form-encoded
 * calls send named fields, lotto and bingo send a Gson-serialized JSON body, and the companion
 * invoke wires the host, logging and connectivity interceptors into one OkHttp client.
 */
package tn.winwinjeux.data.network

import com.google.gson.JsonObject

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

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

interface MyApi {

    /**
     * The email parameter is sent under the field name "username"; the server reads the field
     * keys, not the Kotlin parameter names.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun userLogin(
        @Field("username") email: String,
        @Field("password") password: String
    ) : Response<AuthResponse>

    /**
     * Same naming split as login: email goes out as "username" and phone as "num".
     */
    @FormUrlEncoded
    @POST("signup")
    suspend fun userSignup(
        @Field("name") name: String,
        @Field("username") email: String,
        @Field("password")  password: String,
        @Field("num") phone: String
    ) : Response<AuthResponse>


    /**
     * Reads the topPlayed path into WinnersResponse.
     */
    @GET("topPlayed")
    suspend fun winningplayer(
        @Header("Authorization") token: String
    ) : Response<WinnersResponse>


    @GET("topPlayedBingo")
    suspend fun topPlayedBingo(
        @Header("Authorization") token: String
    ) : Response<BingoMoneyResponse>

    @GET("userdetails")
    suspend fun getUserDetails(
        @Header("Authorization") token: String
    ): Response<AuthResponse>

    /**
     * Posts to PriseToCredit with no fields; priseToCreditbyId hits the same path with a NumCart
     * field.
     */
    @POST("PriseToCredit")
    suspend fun priseToCredit(
        @Header("Authorization") token: String
    ): Response<CreditResponse>


    @FormUrlEncoded
    @POST("PriseToCredit")
    suspend fun priseToCreditbyId(
        @Header("Authorization") token: String,
        @Field("NumCart") num: String
    ): Response<CreditResponse>

    /**
     * The one GET with no Authorization header, parsed with the same AuthResponse type as login.
     */
    @GET("mode")
    suspend fun getMode(): Response<AuthResponse>


    @GET("getmoney")
    suspend fun getMoney(
        @Header("Authorization") token: String
    ): Response<MoneyResponse>

    /**
     * cart, checkcart and car each take a card number under a different field key ("Num",
     * "numCart", "carte") and share QuizCardsResponse.
     */
    @FormUrlEncoded
    @POST("cart")
    suspend fun checkCode(
        @Header("Authorization") token: String,
        @Field("Num") num: String
    ): Response<QuizCardsResponse>

    @FormUrlEncoded
    @POST("checkcart")
    suspend fun checkCodeValide(
        @Header("Authorization") token: String,
        @Field("numCart") num: String
    ): Response<QuizCardsResponse>

    @FormUrlEncoded
    @POST("car")
    suspend fun playCar(
        @Header("Authorization") token: String,
        @Field("carte") num: String
    ): Response<QuizCardsResponse>

    /**
     * updateCredit and sendGift both post a "click" field, to the updateCredit and box paths
     * respectively.
     */
    @FormUrlEncoded
    @POST("updateCredit")
    suspend fun updateCredit(
        @Header("Authorization") token: String,
        @Field("click") num: String
    ): Response<CreditResponse>



    /**
     * lottoPlayed and BingoPlayed both parse into LottoNumbersResponse.
     */
    @GET("lottoPlayed")
    suspend fun playedNumbers(
        @Header("Authorization") token: String
    ): Response<LottoNumbersResponse>

    @GET("BingoPlayed")
    suspend fun playedNumbersBingo(
        @Header("Authorization") token: String
    ): Response<LottoNumbersResponse>

    @POST("lotto")
    suspend fun playLotto(
        @Header("Authorization") token: String,
        @Body jsonObject: JsonObject
    ): Response<CreditResponse>


    @POST("bingo")
    suspend fun playBingo(
        @Header("Authorization") token: String,
        @Body jsonObject: JsonObject
    ): Response<CreditResponse>



    @FormUrlEncoded
    @POST("box")
    suspend fun sendGift(
        @Header("Authorization") token: String,
        @Field("click") num: String
    ): Response<CreditResponse>


    /**
     * playedcart and playedCarCart share CardsResponse.
     */
    @GET("playedcart")
    suspend fun playedCart(
        @Header("Authorization") token: String
    ): Response<CardsResponse>

    @GET("playedCarCart")
    suspend fun playedCarCart(
        @Header("Authorization") token: String
    ): Response<CardsResponse>





    @GET("listpayedcart")
    suspend fun listPayedCart(
        @Header("Authorization") token: String
    ): Response<PayedCardsResponse>

    /**
     * The Int id is sent as its decimal text, so 42 becomes id=42.
     */
    @FormUrlEncoded
    @POST("lost")
    suspend fun lostCard(
        @Header("Authorization") token: String,
        @Field("id") id: Int
    ): Response<CreditResponse>


    @FormUrlEncoded
    @POST("paycart")
    suspend fun updatePay(
        @Header("Authorization") token: String,
        @Field("statutCart") statutCart: String,
        @Field("refCart") rf: String
    ): Response<PayResponse>

    /**
     * nbreCart and typeCart are Ints sent as decimal text beside the string refCart.
     */
    @FormUrlEncoded
    @POST("urlrunpay")
    suspend fun runPayURL(
        @Header("Authorization") token: String,
        @Field("nbreCart") num: Int,
        @Field("typeCart") type: Int,
        @Field("refCart") rf: String
    ): Response<PayResponse>

    companion object {
        operator fun invoke(
            networkConnectionInterceptor: NetworkConnectionInterceptor,
            hostInterceptor: HostInterceptor
        ): MyApi {
            // HEADERS level logs request and response lines and headers, but no bodies, so the login
            // and signup passwords stay out of the logs.
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.HEADERS
            // Keep the auth token out of the logs
            logging.redactHeader("Authorization")
            // The host interceptor runs first, so the log and the connectivity check see the chosen
            // host; the logging interceptor sees a request before the connectivity check can throw
            // NoInternetException.
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(hostInterceptor)
                .addInterceptor(logging)
                .addInterceptor(networkConnectionInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()

            // Requests are resolved against this base URL; relative paths such as "login" become
            // ".../api/login". The system property "api.base.url" points it at another server.
            return Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("api.base.url", "https://admin.games.example/api/"))
                .build()
                .create(MyApi::class.java)
        }
    }



}
