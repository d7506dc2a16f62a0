/*
 * A standalone Serializable holder for one listed spot, with a getter and setter for each field;
 * it is not a Result subtype. The rating, distance and price arrive as text, while type is an int
 * that chooses how the spot opens.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/** One spot of the TEMPLE_SCENIC_NEW list; type 0 opens the native detail, 1 a web page. */
public class SpotTicketsBean implements Serializable {
    private String id;
    private String name;
    private String image;
    private String intro;
    /**
     * These are text fields, so parse star, distance and price before comparing or sorting them,
     * and handle null.
     */
    private String star;
    private String distance;
    private String address;
    private String price;
    /**
     * An int that starts at 0, so a spot whose type was never written falls on the native detail
     * value.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
