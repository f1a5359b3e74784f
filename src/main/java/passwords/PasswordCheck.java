package passwords;

/**
 * The account password rule: 8 to 15 characters, both bounds inclusive.
 */
public final class PasswordCheck {

    private PasswordCheck() {
    }

    public static boolean isValid(String password) {
        return password != null && password.length() >= 8 && password.length() <= 15;
    }
}
