/*
 * Getter-only holder for standard JWT claim fields. It has no setters or constructor arguments, so
 * values get in only by reflection. iat and nbf are ints, while exp is a String.
 */
package peldavan.shudder.data.repo.api.models.jwt;

@SuppressWarnings("unused")
public class JwtTokenData {

    private int iat;
    private int nbf;
    private String exp;
    private String iss;
    private String aud;
    private String sub;

    public String getAud() {
        return aud;
    }

    public String getExp() {
        return exp;
    }

    public int getIat() {
        return iat;
    }

    public String getIss() {
        return iss;
    }

    public int getNbf() {
        return nbf;
    }

    public String getSub() {
        return sub;
    }

}
