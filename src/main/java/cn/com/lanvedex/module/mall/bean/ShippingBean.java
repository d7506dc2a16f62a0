/*
 * Mutable holder for one shipping method: its id, name, code, open flag, description, logo and
 * phone, plus template fields for width, height, x and y offsets, an image and HTML. Each of its
 * thirteen fields has a plain getter and setter, and toString prints all of them for logging.
 */
package cn.com.lanvedex.module.mall.bean;

public class ShippingBean {

    private int shipping_id;
    private String shipping_name;
    private String shipping_code;
    /**
     * Kept as an int rather than a boolean, so callers compare it against numeric values; it reads
     * 0 when never set.
     */
    private int is_open;
    private String shipping_desc;
    private String shipping_logo;
    /**
     * The four template numbers default to 0 when unset, so a caller cannot tell an absent value
     * from a real zero.
     */
    private int template_width;
    private int template_height;
    private int template_offset_x;
    private int template_offset_y;
    /**
     * template_img and template_html are opaque strings here; nothing in this class validates or
     * loads them.
     */
    private String template_img;
    private String template_html;
    private String shipping_phone;

    /**
     * String fields are wrapped in single quotes and null ones print as the word null, so an unset
     * name gives shipping_name='null'; int fields print bare.
     */
    @Override
    public String toString() {
        return "ShippingBean{" +
                "shipping_id=" + shipping_id +
                ", shipping_name='" + shipping_name + '\'' +
                ", shipping_code='" + shipping_code + '\'' +
                ", is_open=" + is_open +
                ", shipping_desc='" + shipping_desc + '\'' +
                ", shipping_logo='" + shipping_logo + '\'' +
                ", template_width=" + template_width +
                ", template_height=" + template_height +
                ", template_offset_x=" + template_offset_x +
                ", template_offset_y=" + template_offset_y +
                ", template_img='" + template_img + '\'' +
                ", template_html='" + template_html + '\'' +
                ", shipping_phone='" + shipping_phone + '\'' +
                '}';
    }

    public String getShipping_phone() {
        return shipping_phone;
    }

    public void setShipping_phone(String shipping_phone) {
        this.shipping_phone = shipping_phone;
    }

    public int getShipping_id() {
        return shipping_id;
    }

    /**
     * Setters store values exactly as given, with no range or null checks, so a negative id or a
     * null name is accepted.
     */
    public void setShipping_id(int shipping_id) {
        this.shipping_id = shipping_id;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public String getShipping_desc() {
        return shipping_desc;
    }

    public void setShipping_desc(String shipping_desc) {
        this.shipping_desc = shipping_desc;
    }

    public String getShipping_logo() {
        return shipping_logo;
    }

    public void setShipping_logo(String shipping_logo) {
        this.shipping_logo = shipping_logo;
    }

    public int getTemplate_width() {
        return template_width;
    }

    public void setTemplate_width(int template_width) {
        this.template_width = template_width;
    }

    public int getTemplate_height() {
        return template_height;
    }

    public void setTemplate_height(int template_height) {
        this.template_height = template_height;
    }

    public int getTemplate_offset_x() {
        return template_offset_x;
    }

    public void setTemplate_offset_x(int template_offset_x) {
        this.template_offset_x = template_offset_x;
    }

    public int getTemplate_offset_y() {
        return template_offset_y;
    }

    public void setTemplate_offset_y(int template_offset_y) {
        this.template_offset_y = template_offset_y;
    }

    public String getTemplate_img() {
        return template_img;
    }

    public void setTemplate_img(String template_img) {
        this.template_img = template_img;
    }

    public String getTemplate_html() {
        return template_html;
    }

    public void setTemplate_html(String template_html) {
        this.template_html = template_html;
    }
}
