package com.common.android.lib.api5.model;

import com.common.android.lib.pagination.PaginatedResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Episode list wrapper
 */
public class EpisodeList implements PaginatedResponse<Episode> {
	
    public static final int DEFAULT_PAGE_SIZE = 20;

	@SerializedName("values")
    private List<Episode> episodes;
	
	/**
	 * numPages, pageSize and page come only from JSON; both constructors leave them at 0.
	 */
	@SerializedName("num_pages")
	private int numPages;
	
	@SerializedName("page_size")
	private int pageSize;
	
	private int page;
	
	public EpisodeList(){
		episodes = new ArrayList<Episode>();
	}
	
	public EpisodeList(List<Episode> episodes){
		// Copies the list, so later changes to the argument do not affect this object.
		this.episodes = new ArrayList<Episode>(episodes);
	}
	
    public void addEpisode(Episode e) {
    	episodes.add(e);
    }

    public void addEpisodes(EpisodeList episodeList){
    	// Appends with no duplicate check, so the same episode added twice appears twice.
    	episodes.addAll(episodeList.getEpisodes());
    }
    
    /**
     * Get episode found in list with supplied index, or null if not found
     * @param index
     * @return episode or null
     */
    public Episode getEpisode(int index) {
    	if(index >= 0 && index < episodes.size()){
    		return episodes.get(index);
    	}
    	return null;
    }

    /**
     * Get list of episodes.
     * @return list of episodes.
     */
    public List<Episode> getEpisodes() {
        return episodes;
    }
    
    /**
     * Get the list of episodes for the provided page and pageSize
     * @param page - which page to start returning episodes
     * @param pageSize - how much to include in each page
     * @return episode list for the requested page
     */
    public EpisodeList getEpisodes(int page, int pageSize){
    	// page is zero-based. With page 2 and pageSize 20 the range is 40 to 59; with 45 episodes
    	// it is cut to 40 to 44.
    	int startIndex = page * pageSize;
    	int endIndex = startIndex + pageSize - 1;
    	EpisodeList list = new EpisodeList();
    	// A start past the end gives an empty list, never null.
    	if(startIndex < getNumEpisodes()){
    		if(getNumEpisodes() <= endIndex ){
    			endIndex = getNumEpisodes() -1;
    		}
    		for (int current = startIndex; current <= endIndex; ++current){
    			list.addEpisode(getEpisode(current));
    		}
    	}
    	return list;
    }
    /**
     * Get the number of episodes found in this list
     * @return number of episodes found.
     */
    public int getNumEpisodes() {
        return episodes.size();
    }

	@Override
	public int getNumPages() {
		return numPages;
	}

	@Override
	public boolean getNextPageExists() {
		// Always false, so callers cannot page further through this response.
		return false;
	}

	@Override
	public Collection<Episode> getItems() {
		return episodes;
	}

	public int getPage() {
		return page;
	}

	public int getPageSize() {
		return pageSize;
	}

}
