/*
 * Holds the details of one scenic spot and its tickets as a mutable bean. It uses String, int,
 * Object and List fields, and each field is read and written only through a matching get/set pair
 * that stores or returns the value unchanged, with no checks and no defaults beyond Java's (null
 * for references, 0 for ints). Field names keep their snake_case spelling, and the accessors
 * repeat it after the get/set prefix, as in getScenic_type_id. Three lists hold nested
 * ScenicextBean, TicketTypeBean and TicketTypeContentBean entries. toString is the only method
 * that does more than pass a value through: it joins most fields into one line for logging.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, serializing an instance also serializes everything
 * its fields reach. So the element beans in the three lists, and whatever object enable_cancel
 * holds, must be serializable too, or writing the bean throws NotSerializableException.
 */
public class SpotTicketDetailsBean implements Serializable {

    /**
     * The identifier is a String, so compare it with equals and not with ==.
     */
    private String id;
    private String scenic_type_id;
    private String name;
    private String intro;
    private String address;
    private String telephone;
    private String open_time;
    /**
     * This int, like every int field here, reads 0 until its setter runs, so a stored 0 cannot be
     * told apart from a value that was never set.
     */
    private int write_off_type;
    /**
     * Both coordinates are kept as text. Any numeric use must parse them, and a null or
     * non-numeric value fails at that parse, not when it is stored here.
     */
    private String longitude;
    private String latitude;
    /**
     * create_time is a String while update_time below is an int, so the two times cannot be
     * compared without converting one of them first.
     */
    private String create_time;
    private int update_time;
    private String create_admin_id;
    private String update_admin_id;
    private int enable_scenic;
    private int state;
    /**
     * Declared as Object, so any value is accepted. Readers must check the runtime type before
     * casting, and toString prints whatever that object's own toString gives, or null.
     */
    private Object enable_cancel;
    private int enable_refund;
    private int single_refund;
    private int refund_time;
    private String ticket_place;
    private String ticket_contact;
    private int is_reservation;
    private int expiry_date;
    private String deadline;
    /**
     * Held as a String, but toString prints it without quotes, as it does maxprice and minprice.
     */
    private String star;
    private String tag;
    private String company;
    private int fx_type;
    private int is_invoices;
    private String video_url;
    private int is_distribution;
    private String api_provider;
    private String insurance_id;
    private int is_allowance;
    private int tourism_type;
    private int tourism_time;
    private String fx_mode;
    /**
     * An int with no range check: negative values and duplicates across beans are stored as given.
     */
    private int sort;
    private int is_show_list;
    private int is_show_tickets;
    private int agreement_status;
    private String agreement_name;
    private String agreement_con;
    private int is_real_name;
    private String real_name_reminder;

    private String image;
    private String stateString;
    /**
     * The prices are Strings, so sorting or comparing them as text is not numeric. For example,
     * "10" compares below "9" because '1' comes before '9'. Parse them before doing arithmetic or
     * ordering.
     */
    private String maxprice;
    private String minprice;
    private String fx_price;
    private String prompt;
    /**
     * Defaults to 0 when unset, the same value a real zero count would have.
     */
    private int able_ticket_num;
    private int imagecount;
    /**
     * Each list stays null until its setter is called, so code that loops over one must handle
     * null as well as an empty list.
     */
    private List<ScenicextBean> scenicext;
    private List<TicketTypeBean> ticket_type;
    private List<TicketTypeContentBean> ticket_type_content;

    /**
     * Builds one line of the form SpotTicketDetailsBean{id='..', scenic_type_id='..', ...}. Most
     * String fields are wrapped in single quotes; star, maxprice, minprice, the ints and
     * enable_cancel are printed bare. The lists print through List.toString, which calls toString
     * on each element. A null String inside quotes prints as name='null', so the output cannot
     * tell null from the literal text null. is_real_name and real_name_reminder are not part of
     * the string.
     */
    @Override
    public String toString() {
        return "SpotTicketDetailsBean{" +
                "id='" + id + '\'' +
                ", scenic_type_id='" + scenic_type_id + '\'' +
                ", name='" + name + '\'' +
                ", intro='" + intro + '\'' +
                ", address='" + address + '\'' +
                ", telephone='" + telephone + '\'' +
                ", open_time='" + open_time + '\'' +
                ", write_off_type=" + write_off_type +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time=" + update_time +
                ", create_admin_id='" + create_admin_id + '\'' +
                ", update_admin_id='" + update_admin_id + '\'' +
                ", enable_scenic=" + enable_scenic +
                ", state=" + state +
                ", enable_cancel=" + enable_cancel +
                ", enable_refund=" + enable_refund +
                ", single_refund=" + single_refund +
                ", refund_time=" + refund_time +
                ", ticket_place='" + ticket_place + '\'' +
                ", ticket_contact='" + ticket_contact + '\'' +
                ", is_reservation=" + is_reservation +
                ", expiry_date=" + expiry_date +
                ", deadline='" + deadline + '\'' +
                ", star=" + star +
                ", tag='" + tag + '\'' +
                ", company='" + company + '\'' +
                ", fx_type=" + fx_type +
                ", is_invoices=" + is_invoices +
                ", video_url='" + video_url + '\'' +
                ", is_distribution=" + is_distribution +
                ", api_provider='" + api_provider + '\'' +
                ", insurance_id='" + insurance_id + '\'' +
                ", is_allowance=" + is_allowance +
                ", tourism_type=" + tourism_type +
                ", tourism_time=" + tourism_time +
                ", fx_mode='" + fx_mode + '\'' +
                ", sort=" + sort +
                ", is_show_list=" + is_show_list +
                ", is_show_tickets=" + is_show_tickets +
                ", agreement_status=" + agreement_status +
                ", agreement_name='" + agreement_name + '\'' +
                ", agreement_con='" + agreement_con + '\'' +
                ", image='" + image + '\'' +
                ", stateString='" + stateString + '\'' +
                ", maxprice=" + maxprice +
                ", minprice=" + minprice +
                ", fx_price='" + fx_price + '\'' +
                ", prompt='" + prompt + '\'' +
                ", able_ticket_num=" + able_ticket_num +
                ", imagecount=" + imagecount +
                ", scenicext=" + scenicext +
                ", ticket_type=" + ticket_type +
                ", ticket_type_content=" + ticket_type_content +
                '}';
    }

    /**
     * Returns the stored int exactly as set, or 0 if setIs_real_name was never called.
     */
    public int getIs_real_name() {
        return is_real_name;
    }

    public void setIs_real_name(int is_real_name) {
        this.is_real_name = is_real_name;
    }

    /**
     * Returns the stored reference, or null if it was never set.
     */
    public String getReal_name_reminder() {
        return real_name_reminder;
    }

    public void setReal_name_reminder(String real_name_reminder) {
        this.real_name_reminder = real_name_reminder;
    }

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

    /**
     * Unlike getCreate_time, this returns an int, so callers get 0 rather than null when the value
     * is absent.
     */
    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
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

    /**
     * Returns the same object that was stored, with no copy or conversion. Callers must check its
     * type before using it.
     */
    public Object getEnable_cancel() {
        return enable_cancel;
    }

    /**
     * Accepts any object, including null, and replaces the previous value with no type check.
     */
    public void setEnable_cancel(Object enable_cancel) {
        this.enable_cancel = enable_cancel;
    }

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

    public int getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(int refund_time) {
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

    /**
     * The star value comes back as raw text. Any numeric rating must be parsed by the caller.
     */
    public String getStar() {
        return star;
    }

    public void setStar(String star) {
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

    public int getTourism_time() {
        return tourism_time;
    }

    public void setTourism_time(int tourism_time) {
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

    public void setAgreement_con(String agreement_con) {
        this.agreement_con = agreement_con;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStateString() {
        return stateString;
    }

    public void setStateString(String stateString) {
        this.stateString = stateString;
    }

    /**
     * Returns the price text as stored. Callers that need a number must parse it themselves and
     * handle null or blank text.
     */
    public String getMaxprice() {
        return maxprice;
    }

    public void setMaxprice(String maxprice) {
        this.maxprice = maxprice;
    }

    public String getMinprice() {
        return minprice;
    }

    public void setMinprice(String minprice) {
        this.minprice = minprice;
    }

    public String getFx_price() {
        return fx_price;
    }

    public void setFx_price(String fx_price) {
        this.fx_price = fx_price;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public int getAble_ticket_num() {
        return able_ticket_num;
    }

    public void setAble_ticket_num(int able_ticket_num) {
        this.able_ticket_num = able_ticket_num;
    }

    public int getImagecount() {
        return imagecount;
    }

    public void setImagecount(int imagecount) {
        this.imagecount = imagecount;
    }

    /**
     * Returns the bean's own list reference, so adding or removing elements through the result
     * changes this bean's contents.
     */
    public List<ScenicextBean> getScenicext() {
        return scenicext;
    }

    /**
     * Stores the given list reference without copying it, so later changes the caller makes to
     * that list show through this bean.
     */
    public void setScenicext(List<ScenicextBean> scenicext) {
        this.scenicext = scenicext;
    }

    /**
     * Same sharing rule as getScenicext: the caller receives the live list, not a copy.
     */
    public List<TicketTypeBean> getTicket_type() {
        return ticket_type;
    }

    public void setTicket_type(List<TicketTypeBean> ticket_type) {
        this.ticket_type = ticket_type;
    }

    public List<TicketTypeContentBean> getTicket_type_content() {
        return ticket_type_content;
    }

    /**
     * Stores the reference directly, so passing null clears the list, and sharing one list between
     * beans makes them see each other's changes.
     */
    public void setTicket_type_content(List<TicketTypeContentBean> ticket_type_content) {
        this.ticket_type_content = ticket_type_content;
    }
}
