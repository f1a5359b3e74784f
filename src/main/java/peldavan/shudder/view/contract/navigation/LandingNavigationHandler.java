/*
 * Landing-screen actions: log in in-app or via browser, log out, start a trial from a button
 * placement, or open a video.
 */
package peldavan.shudder.view.contract.navigation;

import peldavan.shudder.analytics.enums.ButtonPlacement;
import peldavan.shudder.data.repo.api.models.video.Video;

public interface LandingNavigationHandler {
    void onLogIn();

    void onLogInViaBrowser();

    void onLogOut();

    void onStartTrial(ButtonPlacement buttonPlacement);

    void onVideo(Video video);
}
