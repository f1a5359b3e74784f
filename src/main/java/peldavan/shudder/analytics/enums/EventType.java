package peldavan.shudder.analytics.enums;

import peldavan.shudder.App;
import peldavan.shudder.R;

/**
 * Each constant holds a string resource id, and the event name sent is the text of that resource.
 */
public enum EventType {
    ADD_TO_MY_LIST(R.string.event_add_to_my_list),                              //When a title is added to My List
    APP_CLOSE(R.string.event_app_close),                                        //When a user closes the app
    APP_OPEN(R.string.event_app_open),                                          //When a user opens the app
    BROWSE_COLLECTIONS(R.string.event_browse_collections),                      //When clicking the browse collections button on the pre-signup home page
    BROWSE_MOVIES(R.string.event_browse_movies),                                //When clicking the browse movies button on the pre-signup home page
    BROWSE_SERIES(R.string.event_browse_series),                                //When clicking the browse series button on the pre-signup home page
    COMPLETE_SIGN_UP(R.string.event_complete_sign_up),                          //When completing the signup process
    CREATE_ACCOUNT(R.string.event_create_account),                              //When creating an account
    EXPLORE_APP(R.string.event_explore_the_app),                                //When clicking the Explore the App button
    EXPLORE_COLLECTION(R.string.event_explore_collection),                      /*When clicking the explore collection button that shows up 
                                                                                  on the collection tiles */
    GET_ACTIVATION_CODE(R.string.event_get_activation_code),                    //When a user retrieves an activation code
    HOME(R.string.event_home),                                                  //When clicking the Home button from the tab nav
    JOIN(R.string.event_join),                                                  //When clicking a button that sends you to the signup process
    LOG_IN(R.string.event_log_in),                                              //When clicking the log in button from the not logged in home page
    LOG_OUT(R.string.event_log_out),                                            //When a user logs out
    MANAGE_MY_LIST(R.string.event_manage_my_list),                              //When a user presses the "Manage My List" button
    OPEN_TITLE_PAGE(R.string.event_open_title_page),                            //When a user opens a title page
    PLAY_VIDEO(R.string.event_play_video),                                      //When a user starts to play a video from an entry point
    PLAY_VIDEO_FROM_START(R.string.event_play_video_from_start),                //When a user wants to play a vide from the beginning
    PLAY_NEXT(R.string.event_play_next),                                        //When a user selects the play next button
    REMOVE_FROM_MY_LIST(R.string.event_remove_from_my_list),                    //When a user removes a title from their My List
    SEARCH(R.string.event_search),                                              //When a user presses search icon (in tab nav)
    SELECT_PLAN(R.string.event_select_plan),                                    /*When a user selects a plan button on "CHOOSE THE BEST PLAN FOR YOU"
                                                                                  page */
    SELECT_SEASON(R.string.event_select_season),                                //When a user selects a season in the season list
    SHUDDER_TV(R.string.event_shudder_tv),                                      //When a user presses a button on the TV activation page
    SKIP_WELCOME_VIDEO(R.string.event_skip_welcome_video),                      //When a user skips the in-app signup video
    VIEWED_GUEST_PREVIEW(R.string.event_viewed_guest_preview),                  //When a user is in the guest preview screen and the welcome video runs
    ERROR(R.string.event_error);                                                //When an error occurs
    
    
    /**
     * This is a resource id, not display text. Changing the resource text changes the event name
     * reported.
     */
    private final int id;
    
    EventType(int id) {
        this.id = id;
    }
    
    /**
     * The resource is looked up on every call, so App.getInstance() must be ready before any event
     * name is read.
     */
    @Override
    public String toString() {
        return App.getInstance().getString(id);
    }
}
