/*
 * Holds one record of flat, snake_case fields of String, int, Object and List<String> type, with a
 * get and set pair for each field and a toString that prints every field in declaration order. The
 * accessors only read or write their own field, so nothing is validated, converted or
 * cross-checked, and fields can be set in any order or not at all. Unset numeric fields read back
 * as 0 and unset reference fields as null, so a caller cannot tell them apart from values
 * explicitly set to 0 or null. The class is Serializable, so an instance can go through Java
 * object serialization as long as the values it holds at that time are serializable too.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declaring Serializable makes every non-transient field part of the serialized form. The Object
 * fields and the List are checked only when written, so a non-serializable value in delete_time,
 * create_admin_id, update_admin_id or chil_ids makes ObjectOutputStream throw
 * NotSerializableException. With no serialVersionUID declared, the runtime computes one from the
 * class shape, so adding, removing or retyping a field changes it and older serialized instances
 * no longer read back.
 */
public class TicketTypeOneBean implements Serializable {

    /**
     * id is a String, so any text is accepted. equals and hashCode are not overridden, so two
     * beans with the same id compare only by identity.
     */
    private String id;
    private String scenic_id;
    private String name;
    /**
     * The four price fields are kept as text. This class does no parsing or arithmetic on them, so
     * a caller that compares or sums them must parse them first, and a non-numeric string is
     * stored and printed unchanged.
     */
    private String old_price;
    private String price;
    private String partner_price;
    private String cost_price;
    /**
     * These int fields default to 0 and accept any int, including negatives. Nothing here limits
     * them to flag values, so a field such as enable or available holding 2 is kept as is.
     */
    private int period_day;
    private int enable_discount;
    private int available;
    private int enable;
    /**
     * create_time and update_time are plain int values, limited to the int range (at most
     * 2147483647). delete_time, by contrast, is an Object and may hold null or a value of any
     * type.
     */
    private int create_time;
    private Object delete_time;
    private int update_time;
    /**
     * Object-typed fields carry no type information here. toString prints them through their own
     * toString, and a caller reading them must check the runtime type before casting.
     */
    private Object create_admin_id;
    private Object update_admin_id;
    private int listorder;
    private int fx_type;
    private int fx_rate;
    /**
     * fx_money is a String while the rate and amount fields around it are ints, so the two cannot
     * be combined without converting one side first.
     */
    private String fx_money;
    private int expiry_date;
    private int tax_rate;
    private int fifty_fx_money;
    private int hundred_fx_money;
    private int thousand_fx_money;
    private int enable_refund;
    private int refund_single;
    private int refund_type;
    private int refund_rate;
    /**
     * refund_money is text while refund_rate is an int, so the same conversion applies before
     * either is used with the other.
     */
    private String refund_money;
    private String area;
    private String priceid;
    private String api_ticket_id;
    /**
     * child_ticket_ids is a single String while chil_ids is a List. Neither setter touches the
     * other field, so updating one leaves the other as it was and the two can disagree.
     */
    private String child_ticket_ids;
    private int show_content;
    private String content;
    private int api_provider;
    /**
     * In these groups the status and exchange fields are Strings while the counts and expiries
     * beside them are ints. Each is stored independently, with no rule here tying a count to its
     * status.
     */
    private String cumulate_rebate_status;
    private String cumulate_rebate_exchange;
    private int cumulate_num;
    private int cumulate_rebate_num;
    private int cumulate_rebate_expiry;
    private int cumulate_limitnum;
    private String o_cumulate_rebate_status;
    private String o_cumulate_rebate_exchange;
    private int o_cumulate_num;
    private int o_cumulate_rebate_num;
    private int o_cumulate_rebate_expiry;
    private int o_manfan_num;
    private int o_manfan_rebate_num;
    private int o_manfan_rebate_expiry;
    private int o_manfan_integral_need_num;
    private int o_manfan_integral_num;
    private int o_manfan_integral_expiry;
    private String integral_exchange;
    /**
     * chil_ids is the only collection field and starts as null, so code that reads it before
     * setChil_ids has been called must handle null before iterating.
     */
    private List<String> chil_ids;

    @Override
    public String toString() {
        // Every field, content included, is printed in full, so the result grows with the length
        // of content and the size of chil_ids. This list must be kept in step by hand when fields
        // are added or renamed.
        return "TicketTypeOneBean{" +
                "id='" + id + '\'' +
                ", scenic_id='" + scenic_id + '\'' +
                ", name='" + name + '\'' +
                ", old_price='" + old_price + '\'' +
                ", price='" + price + '\'' +
                ", partner_price='" + partner_price + '\'' +
                ", cost_price='" + cost_price + '\'' +
                ", period_day=" + period_day +
                ", enable_discount=" + enable_discount +
                ", available=" + available +
                ", enable=" + enable +
                ", create_time=" + create_time +
                ", delete_time=" + delete_time +
                ", update_time=" + update_time +
                ", create_admin_id=" + create_admin_id +
                ", update_admin_id=" + update_admin_id +
                ", listorder=" + listorder +
                ", fx_type=" + fx_type +
                ", fx_rate=" + fx_rate +
                ", fx_money='" + fx_money + '\'' +
                ", expiry_date=" + expiry_date +
                ", tax_rate=" + tax_rate +
                ", fifty_fx_money=" + fifty_fx_money +
                ", hundred_fx_money=" + hundred_fx_money +
                ", thousand_fx_money=" + thousand_fx_money +
                ", enable_refund=" + enable_refund +
                ", refund_single=" + refund_single +
                ", refund_type=" + refund_type +
                ", refund_rate=" + refund_rate +
                ", refund_money='" + refund_money + '\'' +
                ", area='" + area + '\'' +
                ", priceid='" + priceid + '\'' +
                ", api_ticket_id='" + api_ticket_id + '\'' +
                ", child_ticket_ids='" + child_ticket_ids + '\'' +
                ", show_content=" + show_content +
                ", content='" + content + '\'' +
                ", api_provider=" + api_provider +
                ", cumulate_rebate_status='" + cumulate_rebate_status + '\'' +
                ", cumulate_rebate_exchange='" + cumulate_rebate_exchange + '\'' +
                ", cumulate_num=" + cumulate_num +
                ", cumulate_rebate_num=" + cumulate_rebate_num +
                ", cumulate_rebate_expiry=" + cumulate_rebate_expiry +
                ", cumulate_limitnum=" + cumulate_limitnum +
                ", o_cumulate_rebate_status='" + o_cumulate_rebate_status + '\'' +
                ", o_cumulate_rebate_exchange='" + o_cumulate_rebate_exchange + '\'' +
                ", o_cumulate_num=" + o_cumulate_num +
                ", o_cumulate_rebate_num=" + o_cumulate_rebate_num +
                ", o_cumulate_rebate_expiry=" + o_cumulate_rebate_expiry +
                ", o_manfan_num=" + o_manfan_num +
                ", o_manfan_rebate_num=" + o_manfan_rebate_num +
                ", o_manfan_rebate_expiry=" + o_manfan_rebate_expiry +
                ", o_manfan_integral_need_num=" + o_manfan_integral_need_num +
                ", o_manfan_integral_num=" + o_manfan_integral_num +
                ", o_manfan_integral_expiry=" + o_manfan_integral_expiry +
                ", integral_exchange='" + integral_exchange + '\'' +
                ", chil_ids=" + chil_ids +
                '}';
    }

    /**
     * Accessor names follow the JavaBeans pattern, so a tool that maps by bean properties sees
     * getScenic_id as the property scenic_id and getO_cumulate_num as o_cumulate_num. Renaming an
     * accessor changes the property name such a tool reads or writes.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOld_price() {
        return old_price;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPartner_price() {
        return partner_price;
    }

    public void setPartner_price(String partner_price) {
        this.partner_price = partner_price;
    }

    public String getCost_price() {
        return cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public int getPeriod_day() {
        return period_day;
    }

    public void setPeriod_day(int period_day) {
        this.period_day = period_day;
    }

    public int getEnable_discount() {
        return enable_discount;
    }

    public void setEnable_discount(int enable_discount) {
        this.enable_discount = enable_discount;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    /**
     * Returns whatever object was last stored, or null if none was. Any cast is left to the
     * caller.
     */
    public Object getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(Object delete_time) {
        this.delete_time = delete_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public Object getCreate_admin_id() {
        return create_admin_id;
    }

    public void setCreate_admin_id(Object create_admin_id) {
        this.create_admin_id = create_admin_id;
    }

    public Object getUpdate_admin_id() {
        return update_admin_id;
    }

    public void setUpdate_admin_id(Object update_admin_id) {
        this.update_admin_id = update_admin_id;
    }

    public int getListorder() {
        return listorder;
    }

    public void setListorder(int listorder) {
        this.listorder = listorder;
    }

    public int getFx_type() {
        return fx_type;
    }

    public void setFx_type(int fx_type) {
        this.fx_type = fx_type;
    }

    public int getFx_rate() {
        return fx_rate;
    }

    public void setFx_rate(int fx_rate) {
        this.fx_rate = fx_rate;
    }

    public String getFx_money() {
        return fx_money;
    }

    public void setFx_money(String fx_money) {
        this.fx_money = fx_money;
    }

    public int getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(int expiry_date) {
        this.expiry_date = expiry_date;
    }

    public int getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(int tax_rate) {
        this.tax_rate = tax_rate;
    }

    public int getFifty_fx_money() {
        return fifty_fx_money;
    }

    public void setFifty_fx_money(int fifty_fx_money) {
        this.fifty_fx_money = fifty_fx_money;
    }

    public int getHundred_fx_money() {
        return hundred_fx_money;
    }

    public void setHundred_fx_money(int hundred_fx_money) {
        this.hundred_fx_money = hundred_fx_money;
    }

    public int getThousand_fx_money() {
        return thousand_fx_money;
    }

    public void setThousand_fx_money(int thousand_fx_money) {
        this.thousand_fx_money = thousand_fx_money;
    }

    public int getEnable_refund() {
        return enable_refund;
    }

    public void setEnable_refund(int enable_refund) {
        this.enable_refund = enable_refund;
    }

    public int getRefund_single() {
        return refund_single;
    }

    public void setRefund_single(int refund_single) {
        this.refund_single = refund_single;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public int getRefund_rate() {
        return refund_rate;
    }

    public void setRefund_rate(int refund_rate) {
        this.refund_rate = refund_rate;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPriceid() {
        return priceid;
    }

    public void setPriceid(String priceid) {
        this.priceid = priceid;
    }

    public String getApi_ticket_id() {
        return api_ticket_id;
    }

    public void setApi_ticket_id(String api_ticket_id) {
        this.api_ticket_id = api_ticket_id;
    }

    /**
     * Returns the raw String as stored. It is not split, and it is not derived from chil_ids.
     */
    public String getChild_ticket_ids() {
        return child_ticket_ids;
    }

    public void setChild_ticket_ids(String child_ticket_ids) {
        this.child_ticket_ids = child_ticket_ids;
    }

    public int getShow_content() {
        return show_content;
    }

    public void setShow_content(int show_content) {
        this.show_content = show_content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getApi_provider() {
        return api_provider;
    }

    public void setApi_provider(int api_provider) {
        this.api_provider = api_provider;
    }

    public String getCumulate_rebate_status() {
        return cumulate_rebate_status;
    }

    public void setCumulate_rebate_status(String cumulate_rebate_status) {
        this.cumulate_rebate_status = cumulate_rebate_status;
    }

    public String getCumulate_rebate_exchange() {
        return cumulate_rebate_exchange;
    }

    public void setCumulate_rebate_exchange(String cumulate_rebate_exchange) {
        this.cumulate_rebate_exchange = cumulate_rebate_exchange;
    }

    public int getCumulate_num() {
        return cumulate_num;
    }

    public void setCumulate_num(int cumulate_num) {
        this.cumulate_num = cumulate_num;
    }

    public int getCumulate_rebate_num() {
        return cumulate_rebate_num;
    }

    public void setCumulate_rebate_num(int cumulate_rebate_num) {
        this.cumulate_rebate_num = cumulate_rebate_num;
    }

    public int getCumulate_rebate_expiry() {
        return cumulate_rebate_expiry;
    }

    public void setCumulate_rebate_expiry(int cumulate_rebate_expiry) {
        this.cumulate_rebate_expiry = cumulate_rebate_expiry;
    }

    public int getCumulate_limitnum() {
        return cumulate_limitnum;
    }

    public void setCumulate_limitnum(int cumulate_limitnum) {
        this.cumulate_limitnum = cumulate_limitnum;
    }

    public String getO_cumulate_rebate_status() {
        return o_cumulate_rebate_status;
    }

    public void setO_cumulate_rebate_status(String o_cumulate_rebate_status) {
        this.o_cumulate_rebate_status = o_cumulate_rebate_status;
    }

    public String getO_cumulate_rebate_exchange() {
        return o_cumulate_rebate_exchange;
    }

    public void setO_cumulate_rebate_exchange(String o_cumulate_rebate_exchange) {
        this.o_cumulate_rebate_exchange = o_cumulate_rebate_exchange;
    }

    public int getO_cumulate_num() {
        return o_cumulate_num;
    }

    public void setO_cumulate_num(int o_cumulate_num) {
        this.o_cumulate_num = o_cumulate_num;
    }

    public int getO_cumulate_rebate_num() {
        return o_cumulate_rebate_num;
    }

    public void setO_cumulate_rebate_num(int o_cumulate_rebate_num) {
        this.o_cumulate_rebate_num = o_cumulate_rebate_num;
    }

    public int getO_cumulate_rebate_expiry() {
        return o_cumulate_rebate_expiry;
    }

    public void setO_cumulate_rebate_expiry(int o_cumulate_rebate_expiry) {
        this.o_cumulate_rebate_expiry = o_cumulate_rebate_expiry;
    }

    public int getO_manfan_num() {
        return o_manfan_num;
    }

    public void setO_manfan_num(int o_manfan_num) {
        this.o_manfan_num = o_manfan_num;
    }

    public int getO_manfan_rebate_num() {
        return o_manfan_rebate_num;
    }

    public void setO_manfan_rebate_num(int o_manfan_rebate_num) {
        this.o_manfan_rebate_num = o_manfan_rebate_num;
    }

    public int getO_manfan_rebate_expiry() {
        return o_manfan_rebate_expiry;
    }

    public void setO_manfan_rebate_expiry(int o_manfan_rebate_expiry) {
        this.o_manfan_rebate_expiry = o_manfan_rebate_expiry;
    }

    public int getO_manfan_integral_need_num() {
        return o_manfan_integral_need_num;
    }

    public void setO_manfan_integral_need_num(int o_manfan_integral_need_num) {
        this.o_manfan_integral_need_num = o_manfan_integral_need_num;
    }

    public int getO_manfan_integral_num() {
        return o_manfan_integral_num;
    }

    public void setO_manfan_integral_num(int o_manfan_integral_num) {
        this.o_manfan_integral_num = o_manfan_integral_num;
    }

    public int getO_manfan_integral_expiry() {
        return o_manfan_integral_expiry;
    }

    public void setO_manfan_integral_expiry(int o_manfan_integral_expiry) {
        this.o_manfan_integral_expiry = o_manfan_integral_expiry;
    }

    public String getIntegral_exchange() {
        return integral_exchange;
    }

    public void setIntegral_exchange(String integral_exchange) {
        this.integral_exchange = integral_exchange;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the
     * returned list changes this bean's state and what toString prints.
     */
    public List<String> getChil_ids() {
        return chil_ids;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up in this bean. Passing null clears the field.
     */
    public void setChil_ids(List<String> chil_ids) {
        this.chil_ids = chil_ids;
    }
}
