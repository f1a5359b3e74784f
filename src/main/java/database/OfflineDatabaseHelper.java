/*
 * Manages a local SQLite database holding one Event table with an autoincrement uid, a JSON text
 * column, an update time and a required offline id. The table is created on first open through the
 * instrumentation-aware execSQL. Upgrades leave the schema as it is, and downgrades reuse the
 * upgrade path.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public class OfflineDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "youbora-offline.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases, and
     * onUpgrade makes no schema change.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String CREATE_TABLE = "CREATE TABLE `Event` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "

                + "`json_events` TEXT, "

                + "`date_update` INTEGER, "

                + "`offline_id` INTEGER NOT NULL)";

    public OfflineDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, CREATE_TABLE);
        } else {
            db.execSQL(CREATE_TABLE);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Routing to onUpgrade replaces SQLiteOpenHelper's default downgrade, which throws, so
        // opening with a lower version keeps the existing table.
        onUpgrade(db, oldVersion, newVersion);
    }
}
