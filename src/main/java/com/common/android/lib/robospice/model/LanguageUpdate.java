/*
 * Carries a language string, which the no-argument constructor leaves null. toString shows it as
 * "language = " followed by the value.
 */
package com.common.android.lib.robospice.model;

public class LanguageUpdate {

    public String language;

    public LanguageUpdate() {
    }

    public LanguageUpdate(String language) {
        this.language = language;
    }

    @Override
    public String toString() {
        return "language = " + language; 
    }

}
