/*
 * Data-binding adapters that fill TextViews with metadata lines and labels for videos, series and
 * search. Most info adapters follow one path: clear the text unless pub date and language exist,
 * format the date with StringUtils.getPubDate, turn the language code into a capitalized name,
 * pick a string template, fill it with String.format and pass the result to removeDotIfNeed.
 * bindInfo is a plain dispatcher by VideoType. The remaining adapters build director lists, switch
 * My List labels, bold text on focus and word search results.
 */
package peldavan.shudder.view.databinding;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.enums.ContributorRoleType;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.credit.Credit;
import peldavan.shudder.data.repo.api.models.credit.CreditItem;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.utils.ListUtil;
import peldavan.shudder.utils.StringUtils;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class TextViewAdapter {
    /**
     * Durations are in seconds: below this, e.g. 45, the raw number goes into a seconds template;
     * 60 or more, e.g. 125, goes through getMinutesStingFromSeconds into the minutes template.
     */
    private static final int SECONDS_PER_MINUTE = 60;

    /**
     * Not a binding adapter, so it is called from code: null clears the text, SERIE takes the
     * pseudo-series line, EPISODE the episode line and every other type the compilation line.
     */
    public static void bindInfo(TextView textView, Video video) {
        if (video == null) {
            textView.setText(null);
        } else if (video.getVideoType() == VideoType.SERIE) {
            bindPseudoSeriesInfo(textView, video);
        } else if (video.getVideoType() == VideoType.EPISODE) {
            bindEpisodeInfo(textView, video);
        } else {
            bindVideoInfo(textView, video);
        }
    }

    // Drops the first two characters of the text when the Brirovan API is disabled.
    private static void removeDotIfNeed(TextView textView) {
        // Works on text already set, so it must run after setText; the length check leaves empty
        // text alone, and a one-character text becomes empty because delete clamps its end to the
        // length.
        if (!App.getInstance().isBrirovanApiEnabled() && textView.getText().length() > 0) {
            textView.setText(new StringBuffer(textView.getText()).delete(0, 2));
        }
    }

    @BindingAdapter(value = "videoCompilationInfo")
    public static void bindVideoInfo(TextView textView, Video video) {
        // The template needs all three values, so a missing one clears the text instead of leaving
        // a partial line.
        if (video == null || video.getPubDate() == null || video.getLanguage() == null) {
            textView.setText(null);
            return;
        }

        String timeBlock;
        String pubDate = StringUtils.getPubDate(video);
        String language = StringUtils.getLanguageByAbbreviation(video.getLanguage());
        language = org.apache.commons.lang3.StringUtils.capitalize(language);
        String videoTimeDuration;
        if (video.getDuration() < SECONDS_PER_MINUTE) {
            videoTimeDuration = String.valueOf(video.getDuration());
            timeBlock = textView.getContext().getString(R.string.template_video_info_seconds);
        } else {
            videoTimeDuration = StringUtils.getMinutesStingFromSeconds(video.getDuration());
            timeBlock = textView.getContext().getString(R.string.template_video_info);
        }
        // Template arguments in order: duration, formatted pub date, capitalized language name.
        textView.setText(String.format(timeBlock, videoTimeDuration, pubDate, language));
        removeDotIfNeed(textView);
    }

    @BindingAdapter(value = "info")
    public static void bindVideoInfoWithRating(TextView textView, Video video) {
        if (video == null || video.getPubDate() == null || video.getLanguage() == null) {
            textView.setText(null);
            return;
        }

        // The null checks run before this dispatch, so a series lacking pub date or language is
        // cleared as well.
        if (video.getVideoType() == VideoType.SERIE) {
            bindPseudoSeriesInfo(textView, video);
            return;
        }

        String pubDate = StringUtils.getPubDate(video);
        String language = StringUtils.getLanguageByAbbreviation(video.getLanguage());
        language = org.apache.commons.lang3.StringUtils.capitalize(language);

        // A missing or empty rating shows as NR, so this argument is never blank; e.g. null gives
        // NR and PG-13 stays PG-13.
        String rating = "NR";
        if (!TextUtils.isEmpty(video.getRating()) && !video.getRating().equals("NR")) {
            rating = video.getRating();
        }
        // Here duration always goes through the minutes formatter, even below 60 seconds.
        textView.setText(String.format(textView.getContext().getString(R.string.template_collection_item_info),
                rating,
                StringUtils.getMinutesStingFromSeconds(video.getDuration()),
                pubDate,
                language));
        removeDotIfNeed(textView);
    }

    @BindingAdapter("seriesInfo")
    public static void bindSeriesInfo(TextView textView, Series series) {
        if (series == null || series.getPubDate() == null || series.getLanguage() == null) {
            textView.setText(null);
            return;
        }

        String pubDate = StringUtils.getPubDate(series);
        String language = StringUtils.getLanguageByAbbreviation(series.getLanguage());
        language = org.apache.commons.lang3.StringUtils.capitalize(language);

        String seriesTemplate;
        // The single-season template also covers an empty season list; the season count is still
        // passed as the first argument.
        if (series.getSeasons().size() > 1) {
            seriesTemplate = textView.getContext().getString(R.string.template_series_info);
        } else {
            seriesTemplate = textView.getContext().getString(R.string.template_series_info_single_season);
        }

        // The rating gets a bullet only when present and not NR, e.g. TV-MA gives "• TV-MA";
        // otherwise the slot is filled with an empty string.
        String rating = "";
        if (!TextUtils.isEmpty(series.getRating()) && !series.getRating().equals("NR")) {
            rating = "• " + series.getRating();
        }
        textView.setText(String.format(seriesTemplate, series.getSeasons().size(), pubDate, language, rating));
        removeDotIfNeed(textView);
    }

    /**
     * Series-style line for a Video of type SERIE: no season count or duration, only pub date,
     * language and the optional bulleted rating.
     */
    private static void bindPseudoSeriesInfo(TextView textView, Video video) {
        if (video == null || video.getPubDate() == null || video.getLanguage() == null) {
            textView.setText(null);
            return;
        }

        String pubDate = StringUtils.getPubDate(video);
        String language = StringUtils.getLanguageByAbbreviation(video.getLanguage());
        language = org.apache.commons.lang3.StringUtils.capitalize(language);

        String rating = "";
        if (!TextUtils.isEmpty(video.getRating()) && !video.getRating().equals("NR")) {
            rating = "• " + video.getRating();
        }
        textView.setText(String.format(textView.getContext().getString(R.string.template_pseudo_series_info),
                pubDate, language, rating));
        removeDotIfNeed(textView);
    }

    /**
     * Episode line with the same seconds/minutes split as bindVideoInfo, but its text does not go
     * through removeDotIfNeed.
     */
    private static void bindEpisodeInfo(TextView textView, Video video) {
        if (video == null || video.getPubDate() == null || video.getLanguage() == null) {
            textView.setText(null);
            return;
        }

        String timeBlock;
        String pubDate = StringUtils.getPubDate(video);
        String language = StringUtils.getLanguageByAbbreviation(video.getLanguage());
        language = org.apache.commons.lang3.StringUtils.capitalize(language);
        String videoTimeDuration;
        if (video.getDuration() < SECONDS_PER_MINUTE) {
            videoTimeDuration = String.valueOf(video.getDuration());
            timeBlock = textView.getContext().getString(R.string.template_episode_seconds);
        } else {
            videoTimeDuration = StringUtils.getMinutesStingFromSeconds(video.getDuration());
            timeBlock = textView.getContext().getString(R.string.template_episode);
        }

        // The cast requires LinearLayout.LayoutParams, meaning a LinearLayout parent; any other
        // parent throws ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        params.setMarginStart(0);
        textView.setLayoutParams(params);

        textView.setText(String.format(timeBlock,
                videoTimeDuration, pubDate, language));
    }

    @BindingAdapter(value = "no_items")
    public static void bindSearchEmptyQuery(TextView textView, String query) {
        textView.setText(String.format(textView.getContext().getString(R.string.title_search_no_items), query));
    }

    @BindingAdapter(value = "bold", requireAll = false)
    public static void bindBoldingOnFocus(TextView textView, boolean bold) {
        // Installs a listener that switches the default typeface to bold on focus and back to
        // normal when focus leaves. It replaces any focus listener already set, since a View holds
        // only one.
        textView.setOnFocusChangeListener((view, hasFocus)
                -> textView.setTypeface(null, hasFocus ? Typeface.BOLD : Typeface.NORMAL));
    }

    @BindingAdapter(value = {"search_query", "result_count"})
    public static void bindSearchResultCount(TextView textView, String query, int resultCount) {
        // A null, empty or whitespace-only query hides the view with GONE; otherwise the count, as
        // a string, and then the query fill the template.
        if (query == null || query.trim().length() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(String.format(textView.getContext().getString(R.string.title_search_result_count),
                    String.valueOf(resultCount), query));
        }
    }

    @BindingAdapter(value = "directorVideo")
    public static void bindDirector(TextView textView, Video video) {
        if (video == null) {
            textView.setText(null);
        } else {
            try {
                StringBuffer directorList = new StringBuffer();
                // Parsed credit items are preferred; only a null or empty list falls back to
                // parsing the raw credits value as JSON.
                if (video.getCreditItemList() != null && video.getCreditItemList().size() > 0) {
                    for (CreditItem credit : video.getCreditItemList()) {
                        // A credit matches when its role string equals
                        // ContributorRoleType.DIRECTOR's value; names are joined with ", ", e.g.
                        // directors A and B give "A, B".
                        if (credit.getCredit().getRole().equals(ContributorRoleType.DIRECTOR.getValue())) {
                            if (directorList.length() > 0) {
                                directorList.append(", ");
                            }

                            directorList.append(credit.getCredit().getName());
                        }
                    }
                } else {
                    // The anonymous TypeToken subclass keeps the List<Credit> generic type at
                    // runtime, so Gson can build Credit objects.
                    Type listType = new TypeToken<List<Credit>>() {
                    }.getType();
                    List<Credit> credits = new Gson().fromJson(video.getCredits(), listType);

                    // Gson returns null for null input, so missing credits add no names and the
                    // text is cleared below.
                    if (credits != null) {
                        for (Credit credit : credits) {
                            if (credit.getRole().equals(ContributorRoleType.DIRECTOR.getValue())) {
                                if (directorList.length() > 0) {
                                    directorList.append(", ");
                                }

                                directorList.append(credit.getName());
                            }
                        }
                    }
                }
                // With no director the text is cleared rather than showing an empty template.
                if (directorList.length() > 0) {
                    textView.setText(String.format(textView.getContext()
                            .getString(R.string.template_video_credits), directorList));
                } else {
                    textView.setText(null);
                }

            } catch (ClassCastException e) {
                // The exception is only logged, so the text keeps whatever it showed before.
                Log.e("TextViewAdapter", "Could not cast credits", e);
            }
        }
    }

    @BindingAdapter(value = "castVideo")
    public static void bindCast(TextView textView, Video video) {
        if (video == null) {
            textView.setText(null);
        } else {
            String stars = StringUtils.getCastCredits(video);
            textView.setText(stars);
        }
    }

    /**
     * The three My List overloads differ only in how the item is identified (int id, String id or
     * a whole Video) and use distinct attribute names so binding can tell them apart. Each shows
     * the remove label when the item is found and the add label otherwise.
     */
    @BindingAdapter(value = {"videos", "watchlistId"})
    public static void showIfItemIsInMyList(TextView textView, List<Video> videos, int watchlistId) {
        textView.setText(ListUtil.isVideoInTheList(videos, watchlistId)
                ? R.string.action_remove_from_my_list
                : R.string.action_add_to_my_list);
    }

    @BindingAdapter(value = {"videosg", "videoIdString"})
    public static void showIfItemIsInMyList(TextView textView, List<Video> videos, String videoId) {
        textView.setText(ListUtil.isVideoInTheList(videos, videoId)
                ? R.string.action_remove_from_my_list
                : R.string.action_add_to_my_list);
    }

    @BindingAdapter(value = {"videosg2", "video"})
    public static void showIfItemIsInMyList(TextView textView, List<Video> myList, Video video) {
        // A null video leaves the current label unchanged.
        if (video == null) {
            return;
        }
        // The video counts as listed if either its getId2 or its getId value is found.
        boolean inMyList = ListUtil.isVideoInTheList(myList, video.getId2());
        inMyList = inMyList || ListUtil.isVideoInTheList(myList, video.getId());

        textView.setText(inMyList
                ? R.string.action_remove_from_my_list
                : R.string.action_add_to_my_list);
    }

    @BindingAdapter("button_more_info")
    public static void bindMoreInfoButton(TextView textView, Video video) {
        String defaultButtonText = textView.getContext().getString(R.string.action_more_info);
        String episodeButtonText = textView.getContext().getString(R.string.action_more_episodes);

        // EPISODE and SERIE get the more-episodes label; null and every other type get the
        // more-info label.
        textView.setText(
                (video == null || (video.getVideoType() != VideoType.EPISODE && video.getVideoType() != VideoType.SERIE)) ? defaultButtonText : episodeButtonText);
    }
}
