/*
 * Carousel kinds whose toString returns a display label, for example "My List" for MY_LIST, which
 * AnalyticsEvents sends as a parameter value.
 */
package peldavan.shudder.analytics.enums;

public enum CarouselType {
    MY_LIST("My List"),
    MY_HISTORY("My History"),
    HERO("Hero"),
    CONTINUE_WATCHING("Continue Watching"),
    RECOMMENDED_CAROUSEL("Recommended Carousel"),
    FEATURED_CHANNEL("Featured Channel");
    
    private final String name;
    
    CarouselType(String name) {
        this.name = name;
    }
    
    @Override
    public String toString() {
        return name;
    }
}
