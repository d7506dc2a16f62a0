package cn.com.lanvedex.bean;

/**
 * The client token answer of Base_TOKEN_URL (grant_type=client_credentials).
 */
public class AcTokenBean {
    private String access_token;
    private long expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }
}
