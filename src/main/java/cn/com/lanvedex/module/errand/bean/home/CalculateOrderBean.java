/*
 * Every amount is kept as text exactly as received, so nothing here parses them or checks that the
 * parts add up to fee_price. Serializable, so a quote can be carried whole through Java
 * serialization.
 */
package cn.com.lanvedex.module.errand.bean.home;

import java.io.Serializable;

/**
 * Fee quote of an errand order: the total and its parts, the distance and the expected delivery
 * time.
 */
public class CalculateOrderBean implements Serializable {
    /**
     * The total to pay; the fields from basics_fee to premium_price below are its listed parts.
     */
    private String fee_price;
    private String distance;
    private String deliver_time;
    private String basics_fee;
    private String distance_price;
    private String weight_price;
    private String time_price;
    private String gratuity;
    private String insurance_price;
    private String premium_price;

    public String getFee_price() {
        return fee_price;
    }

    public String getDistance() {
        return distance;
    }

    public String getDeliver_time() {
        return deliver_time;
    }

    public String getBasics_fee() {
        return basics_fee;
    }

    public String getDistance_price() {
        return distance_price;
    }

    public String getWeight_price() {
        return weight_price;
    }

    public String getTime_price() {
        return time_price;
    }

    public String getGratuity() {
        return gratuity;
    }

    public String getInsurance_price() {
        return insurance_price;
    }

    public String getPremium_price() {
        return premium_price;
    }
}
