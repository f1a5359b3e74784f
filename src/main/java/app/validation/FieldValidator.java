/*
 * Decides whether a view is a text field holding sensitive input: a password, card number, person
 * name, postal address, phone number or email. The only public entry is isSensitiveInput, which
 * tries the private checks in turn and stops at the first true one. Most checks test the view's
 * whole input type for equality with one constant. The password check also accepts a
 * PasswordTransformationMethod, the email check falls back to matching the text against
 * Patterns.EMAIL_ADDRESS, and the card check applies a length range and a Luhn checksum to the
 * text with whitespace removed.
 */
package app.validation;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.text.CharsKt;
import kotlin.text.Regex;

/**
 * Every check returns false instead of throwing, whether CrashShieldHandler blocks the call or any
 * Throwable is caught.
 */
public final class FieldValidator {
    public static final FieldValidator INSTANCE = new FieldValidator();

    private FieldValidator() {
    }

    private final boolean isEmail(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Exact equality: TYPE_CLASS_TEXT combined with the email variation does not equal the
            // variation alone, so such a field goes on to the text check.
            if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                return true;
            }
            CharSequence text = ViewHierarchy.getTextOfView(textView);
            // Null or empty text is never treated as an email.
            if (text != null && text.length() != 0) {
                return Patterns.EMAIL_ADDRESS.matcher(text).matches();
            }
            return false;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, this);
            return false;
        }
    }

    private final boolean isPostalAddress(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Exact equality on the whole input type. Any other combination of bits is not treated
            // as a postal address.
            return textView.getInputType() == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, this);
            return false;
        }
    }

    private final boolean isPassword(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                return true;
            }
            // Also catches fields that are masked by their transformation method while declaring
            // another input type.
            return textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, this);
            return false;
        }
    }

    private final boolean isPhoneNumber(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Only a field whose whole input type equals the phone class matches.
            return textView.getInputType() == InputType.TYPE_CLASS_PHONE;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, this);
            return false;
        }
    }

    private final boolean isPersonName(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Exact equality again, so the person-name variation combined with other bits does not
            // match.
            return textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, this);
            return false;
        }
    }

    public static final boolean isSensitiveInput(View view) {
        // The static entry checks the class object, while the private checks each test the
        // instance.
        if (CrashShieldHandler.isObjectCrashing(FieldValidator.class)) {
            return false;
        }
        try {
            if (view instanceof TextView) {
                FieldValidator fieldValidator = INSTANCE;
                // The checks short-circuit in this order, so the card check's text scan runs only
                // when the field is not a password.
                if (!fieldValidator.isPassword((TextView) view) && !fieldValidator.isCardNumber((TextView) view) && !fieldValidator.isPersonName((TextView) view) && !fieldValidator.isPostalAddress((TextView) view) && !fieldValidator.isPhoneNumber((TextView) view) && !fieldValidator.isEmail((TextView) view)) {
                    return false;
                }
                return true;
            }
            return false;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, FieldValidator.class);
            return false;
        }
    }

    private final boolean isCardNumber(TextView textView) {
        String text;
        int length;
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Whitespace is removed first, so "4111 1111 1111 1111" is checked as 16 digits.
            text = new Regex("\\s").replace(ViewHierarchy.getTextOfView(textView), "");
            length = text.length();
            // After whitespace removal, only 12 to 19 characters can count as a card number.
            if (length < 12 || length > 19) {
                return false;
            }
            // Luhn checksum, starting from the rightmost digit
            int sum = 0;
            boolean doubleNext = false;
            // Walks from the rightmost digit and doubles every second digit.
            for (int index = length - 1; -1 < index; index--) {
                char c = text.charAt(index);
                // Any non-digit character means the text is not a card number.
                if (!Character.isDigit(c)) {
                    return false;
                }
                int digit = CharsKt.digitToInt(c);
                if (doubleNext) {
                    int doubled = digit * 2;
                    if (doubled > 9) {
                        // For a doubled value above 9, (doubled % 10) + 1 equals the sum of its
                        // digits: 7 doubles to 14, which gives 4 + 1 = 5.
                        digit = (doubled % 10) + 1;
                    } else {
                        digit = doubled;
                    }
                }
                sum += digit;
                doubleNext = !doubleNext;
            }
            // For 4111111111111111, the 8 undoubled ones give 8, the 7 doubled ones give 14, and
            // the leading 4 doubles to 8, for a total of 30, so it passes.
            if (sum % 10 != 0) {
                return false;
            }
            return true;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, this);
            return false;
        }
    }
}
