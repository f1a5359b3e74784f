/*
 * Database migration step that creates the StreamLogEvent table through ORMLite, using the
 * connection source held in the given DatabaseInfo. An SQLException is rethrown as a
 * RuntimeException, so a failed migration propagates out of call.
 */
package com.common.android.lib.database.migrations;

import com.common.android.lib.database.DatabaseInfo;
import com.common.android.lib.database.DatabaseMigration;
import com.common.android.lib.videologging.StreamLogEvent;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import javax.inject.Inject;

public class CreateStreamLogTable implements DatabaseMigration {

    @Inject
    public CreateStreamLogTable() {
    }

    @Override
    public void call(DatabaseInfo databaseInfo) {
        try {
            // createTable, unlike createTableIfNotExists, fails when the table already exists, so
            // this step must run only once per database.
            TableUtils.createTable(databaseInfo.connectionSource, StreamLogEvent.class);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
