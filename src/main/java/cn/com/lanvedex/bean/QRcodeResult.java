/*
 * Holds the QR code image and its URL. The fields are private and have no setters, so they can
 * only be written reflectively or from inside the class.
 */
package cn.com.lanvedex.bean;

/** Answer of distribution/create_erwma: the seller's rebate QR code image and the link it holds. */
public class QRcodeResult extends Result {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String erweima;
        private String url;

        public String getErweima() {
            return erweima;
        }

        public String getUrl() {
            return url;
        }
    }
}
