/*
 * Pairs a title text with its language code, read by Gson from "body" and "lang". IptcMetadata
 * keeps a list of these. Both fields stay null when absent, and equals, hashCode and toString
 * cover both.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

public class Title {
    
    @SerializedName("body")
    private String body = null;

    @SerializedName("lang")
    private String lang = null;
    
    /**
     * Indents every line after the first by four spaces; null prints as "null".
     */
    private String indent(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    public String getBody() {
        return body;
    }

    public String getLang() {
        return lang;

    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Title title = (Title) o;
        // Null-safe, and both fields must match, so the same text under two languages counts as
        // two distinct titles.
        return ObjectUtils.equals(this.body, title.body)
            && ObjectUtils.equals(this.lang, title.lang);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(body, lang);
    }

    @Override
    public java.lang.String toString() {
        // Body text that contains newlines is indented four spaces after its first line.
        return "class Title {\n    "
            + "body: "
            + indent(body)
            + "\n    "
            + "lang: "
            + indent(lang)
            + "\n"
            + "}";
    }
    
}
