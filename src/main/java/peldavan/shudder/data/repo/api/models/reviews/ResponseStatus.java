package peldavan.shudder.data.repo.api.models.reviews;

/**
 * Status part of a reviews answer: its code and message.
 */
public class ResponseStatus {
    private int code;
    private String message;
}
