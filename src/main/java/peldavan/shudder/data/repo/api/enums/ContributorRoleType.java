/*
 * Names the two contributor roles, each with the text returned by getValue().
 */
package peldavan.shudder.data.repo.api.enums;

public enum ContributorRoleType {
    ACTOR("Actor"),
    DIRECTOR("Director");

    private final String val;

    ContributorRoleType(String val) {
        this.val = val;
    }

    public String getValue() {
        return val;
    }
}
