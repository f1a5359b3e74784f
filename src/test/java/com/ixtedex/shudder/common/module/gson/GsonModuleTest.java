/*
 * Checks that the ISO 8601 Gson parses an offset timestamp and reads back what it writes.
 */
package com.ixtedex.shudder.common.module.gson;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.Date;

import org.junit.Test;

public class GsonModuleTest {

    @Test
    public void iso8601GsonReadsAndWritesIsoTimestamps() {
        Gson gson = new GsonModule().provideIso8601Gson();
        Date date = gson.fromJson("\"2020-01-02T03:04:05+0000\"", Date.class);

        // The expected value is that timestamp in epoch milliseconds; the +0000 offset makes it
        // UTC.
        assertEquals(1577934245000L, date.getTime());
        assertEquals(date, gson.fromJson(gson.toJson(date), Date.class));
    }
}
