/*
 * Stand-in for the platform's metadata service (the metadata and playlist APIs): the catalog in
 * catalog.json, rendered in the JSON shapes of the metadata API models (VideoResource, Videos,
 * PagedVideoResources, CollectionResource, Layouts, GenreResources, PlaylistPosition).
 */
package platformserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Function;

final class Catalog {
    static final String LANG = "eng";

    final JsonObject data;
    private final Map<String, JsonObject> videos = new LinkedHashMap<>();
    private final Map<String, JsonObject> collections = new LinkedHashMap<>();
    private final Map<String, JsonObject> channels = new LinkedHashMap<>();

    Catalog(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("videos")) {
            videos.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("collections")) {
            collections.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("channels")) {
            channels.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
    }

    static Catalog load() throws IOException {
        try (InputStream in = Catalog.class.getResourceAsStream("/platformserver/catalog.json")) {
            if (in == null) {
                throw new IOException("platformserver/catalog.json is not on the class path");
            }
            return new Catalog(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** A video by its object id (_Id) or by its numeric videoid. */
    JsonObject find(String id) {
        JsonObject v = videos.get(id);
        if (v != null || id == null) {
            return v;
        }
        for (JsonObject candidate : videos.values()) {
            if (candidate.get("videoid").getAsString().equals(id.trim())) {
                return candidate;
            }
        }
        return null;
    }

    /** A video by its Brightcove id (bcovId), as the Playback API looks it up. */
    JsonObject byBcovId(String id) {
        for (JsonObject candidate : videos.values()) {
            if (bcovId(candidate).equals(id)) {
                return candidate;
            }
        }
        return null;
    }

    JsonObject collection(String id) {
        return collections.get(id);
    }

    List<JsonObject> ofType(String... types) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject v : videos.values()) {
            for (String type : types) {
                if (type.equals(str(v, "type"))) {
                    result.add(v);
                }
            }
        }
        return result;
    }

    /** The series first, then its episodes by season and episode number. */
    List<JsonObject> seriesWithEpisodes(JsonObject series) {
        List<JsonObject> episodes = new ArrayList<>();
        for (JsonObject v : ofType("EPISODE")) {
            if (str(series, "id").equals(str(v, "series"))) {
                episodes.add(v);
            }
        }
        episodes.sort(Comparator.comparing((JsonObject v) -> seasonNumber(series, str(v, "season")))
                .thenComparing(v -> v.get("episode").getAsInt()));
        episodes.add(0, series);
        return episodes;
    }

    private static int seasonNumber(JsonObject series, String seasonId) {
        for (JsonElement s : series.getAsJsonArray("seasons")) {
            if (str(s.getAsJsonObject(), "id").equals(seasonId)) {
                return s.getAsJsonObject().get("number").getAsInt();
            }
        }
        return 0;
    }

    List<JsonObject> withGenre(String genre, String... types) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject v : ofType(types)) {
            if (v.has("genres")) {
                for (JsonElement g : v.getAsJsonArray("genres")) {
                    if (g.getAsString().equalsIgnoreCase(genre)) {
                        result.add(v);
                        break;
                    }
                }
            }
        }
        return result;
    }

    /** Movies and series whose title holds every word of the term, ignoring case. */
    List<JsonObject> search(String term) {
        List<JsonObject> result = new ArrayList<>();
        String[] words = term == null ? new String[0] : term.toLowerCase(Locale.ROOT).trim().split("\\s+");
        for (JsonObject v : ofType("MOVIE", "SERIES")) {
            String title = str(v, "title").toLowerCase(Locale.ROOT);
            boolean all = words.length > 0 && !words[0].isEmpty();
            for (String w : words) {
                all &= title.contains(w);
            }
            if (all) {
                result.add(v);
            }
        }
        return result;
    }

    List<JsonObject> newArrivals() {
        List<JsonObject> result = ofType("MOVIE", "SERIES");
        result.sort(Comparator.comparing((JsonObject v) -> millis(str(v, "published"))).reversed());
        return result;
    }

    static long millis(String date) {
        return date == null ? 0L : LocalDate.parse(date).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private static JsonArray texts(String body) {
        JsonArray list = new JsonArray();
        if (body != null) {
            JsonObject t = new JsonObject();
            t.addProperty("lang", LANG);
            t.addProperty("body", body);
            list.add(t);
        }
        return list;
    }

    private static JsonArray images(String id) {
        JsonArray list = new JsonArray();
        for (String type : new String[]{"BOX_ART", "MASTHEAD", "THUMBNAIL", "SQUARE", "ICON"}) {
            JsonObject link = new JsonObject();
            link.addProperty("type", type);
            link.addProperty("resource", id + "_" + type.toLowerCase(Locale.ROOT) + ".jpg");
            link.addProperty("source", "catalog");
            list.add(link);
        }
        return list;
    }

    /** The Videos object of one catalog entry. */
    JsonObject video(JsonObject v, String service) {
        String id = str(v, "id");
        String type = str(v, "type");
        long published = millis(str(v, "published"));
        JsonObject o = new JsonObject();
        o.addProperty("_Id", id);
        o.add("videoid", v.get("videoid"));
        o.addProperty("type", type);
        o.addProperty("status", "PUBLISHED");
        o.addProperty("bcovStatus", "PUBLISHED");
        o.addProperty("service", service);
        o.addProperty("bcovId", bcovId(v));
        o.addProperty("bcovAccountId", str(data, "brightcoveAccount"));
        o.addProperty("publishdate", published);
        o.addProperty("licensestartdate", published);
        o.addProperty("licenseenddate", published + 10L * 365 * 24 * 3600 * 1000);
        if (str(v, "series") != null) {
            o.addProperty("series_id", str(v, "series"));
        }
        JsonArray related = new JsonArray();
        if ("TRAILER".equals(type)) {
            for (JsonObject parent : ofType("MOVIE", "SERIES")) {
                if (id.equals(str(parent, "trailer"))) {
                    related.add(str(parent, "id"));
                }
            }
        }
        o.add("videos", related);

        JsonArray contributors = new JsonArray();
        if (v.has("cast")) {
            for (JsonElement name : v.getAsJsonArray("cast")) {
                contributors.add(contributor(name.getAsString(), "Actor"));
            }
        }
        if (str(v, "director") != null) {
            contributors.add(contributor(str(v, "director"), "Director"));
        }
        JsonObject iptc = new JsonObject();
        iptc.add("title", texts(str(v, "title")));
        iptc.add("description", texts(str(v, "description")));
        iptc.add("headline", texts(str(v, "description")));
        if (v.has("minutes")) {
            iptc.add("duration", v.get("minutes"));
        }
        iptc.add("genres", v.has("genres") ? v.get("genres") : new JsonArray());
        iptc.addProperty("language", LANG);
        if (v.has("year")) {
            iptc.addProperty("dateReleased", millis(v.get("year").getAsString() + "-01-01"));
        }
        iptc.add("contributors", contributors);
        iptc.add("snapShotLinks", images(id));
        o.add("photoVideoMetadataIPTC", iptc);

        JsonObject amc = new JsonObject();
        amc.add("title", texts(str(v, "title")));
        amc.add("description", texts(str(v, "description")));
        amc.add("short_description", texts(str(v, "description")));
        amc.addProperty("language", LANG);
        amc.add("contributors", contributors);
        amc.add("snapShotLinks", images(id));
        amc.addProperty("isOriginal", false);
        amc.addProperty("original", false);
        amc.addProperty("sourceid", id);
        JsonArray trailers = new JsonArray();
        if (str(v, "trailer") != null) {
            trailers.add(str(v, "trailer"));
        }
        amc.add("trailers", trailers);
        // Related content: the other films and series that share a genre with this title.
        JsonArray relatedContent = new JsonArray();
        for (JsonObject other : videos.values()) {
            if (!other.equals(v) && other.has("genres") && v.has("genres") && ("MOVIE".equals(str(other, "type")) || "SERIES".equals(str(other, "type")))) {
                for (JsonElement genre : other.getAsJsonArray("genres")) {
                    if (v.getAsJsonArray("genres").contains(genre) && !relatedContent.contains(other.get("id"))) {
                        relatedContent.add(other.get("id"));
                    }
                }
            }
        }
        amc.add("relatedContent", relatedContent);
        if (v.has("year")) {
            amc.addProperty("release_date", millis(v.get("year").getAsString() + "-01-01"));
        }
        if ("SERIES".equals(type)) {
            JsonArray seasons = new JsonArray();
            for (JsonElement e : v.getAsJsonArray("seasons")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject season = new JsonObject();
                season.addProperty("seasonid", str(s, "id"));
                season.add("season_number", s.get("number"));
                season.addProperty("title", str(s, "title"));
                season.addProperty("description", str(s, "title") + " of " + str(v, "title"));
                seasons.add(season);
            }
            amc.add("seasons", seasons);
            o.add("amcMetadata_series", amc);
        } else if ("EPISODE".equals(type)) {
            amc.addProperty("seriesid", str(v, "series"));
            amc.addProperty("seasonid", str(v, "season"));
            amc.addProperty("episodeNumber", v.get("episode").getAsString());
            o.add("amcMetadata_episode", amc);
        } else {
            o.add("amcMetadata_movie", amc);
        }
        return o;
    }

    static String bcovId(JsonObject v) {
        return "61000" + v.get("videoid").getAsString();
    }

    private static JsonObject contributor(String name, String role) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("role", role);
        return c;
    }

    JsonObject videoResource(JsonObject v, String service) {
        JsonObject r = new JsonObject();
        r.add("video", video(v, service));
        r.add("links", new JsonArray());
        return r;
    }

    JsonObject collectionResource(JsonObject c, String service) {
        String id = str(c, "id");
        int children = 0;
        for (JsonObject other : collections.values()) {
            if (id.equals(str(other, "parent"))) {
                children++;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("_id", id);
        info.addProperty("title", str(c, "title"));
        info.addProperty("short_description", str(c, "description"));
        info.addProperty("long_description", str(c, "description"));
        info.addProperty("curator_name", str(c, "curator"));
        info.addProperty("parent_id", str(c, "parent"));
        info.addProperty("service", service);
        info.addProperty("count", children > 0 ? children : c.getAsJsonArray("videos").size());
        info.add("snapShotLinks", images(id));
        JsonObject r = new JsonObject();
        r.add("collection", info);
        r.add("links", new JsonArray());
        return r;
    }

    List<JsonObject> childCollections(String parent) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : collections.values()) {
            if (parent == null ? !c.has("parent") : parent.equals(str(c, "parent"))) {
                result.add(c);
            }
        }
        return result;
    }

    List<JsonObject> collectionVideos(JsonObject c) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement id : c.getAsJsonArray("videos")) {
            result.add(find(id.getAsString()));
        }
        // A group's titles follow its own: those of its child collections, each once.
        for (JsonObject child : childCollections(str(c, "id"))) {
            collectionVideos(child).stream().filter(v -> !result.contains(v)).forEach(result::add);
        }
        return result;
    }

    /**
     * One page of items (page counts from 0), with a "next" link relative to the metadata base URL
     * when href is given and more pages follow.
     */
    static <T> JsonObject page(List<T> items, Function<T, JsonObject> render, int page, int limit, String href) {
        int size = Math.max(1, limit);
        int total = items.size();
        int pages = (total + size - 1) / size;
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(total, (page + 1) * size); i++) {
            content.add(render.apply(items.get(i)));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("number", page);
        meta.addProperty("size", size);
        meta.addProperty("totalElements", total);
        meta.addProperty("totalPages", pages);
        JsonArray links = new JsonArray();
        if (href != null && page + 1 < pages) {
            JsonObject next = new JsonObject();
            next.addProperty("rel", "next");
            next.addProperty("href", href + (href.contains("?") ? "&" : "?") + "page=" + (page + 1) + "&limit=" + size);
            links.add(next);
        }
        JsonObject r = new JsonObject();
        r.add("content", content);
        r.add("page", meta);
        r.add("links", links);
        return r;
    }

    JsonObject genres(String service) {
        TreeSet<String> names = new TreeSet<>();
        for (JsonObject v : ofType("MOVIE", "SERIES")) {
            if (v.has("genres")) {
                v.getAsJsonArray("genres").forEach(g -> names.add(g.getAsString()));
            }
        }
        JsonArray content = new JsonArray();
        for (String name : names) {
            JsonObject g = new JsonObject();
            g.addProperty("genre", name);
            g.addProperty("service", service);
            g.add("links", new JsonArray());
            content.add(g);
        }
        JsonObject r = new JsonObject();
        r.add("content", content);
        r.add("links", new JsonArray());
        return r;
    }

    /**
     * A layout (HOMEPAGE, GUEST_HOMEPAGE or WELCOME). Carousels hold at most limit items; the
     * MY_LIST and CONTINUE_WATCHING carousels show the given user's lists.
     */
    JsonObject layout(String type, String service, int limit, List<String> myList, List<String> watching) {
        JsonObject spec = data.getAsJsonObject("layouts").getAsJsonObject(type);
        JsonArray heroes = new JsonArray();
        for (JsonElement e : spec.getAsJsonArray("heroes")) {
            JsonObject h = e.getAsJsonObject();
            JsonObject hero = new JsonObject();
            hero.addProperty("id", str(h, "ref"));
            hero.addProperty("type", str(h, "type"));
            hero.addProperty("headline", str(h, "headline"));
            if ("COLLECTION".equals(str(h, "type"))) {
                hero.add("collectionResource", collectionResource(collection(str(h, "ref")), service));
            } else {
                hero.add("videoResource", videoResource(find(str(h, "ref")), service));
            }
            heroes.add(hero);
        }
        String prefix = "/v2/";
        JsonArray carousels = new JsonArray();
        for (JsonElement e : spec.getAsJsonArray("carousels")) {
            JsonObject c = e.getAsJsonObject();
            String id = str(c, "id");
            List<JsonObject> items = new ArrayList<>();
            String href = null;
            switch (str(c, "type")) {
                case "COLLECTION":
                    items = collectionVideos(collection(id));
                    href = prefix + "collections/" + service + "/collectiondetail/" + id;
                    break;
                case "GENRE":
                    items = withGenre(id, "MOVIE");
                    href = prefix + "movies/" + service + "/genre/" + id;
                    break;
                case "ALL_SERIES":
                    items = ofType("SERIES");
                    href = prefix + "series/allseries/" + service;
                    break;
                case "NEW_ARRIVALS":
                    items = newArrivals();
                    break;
                default:
                    for (String ref : "MY_LIST".equals(str(c, "type")) ? myList : watching) {
                        if (find(ref) != null) {
                            items.add(find(ref));
                        }
                    }
            }
            JsonObject carousel = new JsonObject();
            carousel.addProperty("id", id);
            carousel.addProperty("type", str(c, "type"));
            carousel.addProperty("headline", str(c, "headline"));
            carousel.addProperty("sortfield", "publishdate");
            carousel.addProperty("sortorder", "DESC");
            carousel.add("videoResources", page(items, v -> videoResource(v, service), 0, limit, href));
            carousels.add(carousel);
        }
        JsonArray layoutVideos = new JsonArray();
        if (spec.has("videos")) {
            spec.getAsJsonArray("videos").forEach(id -> layoutVideos.add(videoResource(find(id.getAsString()), service)));
        }
        JsonObject r = new JsonObject();
        r.addProperty("_id", type.toLowerCase(Locale.ROOT));
        r.addProperty("type", type);
        r.addProperty("svc", service);
        r.add("heroes", heroes);
        r.add("carousels", carousels);
        r.add("videos", layoutVideos);
        r.add("links", new JsonArray());
        return r;
    }

    /**
     * What a live channel plays at the given time: its schedule loops from the channel's start,
     * each entry running for its length. Null for an unknown channel.
     */
    JsonObject playlistPosition(String channelId, long now) {
        JsonObject channel = channels.get(channelId);
        if (channel == null) {
            return null;
        }
        List<JsonObject> schedule = new ArrayList<>();
        long loop = 0;
        for (JsonElement id : channel.getAsJsonArray("schedule")) {
            JsonObject v = find(id.getAsString());
            schedule.add(v);
            loop += v.get("minutes").getAsLong() * 60_000L;
        }
        long offset = Math.floorMod(now - Instant.parse(str(channel, "start")).toEpochMilli(), loop);
        for (JsonObject v : schedule) {
            long length = v.get("minutes").getAsLong() * 60_000L;
            if (offset < length) {
                JsonObject r = new JsonObject();
                r.addProperty("id", str(v, "id"));
                r.addProperty("position", offset);
                r.addProperty("playlistId", channelId);
                r.addProperty("title", str(channel, "title"));
                return r;
            }
            offset -= length;
        }
        throw new IllegalStateException("empty schedule");
    }
}
