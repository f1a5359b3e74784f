/*
 * Carries a code, a password and a user email for a code-based login, which Gson serializes under
 * the keys code, password and userEmail. Value equality and the hash cover all three fields.
 */
package app.api.models;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

public class CodeLoginRequest {
  @SerializedName("code")
  private String code;

  @SerializedName("password")
  private String password;

  @SerializedName("userEmail")
  private String userEmail;

  public CodeLoginRequest() {
    this.code = null;
    this.password = null;
    this.userEmail = null;
  }

  /**
   * Renders null as the text null and indents embedded newlines by four spaces, so multi-line
   * values stay nested in the toString output.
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
    CodeLoginRequest codeLoginRequest = (CodeLoginRequest) object;
    return ObjectUtils.equals(this.code, codeLoginRequest.code) && ObjectUtils.equals(this.password,
        codeLoginRequest.password) && ObjectUtils.equals(this.userEmail, codeLoginRequest.userEmail);
  }

  /**
   * Combines the same three fields that equals compares, so equal objects get equal hashes.
   */
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.code, this.password, this.userEmail);
  }

  /**
   * Shows the password as five asterisks whenever it is set; only a null password prints as null.
   */
  public String toString() {
    return "class CodeLoginRequest {\n    code: " + formatField(this.code) + "\n    password: " + (
        this.password == null ? "null" : "*****") + "\n    userEmail: " + formatField(this.userEmail) + "\n}";
  }
}
