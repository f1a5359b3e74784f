/*
 * Holds a username and a password that Gson writes under those keys. The no-argument constructor
 * leaves both null, and callers then fill them through the setters.
 */
package app.api.models;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

public class LoginCredentials {
  @SerializedName("username")
  private String username;

  @SerializedName("password")
  private String password;

  public LoginCredentials() {
    this.username = null;
    this.password = null;
  }

  private String formatField(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  /**
   * Compares both fields null-safely with ObjectUtils.equals, so two instances whose fields are
   * both unset count as equal.
   */
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LoginCredentials loginCredentials = (LoginCredentials) object;
    return ObjectUtils.equals(this.username, loginCredentials.username) && ObjectUtils.equals(this.password,
        loginCredentials.password);
  }

  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.username, this.password);
  }

  /**
   * Prints the username as it is and replaces a set password with five asterisks, so the password
   * text does not appear in the output.
   */
  public String toString() {
    return "class LoginCredentials {\n    username: " + formatField(this.username)
        + "\n    password: " + (this.password == null ? "null" : "*****") + "\n}";
  }
}
