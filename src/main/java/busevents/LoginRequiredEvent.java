package busevents;

/**
 * Playing the video needs a signed-in user; the link is the video's deep link.
 */
public class LoginRequiredEvent {
    public final String link;

    public LoginRequiredEvent(String link) {
        this.link = link;
    }
}
