/*
 * Stores events in an SQLite table named Event through an open helper, logging failures instead of
 * throwing. Saves go through insertEvent into insertEvents, which writes one row per item; lookups
 * go through queryEvents, which builds a WHERE clause of equality tests, reads each row into a
 * SavedItem and closes the cursor. The open and insert methods are synchronized on this instance,
 * while queryEvents is not.
 */
package events.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.npaw.youbora.lib6.YouboraLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.SavedItem;

public class SqliteEventStorage implements EventStorage {

    private final SQLiteOpenHelper dbHelper;

    public SqliteEventStorage(SQLiteOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Joins each field name as an equality placeholder: [a, b] gives "a = ? AND b = ? AND ", and
     * cutting the last five characters leaves "a = ? AND b = ?".
     */
    private String buildWhereClause(String[] filters){
        StringBuilder whereClause = new StringBuilder();
        if(filters==null) return whereClause.toString();
        for (String field : filters)
            whereClause.append(field).append(" = ? AND ");
        // An empty array yields no text, so the cut is skipped to avoid a negative end index; a
        // null array also gives an empty clause.
        if (whereClause.length() == 0) return whereClause.toString();
        //remove last " AND "
        return whereClause.substring(0, whereClause.length()-5);
    }

    /**
     * A missing column throws and is logged, and the item is built with the defaults for that
     * column and every column read after it.
     */
    private SavedItem readEvent(Cursor cursor){
        int uid = 0;
        String jsonEvents = "";
        long date = 0;
        int offlineId = 0;
        try {
            uid = cursor.getInt(cursor.getColumnIndexOrThrow("uid"));
            jsonEvents = cursor.getString(cursor.getColumnIndexOrThrow("json_events"));
            date = cursor.getLong(cursor.getColumnIndexOrThrow("date_update"));
            offlineId = cursor.getInt(cursor.getColumnIndexOrThrow("offline_id"));
        } catch (Exception e){
            YouboraLog.error(e);
        }
        return new SavedItem(uid, jsonEvents, date, offlineId);
    }

    private String[] eventColumns(){
        return new String[]{"uid", "json_events", "date_update", "offline_id"};
    }

    @Override
    public Long saveEvent(Object dataObject) {
        return insertEvent((SavedItem) dataObject);
    }

    @Override
    public SavedItem findEvent(String[] columns, String[] filters, String group, String filter, String order, String limit) {
        List<SavedItem> events = queryEvents(columns,filters, group, filter, order, limit);
        if(events==null || events.size() == 0) return null;
        if(events.size() != 1)
            YouboraLog.warn(String.format("More than one event was found for %s with value %s, only first will be returned",
                                Arrays.toString(columns),
                                Arrays.toString(filters)));

        //return first object
        return events.get(0);
    }

    /**
     * Always returns a list: empty when the database cannot be opened or nothing matches, and
     * holding the rows read so far when the query throws.
     */
    public List<SavedItem> queryEvents(String[] filterFields, String[] filterValues,
                                    String group, String having, String order, String limit){

        List<SavedItem> savedItems = new ArrayList<SavedItem>();
        Cursor cursor = null;
        try {
            SQLiteDatabase readableDatabase = openReadableDatabase();
            if(readableDatabase == null) return savedItems;
            cursor = SQLiteInstrumentation.query(readableDatabase, "Event",
                            eventColumns(), buildWhereClause(filterFields),
                            filterValues, group, having, order, limit);
            if(cursor.moveToFirst()){
                do {
                    savedItems.add(readEvent(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            YouboraLog.error(e);
        } finally {
            if(cursor!=null) {
                cursor.close();
            }
        }
        return savedItems;
    }

    public synchronized SQLiteDatabase openReadableDatabase(){
        SQLiteDatabase db = null;
        try {
            db = this.dbHelper.getReadableDatabase();
        } catch (Exception e) {
            YouboraLog.warn("Could not open database");
            YouboraLog.error(e);
        }
        return db;
    }

    public synchronized SQLiteDatabase openWritableDatabase() {
        SQLiteDatabase db = null;
        try {
            db = this.dbHelper.getWritableDatabase();
        } catch (Exception e) {
            YouboraLog.warn("Could not open database");
            YouboraLog.error(e);
        }
        return db;
    }

    /**
     * Writes each item as a row, storing getTitle as json_events, getCount as offline_id and the
     * current time rather than the item's own date. Returns the row id of the last insert, or -1
     * when the database cannot be opened or the list is empty.
     */
    public synchronized Long insertEvents(List<SavedItem> savedEvents) {
        long insertId = -1;
        SQLiteDatabase database = openWritableDatabase();
        if(database == null) return insertId;
        for (SavedItem savedItem : savedEvents) {
            ContentValues values = new ContentValues();
            values.put("json_events", savedItem.getTitle());
            values.put("date_update", System.currentTimeMillis());
            values.put("offline_id", savedItem.getCount());
            insertId = SQLiteInstrumentation.insert(database,"Event",null,values);
        }

        return insertId;
    }

    public synchronized Long insertEvent(SavedItem savedItem) {
        List<SavedItem> savedItems = new ArrayList<SavedItem>(1);
        savedItems.add(savedItem);
        return insertEvents(savedItems);
    }
}
