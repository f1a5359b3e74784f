package peldavan.shudder.data.repo.api.models;

/**
 * An API error as the app passes it on: a readable message, the server's subcode and the HTTP
 * status (402 when a subscription is required).
 */
public class Error {
    private String message;
    private String subcode;
    private int status;

    public Error(String message, String subcode, int status) {
        this.message = message;
        this.subcode = subcode;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public String getSubcode() {
        return subcode;
    }

    public int getStatus() {
        return status;
    }
}
