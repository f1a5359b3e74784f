/*
 * Series-screen navigation: play the selection, pick a series, show actions, toggle the top menu,
 * open details.
 */
package peldavan.shudder.view.contract;

import peldavan.shudder.data.repo.api.models.series.Series;

public interface SeriesNavHandler {
    void playSelectedItem();

    void selectSeries(Series item);

    void showActions(boolean select);

    void toggleTopMenu(boolean select);

    void goToDetails();
}
