/*
 * Holds a token answer as three read-only values (the token, its lifetime and the code); no setter
 * or constructor in the class changes them.
 */
package cn.com.lanvedex.bean;

/**
 * The client token answer of Base_TOKEN_URL (grant_type=client_credentials); home_token_yz answers
 * with the same shape and a code ("1": the user token is still good).
 */
public class AcTokenBean {
    private String access_token;
    /**
     * The lifetime is kept as the plain long the answer gives; no unit conversion happens here.
     */
    private long expires_in;
    private String code;

    public String getAccess_token() {
        return access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getCode() {
        return code;
    }
}
