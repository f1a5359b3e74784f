package com.ixtedex;

/**
 * The attribute arrays that views of com.ixtedex read by index. Each array is sorted by attribute
 * id (as obtainStyledAttributes requires), so an index is the attribute's position here; the
 * attributes are declared in this order in res/values/attrs.xml.
 */
public final class StyleableAttrIds {
    /** callToActionText, footerSubtitle, footerTitle, headerImage, headerSubtitle, headerTitle, reloadText. */
    public static final int[] EmptyViewAttributes = R.styleable.EmptyView;

    /** htmlText. */
    public static final int[] BaseTextViewAttributes = {R.attr.htmlText};

    /** unselectedIcon, selectedIcon, navType, navItemLabel. */
    public static final int[] navigationItemViewAttrs = {R.attr.unselectedIcon, R.attr.selectedIcon, R.attr.navType, R.attr.navItemLabel};

    /** ratioHeight, ratioWidth. */
    public static final int[] fixedRatioImageViewAttrs = {R.attr.ratioHeight, R.attr.ratioWidth};

    /** minHeight. */
    public static final int[] expandableTextViewAttrs = {R.attr.minHeight};

    /** underlineColor, underlineWidth. */
    public static final int[] underlineTextViewAttrs = R.styleable.UnderlineTextView;

    private StyleableAttrIds() {
    }
}
