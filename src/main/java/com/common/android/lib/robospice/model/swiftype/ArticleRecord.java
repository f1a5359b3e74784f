/*
 * Holds an article search result whose tags and categories arrive as comma-separated strings and
 * are split into lists the first time they are asked for.
 */
package com.common.android.lib.robospice.model.swiftype;

import com.google.common.base.Optional;
import com.common.android.lib.util.OptionalUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleRecord extends BaseRecord {

    @SerializedName("tags")
    private String tagsCsv;

    @SerializedName("categories")
    private String categoriesCsv;

    // Parsed lazily from the CSV fields
    private transient Optional<List<String>> tags = Optional.absent();
    /**
     * Both caches are transient, so Gson neither fills nor writes them.
     */
    private transient Optional<List<String>> categories = Optional.absent();
    private String articleType;

    public String getArticleType() {
        return articleType;
    }

    /**
     * The split list is kept only once splitCsv returns a present value; while it stays absent,
     * each call retries the split and then calls get on the absent Optional, which Guava rejects
     * with an IllegalStateException.
     */
    public List<String> getTags() {
        if (!this.tags.isPresent()) {
            this.tags = OptionalUtils.splitCsv(tagsCsv);
        }
        return this.tags.get();
    }

    public List<String> getCategories() {
        if (!this.categories.isPresent()) {
            this.categories = OptionalUtils.splitCsv(categoriesCsv);
        }

        return this.categories.get();
    }
}
