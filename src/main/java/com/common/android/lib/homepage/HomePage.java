/*
 * Holds the ordered home page entries that Gson reads from the JSON array under "items". The list
 * starts empty, so callers can add entries or clear it in place.
 */
package com.common.android.lib.homepage;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomePage {

    @SerializedName("items")
    private List<HomePageItem> homePageItems = new ArrayList<>();

    public HomePage(){

    }

    /**
     * Copies the given items into the list that already exists, so later changes to the caller's
     * list are not seen; a null argument throws NullPointerException.
     */
    public HomePage(List<HomePageItem> homePageItemList){
        homePageItems.addAll(homePageItemList);
    }

    public List<HomePageItem> getHomePageItems(){
        return homePageItems;
    }

    public void addHomePageItem(HomePageItem item){
        homePageItems.add(item);
    }

    public void clear() {
        homePageItems.clear();
    }
}
