/*
 * Carries a username, a confirmation code, and a new password with its confirmation, sent in JSON
 * as username, confirmation_code, password and password_confirmation. The class has no setters,
 * and the constructor starts all four fields at null.
 */
package app.api.models;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

public class PasswordUpdate {
  @SerializedName("username")
  private String username;
  @SerializedName("confirmation_code")
  private String confirmationCode;
  @SerializedName("password")
  private String password;
  @SerializedName("password_confirmation")
  private String passwordConfirmation;

  public PasswordUpdate() {
    this.username = null;
    this.confirmationCode = null;
    this.password = null;
    this.passwordConfirmation = null;
  }

  /**
   * Turns null into the text null and indents embedded line breaks to match the four-space field
   * layout used by toString.
   */
  private String formatField(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PasswordUpdate passwordUpdate = (PasswordUpdate) object;
    return ObjectUtils.equals(this.username, passwordUpdate.username) && ObjectUtils.equals(this.confirmationCode, passwordUpdate.confirmationCode) && ObjectUtils.equals(this.password, passwordUpdate.password) && ObjectUtils.equals(this.passwordConfirmation, passwordUpdate.passwordConfirmation);
  }

  public int hashCode() {
    // Hashes the same four fields that equals compares, in the same order.
    return ObjectUtils.hashCodeMulti(this.username, this.confirmationCode, this.password, this.passwordConfirmation);
  }

  public String toString() {
    // Masks both password fields with asterisks when they are present, while the confirmation code
    // prints in full.
    return "class PasswordUpdate {\n    username: " + formatField(this.username) + "\n    confirmationCode: " + formatField(this.confirmationCode) + "\n    password: " + (this.password == null ? "null" : "*****") + "\n    passwordConfirmation: " + (this.passwordConfirmation == null ? "null" : "*****") + "\n}";
  }
}
