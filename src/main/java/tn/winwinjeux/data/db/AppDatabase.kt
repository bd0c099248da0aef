/*
 * Room database holding only the User table at schema version 1, opened through
 * AppDatabase(context), which builds a database file named MyDatabase.db from the application
 * context.
 */
package tn.winwinjeux.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import tn.winwinjeux.data.db.entities.User

@Database(
    entities = [User::class],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getUserDao(): UserDao

    companion object {

        /**
         * Each call builds a new instance; using applicationContext keeps a passed-in Activity
         * from being held.
         */
        operator fun invoke(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "MyDatabase.db"
            ).build()
    }
}
