/*
 * Maps raw country codes to regions and to fixed curated playlist lists. A static initializer
 * fills the lookup sets and the code-to-playlist map from the US, CAD, UK, AU and ROW arrays, so
 * every lookup depends on that block having run at class load. getModifiedCountryCode folds any
 * code outside the US, Canada, UK and Australia groups into "row", and the Sundance variant does
 * the same outside US and Canada. getPlaylist filters a region's list by the premium flag.
 */
package peldavan.shudder.data.repo;

import peldavan.shudder.data.repo.api.models.playlist.PlaylistItem;
import peldavan.shudder.utils.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class CurationCountryCodes {

	/**
	 * Static holder only; constructing it always throws, even through reflection.
	 */
	private CurationCountryCodes() {
		throw new AssertionError("No instances");
	}

	public static final String playlistImagePsychologicalThrillers = "sh/playlist_3.jpg";
	public static final String REST_OF_WORLD = "row";

	/**
	 * Each array groups lowercase two-letter codes under one region; lookups lowercase their input
	 * first, so entries must stay lowercase to match.
	 */
	public static final String[] US = new String[]{"us", "um", "as", "gu", "mp", "pr", "vi"};
	public static final String[] CAD = new String[]{"ca"};
	public static final String[] UK = new String[]{"gb", "gi", "ms", "tc", "sh", "io", "ky", "bm", "gs", "ai", "vg", "fk", "ie"};
	public static final String[] AU = new String[]{"au", "nz"};
	public static final String[] ROW = new String[]{REST_OF_WORLD};
	private static final HashSet<String> availableCountryCodes = new HashSet<>();
	private static final HashSet<String> availableCountryCodesSundance = new HashSet<>();

	public static final String playlistTitleSlashics = "Slashics";
	public static final String playlistTitlePsychologicalThrillers = "Folk Horror";
	public static final String playlistTitleGhoulLog = "Ghoul Log";
	public static final String playlistTitlePremium = "It Came From Shudder";
	public static final String playlistImagePremium = "sh/shudder-tv-it-came-from-shudder.png";
	public static final String playlistImageGhoulLog = "sh/playlist_5.jpg";
	public static final String playlistImageBloodthirsty = "sh/Bloodythirsty.jpg";
	public static final String playlistImageSlashics = "sh/shudder-tv-slashics.png";
	public static final String playlistTitleFree = "Shudder.TV Free";
	public static final String playlistImageFree = "sh/shudder-tv-free.png";

	/**
	 * Example: "GB" becomes "gb" and is kept; "FR" and null (read as "") both fall back to "row".
	 */
	public static String getModifiedCountryCode(final String rawCountryCode) {
		final String inputCountryCode = rawCountryCode != null ? rawCountryCode.toLowerCase() : "";
		return availableCountryCodes.contains(inputCountryCode) ? inputCountryCode : REST_OF_WORLD;
	}

	/**
	 * Unlike getModifiedCountryCode, this keeps only US and Canada group codes, so "gb" returns
	 * "row"; null maps straight to "row".
	 */
	public static String getModifiedCountryCodeSundance(final String rawCountryCode) {
		final String inputCountryCode = rawCountryCode != null ? rawCountryCode.toLowerCase() : REST_OF_WORLD;
		return availableCountryCodesSundance.contains(inputCountryCode) ? inputCountryCode : REST_OF_WORLD;
	}

	private static final HashSet<String> availableNorthAmericaCountries = new HashSet<>();

	/**
	 * Null becomes an empty string, which is never in the set, so the result is false; "PR"
	 * becomes "pr", which is in the US group, so the result is true.
	 */
	public static boolean isUsOrCanada(final String rawCountryCode) {
		final String inputCountryCode = Strings.nullToEmpty(rawCountryCode).toLowerCase();
		return availableNorthAmericaCountries.contains(inputCountryCode);
	}

	/**
	 * Double-brace initialization creates anonymous ArrayList subclasses. Each list is shared by
	 * every code in its region, and getPlaylist collects filtered items into a new list instead of
	 * returning these.
	 */
	private static final List<PlaylistItem> playlistItemsUS = new ArrayList<PlaylistItem>() {{
		add(new PlaylistItem("1650567144301054468", playlistTitlePremium, true, playlistImagePremium));
		add(new PlaylistItem("1649670210868553697", playlistTitleGhoulLog, true, playlistImageGhoulLog));
		add(new PlaylistItem("6090294563001", playlistTitleSlashics, true, playlistImageBloodthirsty));
		add(new PlaylistItem("1650830526894726310", playlistTitleFree, false, playlistImageFree));
	}};

	private static final List<PlaylistItem> playlistItemsCA = new ArrayList<PlaylistItem>() {{
		add(new PlaylistItem("1651835227463295727", playlistTitlePremium, true, playlistImagePremium));
		add(new PlaylistItem("1651841996736529130", playlistTitleGhoulLog, true, playlistImageGhoulLog));
		add(new PlaylistItem("1651841959101182126", playlistTitleSlashics, true, playlistImageSlashics));
		add(new PlaylistItem("1651841974748031782", playlistTitleFree, false, playlistImageFree));
	}};

	private static final List<PlaylistItem> playlistItemsUK = new ArrayList<PlaylistItem>() {{
		add(new PlaylistItem("1651842208782854951", playlistTitlePremium, true, playlistImagePremium));
		add(new PlaylistItem("1651842220732377448", playlistTitleGhoulLog, true, playlistImageGhoulLog));
		add(new PlaylistItem("1651842198925088286", playlistTitleSlashics, true, playlistImageSlashics));
		add(new PlaylistItem("1651842253538009790", playlistTitleFree, false, playlistImageFree));
	}};

	/**
	 * Australia and New Zealand get a single entry.
	 */
	private static final List<PlaylistItem> playlistItemsAU = new ArrayList<PlaylistItem>() {{
		add(new PlaylistItem("1673016169808685930", playlistTitlePremium, true, playlistImagePremium));
	}};

	/**
	 * Keys are the lowercase region codes plus "row"; any other code, such as "fr", has no entry.
	 */
	private static final Map<String, List<PlaylistItem>> availableCountryCodes_playlistMap = new HashMap<>();

	static {
		availableNorthAmericaCountries.addAll(Arrays.asList(US));
		availableNorthAmericaCountries.addAll(Arrays.asList(CAD));

		availableCountryCodes.addAll(Arrays.asList(US));
		availableCountryCodes.addAll(Arrays.asList(CAD));
		availableCountryCodes.addAll(Arrays.asList(UK));
		availableCountryCodes.addAll(Arrays.asList(AU));

		availableCountryCodesSundance.addAll(Arrays.asList(US));
		availableCountryCodesSundance.addAll(Arrays.asList(CAD));

		// A code listed in two arrays would keep the list from the later loop; the arrays
		// currently share no code.
		for (String countryCode : US) {
			availableCountryCodes_playlistMap.put(countryCode, playlistItemsUS);
		}
		for (String countryCode : CAD) {
			availableCountryCodes_playlistMap.put(countryCode, playlistItemsCA);
		}
		for (String countryCode : UK) {
			availableCountryCodes_playlistMap.put(countryCode, playlistItemsUK);
		}
		for (String countryCode : AU) {
			availableCountryCodes_playlistMap.put(countryCode, playlistItemsAU);
		}
		// The rest-of-world key maps to an empty list, so getPlaylist("row", ...) yields no items.
		for (String countryCode : ROW) {
			availableCountryCodes_playlistMap.put(countryCode, new ArrayList<>());
		}
	}

	/**
	 * For "US" with true, the US list is filtered to its three items whose isPremium() is true. A
	 * code with no map entry, such as "fr", hands null to StreamSupport.stream, and a null code
	 * fails on toLowerCase; either exception is swallowed and the initial empty list is returned.
	 */
	public static List<PlaylistItem> getPlaylist(final String countryCodeInput, final boolean isPremium) {
		List<PlaylistItem> playlist = new ArrayList<>();
		try {
			playlist = StreamSupport.stream(availableCountryCodes_playlistMap.get(countryCodeInput.toLowerCase()))
				.filter(playlistItem -> playlistItem.isPremium() == isPremium)
				.collect(Collectors.toList());
		} catch (final Exception ignored) {}
		return playlist;
	}
}
