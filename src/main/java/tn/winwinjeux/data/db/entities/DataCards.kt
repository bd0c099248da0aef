/*
 * Holds one card record as an immutable value: five strings read as question, three answers and
 * the correct answer, plus a description, an image string, an integer id, a jackpot flag and 28
 * Desc entries.
 */
package tn.winwinjeux.data.db.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataCards(
	val Question: String,
	val Reponse1: String,
	val Reponse2: String,
	val Reponse3: String,
	val ReponseCorrecte: String,
	val Description: String,
	val image: String,
	val id:Int,
	val jackpot: Boolean,
	@SerializedName("0")
	val desc0:Desc,
	@SerializedName("1")
	val desc1:Desc,
	@SerializedName("2")
	val desc2:Desc,
	@SerializedName("3")
	val desc3:Desc,
	@SerializedName("4")
	val desc4:Desc,
	@SerializedName("5")
	val desc5:Desc,
	@SerializedName("6")
	val desc6:Desc,
	@SerializedName("7")
	val desc7:Desc,
	@SerializedName("8")
	val desc8:Desc,
	@SerializedName("9")
	val desc9:Desc,
	@SerializedName("10")
	val desc10:Desc,
	@SerializedName("11")
	val desc11:Desc,
	@SerializedName("12")
	val desc12:Desc,
	@SerializedName("13")
	val desc13:Desc,
	@SerializedName("14")
	val desc14:Desc,
	@SerializedName("15")
	val desc15:Desc,
	@SerializedName("16")
	val desc16:Desc,
	@SerializedName("17")
	val desc17:Desc,
	@SerializedName("18")
	val desc18:Desc,
	@SerializedName("19")
	val desc19:Desc,
	@SerializedName("20")
	val desc20:Desc,
	@SerializedName("21")
	val desc21:Desc,
	@SerializedName("22")
	val desc22:Desc,
	@SerializedName("23")
	val desc23:Desc,
	@SerializedName("24")
	val desc24:Desc,
	@SerializedName("25")
	val desc25:Desc,
	@SerializedName("26")
	val desc26:Desc,
	@SerializedName("27")
	val desc27:Desc
) : Serializable
