/*
 * Checks that getMasthead returns the collection's masthead image when it has one, and falls back
 * to its thumbnail when the masthead is null.
 */
package com.common.android.lib.robospice.model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

public class CollectionTest {

    @Test
    public void featuredCollectionShowsItsMastheadElseItsThumbnail() {
        assertEquals("masthead.jpg", new Collection("Ward Nine", 7, "masthead.jpg", null, null, null, "thumb.jpg", new ArrayList<>()).getMasthead(640));
        assertEquals("thumb.jpg", new Collection("Ward Nine", 7, null, null, null, null, "thumb.jpg", new ArrayList<>()).getMasthead(640));
    }
}
