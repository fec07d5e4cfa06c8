/*
 * Returns the cached MyDatabase.instance, or builds the "db_record" Room database, caches it there
 * and returns it; main-thread queries are allowed, so the blocking DAO calls work on the UI
 * thread.
 */
package db

import androidx.room.Room
import com.garvevia.base.base.BaseApplication
import com.lanterel.dymyjjl.data.db.MyDatabase

object DatabaseProvider {
    @JvmStatic
    fun getDatabase(context: BaseApplication): MyDatabase {
        return MyDatabase.instance ?: Room.databaseBuilder(
            context.applicationContext, 
            MyDatabase::class.java, 
            "db_record"
        ).allowMainThreadQueries().build().also { MyDatabase.instance = it }
    }
}
