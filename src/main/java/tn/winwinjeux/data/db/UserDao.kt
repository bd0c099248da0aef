/*
 * Room access to the single User row, whose uid is CURRENT_USER_ID: a replacing insert, an
 * observed read and a one-shot token read.
 */
package tn.winwinjeux.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tn.winwinjeux.data.db.entities.CURRENT_USER_ID
import tn.winwinjeux.data.db.entities.User

@Dao
interface UserDao {

    /**
     * REPLACE overwrites the row with the same uid instead of failing; the Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(user: User): Long

    @Query("SELECT * FROM user WHERE uid = $CURRENT_USER_ID")
    fun getuser(): LiveData<User>

    @Query("SELECT token FROM user WHERE uid = $CURRENT_USER_ID")
    suspend fun getToken(): String
}
