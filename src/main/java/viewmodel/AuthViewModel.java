package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped, so the auth screens of one activity share it: it keeps the email typed on one
 * screen for the next.
 */
public class AuthViewModel extends ViewModel {
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void saveEmail(String email) {
        setEmail(email);
    }
}
