/*
 * Builds screen-switch requests as static nested classes inside an empty holder class. Most hold
 * public final fields that their constructor sets once. CollectionDetail keeps its CollectionInfo
 * and turns it into JSON only when asked. MoreDetail copies three values out of a Video when it is
 * built. BottomNavSelectedItem names one of eight bottom navigation tabs through its nested enum.
 */
package com.ixtedex.shudder.common.amc.data.event;

import app.api.model.CollectionInfo;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

/**
 * Event classes. Each type selects a screen, and its fields carry that screen's arguments.
 */
@SuppressWarnings({"UnusedDeclaration", "InnerClassTooDeeplyNested"})
public class SwitchScreenEvent {

    public static class Featured {
        public Featured() {
        }
    }

    public static class BrowseDetail {
        public final String pageTitle;
        public final String categoryId;

        public BrowseDetail(String pageTitle, String categoryId) {
            this.pageTitle = pageTitle;
            this.categoryId = categoryId;
        }
    }

    // GsonInstrumentation wraps the Gson call so the New Relic agent can record it. It is paired
    // with @Instrumented.
    @Instrumented
    public static class CollectionDetail {

        /**
         * Only the reference is held, so changes made to the CollectionInfo after construction
         * appear in JSON produced by later calls.
         */
        private final CollectionInfo collection;

        public CollectionDetail(CollectionInfo collection) {
            this.collection = collection;
        }

        /**
         * Serializes the collection again on every call, each time with a new Gson instance.
         */
        public String getCollectionsJson() {
            return GsonInstrumentation.toJson(new Gson(), collection);
        }
    }

    public static class FilmDetail {
        /**
         * The series id is a String here, while NavigationEvent.NavDownloads uses an int.
         */
        public final String seriesId;
        public final boolean isEpisodic;
        public final String titleToShow;

        /**
         * The parameter order differs from the field order: titleToShow comes before isEpisodic.
         */
        public FilmDetail(String seriesId, String titleToShow, boolean isEpisodic) {
            this.seriesId = seriesId;
            this.titleToShow = titleToShow;
            this.isEpisodic = isEpisodic;
        }
    }

    public static class SearchFilmDetail {
        public final String seriesId;
        public final boolean isEpisodic;

        public SearchFilmDetail(String seriesId, boolean isEpisodic) {
            this.seriesId = seriesId;
            this.isEpisodic = isEpisodic;
        }
    }

    public static class Login {
        public Login() {
        }
    }

    public static class Registration {
    }

    public static class TitleDetailFromHomePage {
        public final String seriesId;
        public final boolean isEpisodic;
        public final String titleToShow;
        /**
         * This is a raw int passed through unchecked; its meaning is left to whoever handles the
         * event.
         */
        public final int homeItemType;

        /**
         * Like FilmDetail, the constructor takes titleToShow before isEpisodic, and homeItemType
         * comes last.
         */
        public TitleDetailFromHomePage(String seriesId, final String titleToShow, boolean isEpisodic, int homeItemType) {
            this.seriesId = seriesId;
            this.titleToShow = titleToShow;
            this.isEpisodic = isEpisodic;
            this.homeItemType = homeItemType;
        }
    }

    public static class SearchDocumentaryDetail {
        public final String seriesId;
        /**
         * Unlike SearchFilmDetail, isEpisodic is not final and can change after construction.
         */
        public boolean isEpisodic;

        public SearchDocumentaryDetail(String seriesId, boolean isEpisodic) {
            this.seriesId = seriesId;
            this.isEpisodic = isEpisodic;
        }
    }

    public static class MoreDetail {
        public final List<String> credits;
        public final String descriptionText;
        public final String imageUrl;

        /**
         * video must be non-null. Its values are read once here, so later changes to video are not
         * reflected.
         */
        public MoreDetail(final Video video) {
            // The three reads run in this order. A null video fails on this first call, before any
            // field is assigned, so no event is created.
            this.imageUrl = video.loadBoxArtUrl();
            this.descriptionText = video.getDescription();
            // Final fixes only the reference. The contents of the list returned by the Video can
            // still change and would show through credits.
            this.credits = video.getCastMemberNames();
        }
    }

    public static class PaywallDialog {
        public final String imageUrl;

        public PaywallDialog(final String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    // This and the two dialog events below have no fields and rely on the implicit default
    // constructor, unlike Featured and Login, which declare an empty one.
    public static class AdobePaywallDialog {
    }

    public static class WelcomeDialog {
    }

    public static class WelcomeSuccessDialog {
    }

    public static class BottomNavVisibility {
        /**
         * True asks for the bottom navigation to be shown and false for it to be hidden. No other
         * state travels with the event.
         */
        public final boolean showBottomNav;

        public BottomNavVisibility(final boolean showBottomNav) {
            this.showBottomNav = showBottomNav;
        }
    }

    public static class BottomNavSelectedItem {
        public final BottomNavItem item;

        public BottomNavSelectedItem(final BottomNavItem item) {
            this.item = item;
        }

        /**
         * The declaration order sets each constant's ordinal(). Reordering or inserting constants
         * changes any ordinal-based index or comparison that uses these values.
         */
        public enum BottomNavItem {
            FEATURED,
            COLLECTION, BROWSE,
            TELEVISION, FILMS,
            SERIES, DOWNLOADS,
            ACCOUNT
        }
    }
}
