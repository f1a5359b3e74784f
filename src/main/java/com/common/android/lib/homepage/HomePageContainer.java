/*
 * Wraps the HomePage that Gson reads from the "super_collection_2" key, and exposes an RxJava
 * function that unwraps a container into its item list.
 */
package com.common.android.lib.homepage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import rx.functions.Func1;

public class HomePageContainer {

    /**
     * Meant for Observable.map; it goes through getHomePage, so a container whose homePage is
     * null, such as one parsed from JSON without that key, throws NullPointerException here.
     */
    public static final Func1<HomePageContainer, List<HomePageItem>> extractItems = new Func1<HomePageContainer, List<HomePageItem>>() {
        @Override
        public List<HomePageItem> call(HomePageContainer homePageContainer) {
            return homePageContainer.getHomePage().getHomePageItems();
        }
    };

    @SerializedName("super_collection_2")
    private HomePage homePage;

    public HomePageContainer(List<HomePageItem> items) {
        homePage = new HomePage(items);
    }

    public HomePage getHomePage(){
        return homePage;
    }

    /**
     * Empties the shared item list, which also empties any list that extractItems handed out
     * earlier.
     */
    public void clear() {
        homePage.clear();
    }
}
