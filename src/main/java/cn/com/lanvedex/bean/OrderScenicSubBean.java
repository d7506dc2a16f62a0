/*
 * Holds the full record of one scenic spot: identity and descriptive text, location, admin audit
 * fields, refund and reservation switches, distribution settings, display ordering, agreement text
 * and real-name settings. Each field has exactly one getter and one setter that store and return
 * the value as given, with no checks. Because it implements Serializable and every field is a
 * String, int or long, a whole instance can go through Java serialization.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

public class OrderScenicSubBean implements Serializable {
    /**
     * id and scenic_type_id are Strings, so equality must use equals rather than ==; both stay
     * null until set.
     */
    private String id;
    private String scenic_type_id;
    private String name;
    private String intro;
    private String address;
    private String telephone;
    private String open_time;
    /**
     * write_off_type is an int whose codes are not defined in this class; it reads 0 when never
     * set.
     */
    private int write_off_type;
    /**
     * Coordinates are kept as text, so any map or distance calculation has to parse them, and a
     * null or non-numeric value would fail at that point.
     */
    private String longitude;
    private String latitude;
    /**
     * These timestamps are Strings, unlike tourism_time below and create_time in OrderListBean,
     * which are longs, so comparing them needs a conversion first.
     */
    private String create_time;
    private String update_time;
    private String create_admin_id;
    private String update_admin_id;
    /**
     * The int flags from here on read 0 when never set, so an absent flag and an explicit 0 look
     * the same.
     */
    private int enable_scenic;
    private int state;
    /**
     * enable_cancel is a String while the neighbouring flags are ints, so any check on it compares
     * text, not numbers.
     */
    private String enable_cancel;
    private int enable_refund;
    private int single_refund;
    /**
     * refund_time and deadline are free text; nothing here parses or validates their format.
     */
    private String refund_time;
    private String ticket_place;
    private String ticket_contact;
    private int is_reservation;
    /**
     * expiry_date is an int, not a date, and this class fixes no unit for it.
     */
    private int expiry_date;
    private String deadline;
    /**
     * star is stored without any range limit, so values outside a rating scale are kept as given.
     */
    private int star;
    private String tag;
    private String company;
    /**
     * fx_type is an int and fx_mode a String; the class does not tie the two together.
     */
    private int fx_type;
    private int is_invoices;
    private String video_url;
    private int is_distribution;
    private String api_provider;
    private String insurance_id;
    private int is_allowance;
    private int tourism_type;
    /**
     * A long, so values beyond the int range fit; it defaults to 0.
     */
    private long tourism_time;
    private String fx_mode;

    /**
     * sort is a plain int; ordering by it is left to the caller, and equal values get no tie-break
     * here.
     */
    private int sort;
    private int is_show_list;
    private int is_show_tickets;
    /**
     * agreement_status is an int, while agreement_name and agreement_con hold text that may be
     * null.
     */
    private int agreement_status;
    private String agreement_name;
    private String agreement_con;
    /**
     * is_real_name and real_name_reminder are declared last but their accessors come first; member
     * order has no effect on behaviour.
     */
    private int is_real_name;
    private String real_name_reminder;


    /**
     * Returns the stored value directly, which is 0 when setIs_real_name has not been called.
     */
    public int getIs_real_name() {
        return is_real_name;
    }

    public void setIs_real_name(int is_real_name) {
        this.is_real_name = is_real_name;
    }

    /**
     * May return null, so callers showing the reminder should guard against it.
     */
    public String getReal_name_reminder() {
        return real_name_reminder;
    }

    public void setReal_name_reminder(String real_name_reminder) {
        this.real_name_reminder = real_name_reminder;
    }

    /**
     * Accessors return the exact stored reference or value, and setters overwrite without
     * checking, so passing null clears a String field.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScenic_type_id() {
        return scenic_type_id;
    }

    public void setScenic_type_id(String scenic_type_id) {
        this.scenic_type_id = scenic_type_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public int getWrite_off_type() {
        return write_off_type;
    }

    public void setWrite_off_type(int write_off_type) {
        this.write_off_type = write_off_type;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }


    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCreate_admin_id() {
        return create_admin_id;
    }

    public void setCreate_admin_id(String create_admin_id) {
        this.create_admin_id = create_admin_id;
    }

    public String getUpdate_admin_id() {
        return update_admin_id;
    }

    public void setUpdate_admin_id(String update_admin_id) {
        this.update_admin_id = update_admin_id;
    }

    public int getEnable_scenic() {
        return enable_scenic;
    }

    public void setEnable_scenic(int enable_scenic) {
        this.enable_scenic = enable_scenic;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getEnable_cancel() {
        return enable_cancel;
    }

    public void setEnable_cancel(String enable_cancel) {
        this.enable_cancel = enable_cancel;
    }

    /**
     * Returns an int here, so callers coming from the String enable_refund in OrderListBean need a
     * conversion.
     */
    public int getEnable_refund() {
        return enable_refund;
    }

    public void setEnable_refund(int enable_refund) {
        this.enable_refund = enable_refund;
    }

    public int getSingle_refund() {
        return single_refund;
    }

    public void setSingle_refund(int single_refund) {
        this.single_refund = single_refund;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public String getTicket_place() {
        return ticket_place;
    }

    public void setTicket_place(String ticket_place) {
        this.ticket_place = ticket_place;
    }

    public String getTicket_contact() {
        return ticket_contact;
    }

    public void setTicket_contact(String ticket_contact) {
        this.ticket_contact = ticket_contact;
    }

    public int getIs_reservation() {
        return is_reservation;
    }

    public void setIs_reservation(int is_reservation) {
        this.is_reservation = is_reservation;
    }

    public int getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(int expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getFx_type() {
        return fx_type;
    }

    public void setFx_type(int fx_type) {
        this.fx_type = fx_type;
    }

    public int getIs_invoices() {
        return is_invoices;
    }

    public void setIs_invoices(int is_invoices) {
        this.is_invoices = is_invoices;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getIs_distribution() {
        return is_distribution;
    }

    public void setIs_distribution(int is_distribution) {
        this.is_distribution = is_distribution;
    }

    public String getApi_provider() {
        return api_provider;
    }

    public void setApi_provider(String api_provider) {
        this.api_provider = api_provider;
    }

    public String getInsurance_id() {
        return insurance_id;
    }

    public void setInsurance_id(String insurance_id) {
        this.insurance_id = insurance_id;
    }

    public int getIs_allowance() {
        return is_allowance;
    }

    public void setIs_allowance(int is_allowance) {
        this.is_allowance = is_allowance;
    }

    public int getTourism_type() {
        return tourism_type;
    }

    public void setTourism_type(int tourism_type) {
        this.tourism_type = tourism_type;
    }

    /**
     * Conversion to a Date or Instant is left to callers, since the unit is not fixed here.
     */
    public long getTourism_time() {
        return tourism_time;
    }

    public void setTourism_time(long tourism_time) {
        this.tourism_time = tourism_time;
    }

    public String getFx_mode() {
        return fx_mode;
    }

    public void setFx_mode(String fx_mode) {
        this.fx_mode = fx_mode;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIs_show_list() {
        return is_show_list;
    }

    public void setIs_show_list(int is_show_list) {
        this.is_show_list = is_show_list;
    }

    public int getIs_show_tickets() {
        return is_show_tickets;
    }

    public void setIs_show_tickets(int is_show_tickets) {
        this.is_show_tickets = is_show_tickets;
    }

    public int getAgreement_status() {
        return agreement_status;
    }

    public void setAgreement_status(int agreement_status) {
        this.agreement_status = agreement_status;
    }

    public String getAgreement_name() {
        return agreement_name;
    }

    public void setAgreement_name(String agreement_name) {
        this.agreement_name = agreement_name;
    }

    public String getAgreement_con() {
        return agreement_con;
    }

    /**
     * Replaces the stored text outright with no length limit, so a long agreement body is kept
     * whole.
     */
    public void setAgreement_con(String agreement_con) {
        this.agreement_con = agreement_con;
    }
}
