/*
 * Holds one ticket-type record as plain mutable state, read and written only through a getter and
 * setter per field, with no validation, conversion or cross-field logic anywhere. Most values,
 * including prices, counts, times and flags, are Strings. Rates and the fifty, hundred and
 * thousand fx_money amounts are double, enable is int, and several fields are typed only as
 * Object. A separate isSelect flag sits beside the record data with its own accessor pair.
 * toString renders every field, isSelect first, into a single line of text.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets instances go through Java object serialization, which writes
 * every non-transient field, isSelect included. That works only if the runtime values held in the
 * Object-typed fields and in chil_ids are themselves serializable; otherwise writing throws
 * NotSerializableException.
 */
public class TicketTypeContentBean implements Serializable {
  /**
   * Kept as a String; nothing here parses or checks it, so any value, including null, is accepted
   * and returned unchanged.
   */
  private String id;
  private String scenic_id;
  private String name;
  /**
   * The price fields from here through cost_price are Strings, so any arithmetic on them needs
   * parsing by the caller, and a null or non-numeric value shows up only there. For example,
   * Double.parseDouble("12.50") gives 12.5, but Double.parseDouble(null) throws
   * NullPointerException.
   */
  private String old_price;
  private String price;
  private String partner_price;
  private String cost_price;
  private String period_day;
  private String enable_discount;
  private String available;
  /**
   * The only int flag. Unlike the String flags such as available and enable_discount, an unset
   * value reads as 0 rather than null, so a caller cannot tell a missing value from an explicit 0.
   */
  private int enable;
  private String create_time;
  /**
   * Typed as Object, like create_admin_id, update_admin_id, area, priceid and child_ticket_ids.
   * Their getters return whatever was stored, so callers must check the runtime type before
   * casting.
   */
  private Object delete_time;
  private String update_time;
  private Object create_admin_id;
  private Object update_admin_id;
  /**
   * Held as a String, so sorting records by it compares text: "10" sorts before "9" unless the
   * caller parses it to a number first.
   */
  private String listorder;
  private String fx_type;
  /**
   * The double fields default to 0.0 when never set, so unset and zero look the same. fx_money
   * next to it is a String, so the two cannot be combined without parsing.
   */
  private double fx_rate;
  private String fx_money;
  private String expiry_date;
  private double tax_rate;
  private double fifty_fx_money;
  private double hundred_fx_money;
  private double thousand_fx_money;
  /**
   * The refund settings from here to refund_money are all Strings, even the rate and the amount,
   * so no numeric form or range is enforced on them here.
   */
  private String enable_refund;
  private String refund_single;
  private String refund_type;
  private String refund_rate;
  private String refund_money;
  private Object area;
  private Object priceid;
  private String api_ticket_id;
  /**
   * Kept apart from chil_ids below; the class never copies or converts between the two, so setting
   * one leaves the other as it was.
   */
  private Object child_ticket_ids;
  private String show_content;
  private String content;
  private String api_provider;
  /**
   * The cumulate, o_cumulate and o_manfan groups that follow are parallel sets of String fields.
   * The class keeps each field independent and never derives one from another, so keeping them
   * consistent is up to the caller.
   */
  private String cumulate_rebate_status;
  private String cumulate_rebate_exchange;
  private String cumulate_num;
  private String cumulate_rebate_num;
  private String cumulate_rebate_expiry;
  private String cumulate_limitnum;
  private String o_cumulate_rebate_status;
  private String o_cumulate_rebate_exchange;
  private String o_cumulate_num;
  private String o_cumulate_rebate_num;
  private String o_cumulate_rebate_expiry;
  private String o_manfan_num;
  private String o_manfan_rebate_num;
  private String o_manfan_rebate_expiry;
  private String o_manfan_integral_need_num;
  private String o_manfan_integral_num;
  private String o_manfan_integral_expiry;
  private String integral_exchange;
  /**
   * Holds the list reference exactly as given: setChil_ids stores it and getChil_ids returns it
   * with no copy. Changes made through either reference are therefore seen by the other and by
   * toString. It starts as null, not as an empty list.
   */
  private List<String> chil_ids;

  /**
   * Declared apart from the record fields. It starts false for each new instance and, since it is
   * not transient, it is written out when the object is serialized.
   */
  private boolean isSelect;
  /**
   * Under the JavaBeans naming rule, a boolean getter isSelect paired with setter setSelect
   * describes a property named select, not isSelect. Tools that go by accessor names see it under
   * that name.
   */
  public boolean isSelect() {
    return isSelect;
  }

  /**
   * Overwrites the flag with no other effect; within this class only toString reads it.
   */
  public void setSelect(boolean select) {
    isSelect = select;
  }
  /**
   * Every accessor from here on directly reads or writes one field with no checks, so setting a
   * field to null or to a malformed value is always accepted. A field rename needs its getter,
   * setter and toString label changed together.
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
  public String getPeriod_day() {
    return period_day;
  }
  public void setPeriod_day(String period_day) {
    this.period_day = period_day;
  }
  public String getEnable_discount() {
    return enable_discount;
  }
  public void setEnable_discount(String enable_discount) {
    this.enable_discount = enable_discount;
  }
  public String getAvailable() {
    return available;
  }
  public void setAvailable(String available) {
    this.available = available;
  }
  public int getEnable() {
    return enable;
  }
  public void setEnable(int enable) {
    this.enable = enable;
  }
  /**
   * Times are kept as plain Strings with no format enforced, so any ordering or comparison on them
   * is textual unless the caller parses them.
   */
  public String getCreate_time() {
    return create_time;
  }
  public void setCreate_time(String create_time) {
    this.create_time = create_time;
  }
  public Object getDelete_time() {
    return delete_time;
  }
  public void setDelete_time(Object delete_time) {
    this.delete_time = delete_time;
  }
  public String getUpdate_time() {
    return update_time;
  }
  public void setUpdate_time(String update_time) {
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
  public String getListorder() {
    return listorder;
  }
  public void setListorder(String listorder) {
    this.listorder = listorder;
  }
  public String getFx_type() {
    return fx_type;
  }
  public void setFx_type(String fx_type) {
    this.fx_type = fx_type;
  }
  /**
   * Returns the stored double as is; no rounding or range check is applied on either side of this
   * pair.
   */
  public double getFx_rate() {
    return fx_rate;
  }
  public void setFx_rate(double fx_rate) {
    this.fx_rate = fx_rate;
  }
  public String getFx_money() {
    return fx_money;
  }
  public void setFx_money(String fx_money) {
    this.fx_money = fx_money;
  }
  public String getExpiry_date() {
    return expiry_date;
  }
  public void setExpiry_date(String expiry_date) {
    this.expiry_date = expiry_date;
  }
  public double getTax_rate() {
    return tax_rate;
  }
  public void setTax_rate(double tax_rate) {
    this.tax_rate = tax_rate;
  }
  public double getFifty_fx_money() {
    return fifty_fx_money;
  }
  public void setFifty_fx_money(double fifty_fx_money) {
    this.fifty_fx_money = fifty_fx_money;
  }
  public double getHundred_fx_money() {
    return hundred_fx_money;
  }
  public void setHundred_fx_money(double hundred_fx_money) {
    this.hundred_fx_money = hundred_fx_money;
  }
  public double getThousand_fx_money() {
    return thousand_fx_money;
  }
  public void setThousand_fx_money(double thousand_fx_money) {
    this.thousand_fx_money = thousand_fx_money;
  }
  public String getEnable_refund() {
    return enable_refund;
  }
  public void setEnable_refund(String enable_refund) {
    this.enable_refund = enable_refund;
  }
  public String getRefund_single() {
    return refund_single;
  }
  public void setRefund_single(String refund_single) {
    this.refund_single = refund_single;
  }
  public String getRefund_type() {
    return refund_type;
  }
  public void setRefund_type(String refund_type) {
    this.refund_type = refund_type;
  }
  public String getRefund_rate() {
    return refund_rate;
  }
  public void setRefund_rate(String refund_rate) {
    this.refund_rate = refund_rate;
  }
  public String getRefund_money() {
    return refund_money;
  }
  public void setRefund_money(String refund_money) {
    this.refund_money = refund_money;
  }
  public Object getArea() {
    return area;
  }
  public void setArea(Object area) {
    this.area = area;
  }
  public Object getPriceid() {
    return priceid;
  }
  public void setPriceid(Object priceid) {
    this.priceid = priceid;
  }
  public String getApi_ticket_id() {
    return api_ticket_id;
  }
  public void setApi_ticket_id(String api_ticket_id) {
    this.api_ticket_id = api_ticket_id;
  }
  /**
   * Returns the stored Object unchanged. chil_ids is the typed List field, and nothing in this
   * class keeps the two in step.
   */
  public Object getChild_ticket_ids() {
    return child_ticket_ids;
  }
  public void setChild_ticket_ids(Object child_ticket_ids) {
    this.child_ticket_ids = child_ticket_ids;
  }
  public String getShow_content() {
    return show_content;
  }
  public void setShow_content(String show_content) {
    this.show_content = show_content;
  }
  public String getContent() {
    return content;
  }
  public void setContent(String content) {
    this.content = content;
  }
  public String getApi_provider() {
    return api_provider;
  }
  public void setApi_provider(String api_provider) {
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
  public String getCumulate_num() {
    return cumulate_num;
  }
  public void setCumulate_num(String cumulate_num) {
    this.cumulate_num = cumulate_num;
  }
  public String getCumulate_rebate_num() {
    return cumulate_rebate_num;
  }
  public void setCumulate_rebate_num(String cumulate_rebate_num) {
    this.cumulate_rebate_num = cumulate_rebate_num;
  }
  public String getCumulate_rebate_expiry() {
    return cumulate_rebate_expiry;
  }
  public void setCumulate_rebate_expiry(String cumulate_rebate_expiry) {
    this.cumulate_rebate_expiry = cumulate_rebate_expiry;
  }
  public String getCumulate_limitnum() {
    return cumulate_limitnum;
  }
  public void setCumulate_limitnum(String cumulate_limitnum) {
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
  public String getO_cumulate_num() {
    return o_cumulate_num;
  }
  public void setO_cumulate_num(String o_cumulate_num) {
    this.o_cumulate_num = o_cumulate_num;
  }
  public String getO_cumulate_rebate_num() {
    return o_cumulate_rebate_num;
  }
  public void setO_cumulate_rebate_num(String o_cumulate_rebate_num) {
    this.o_cumulate_rebate_num = o_cumulate_rebate_num;
  }
  public String getO_cumulate_rebate_expiry() {
    return o_cumulate_rebate_expiry;
  }
  public void setO_cumulate_rebate_expiry(String o_cumulate_rebate_expiry) {
    this.o_cumulate_rebate_expiry = o_cumulate_rebate_expiry;
  }
  public String getO_manfan_num() {
    return o_manfan_num;
  }
  public void setO_manfan_num(String o_manfan_num) {
    this.o_manfan_num = o_manfan_num;
  }
  public String getO_manfan_rebate_num() {
    return o_manfan_rebate_num;
  }
  public void setO_manfan_rebate_num(String o_manfan_rebate_num) {
    this.o_manfan_rebate_num = o_manfan_rebate_num;
  }
  public String getO_manfan_rebate_expiry() {
    return o_manfan_rebate_expiry;
  }
  public void setO_manfan_rebate_expiry(String o_manfan_rebate_expiry) {
    this.o_manfan_rebate_expiry = o_manfan_rebate_expiry;
  }
  public String getO_manfan_integral_need_num() {
    return o_manfan_integral_need_num;
  }
  public void setO_manfan_integral_need_num(String o_manfan_integral_need_num) {
    this.o_manfan_integral_need_num = o_manfan_integral_need_num;
  }
  public String getO_manfan_integral_num() {
    return o_manfan_integral_num;
  }
  public void setO_manfan_integral_num(String o_manfan_integral_num) {
    this.o_manfan_integral_num = o_manfan_integral_num;
  }
  public String getO_manfan_integral_expiry() {
    return o_manfan_integral_expiry;
  }
  public void setO_manfan_integral_expiry(String o_manfan_integral_expiry) {
    this.o_manfan_integral_expiry = o_manfan_integral_expiry;
  }
  public String getIntegral_exchange() {
    return integral_exchange;
  }
  public void setIntegral_exchange(String integral_exchange) {
    this.integral_exchange = integral_exchange;
  }
  public List<String> getChil_ids() {
    return chil_ids;
  }
  public void setChil_ids(List<String> chil_ids) {
    this.chil_ids = chil_ids;
  }

  /**
   * Builds the text by plain concatenation in declaration order, except that isSelect comes first.
   * String fields are wrapped in single quotes, so a null name prints as name='null'. enable is
   * also quoted although it is an int, giving enable='1'. Doubles, Object fields and chil_ids are
   * unquoted, and the list uses its own toString, as in chil_ids=[3, 7].
   */
  @Override
  public String toString() {
    // No escaping is done, so a value containing a quote or comma is copied into the text as is,
    // and content and show_content are included in full. Any field added to the class must be
    // added here by hand, or it will be missing from the output.
    return "TicketTypeContentBean{" +
            "isSelect=" + isSelect +
            ", id='" + id + '\'' +
            ", scenic_id='" + scenic_id + '\'' +
            ", name='" + name + '\'' +
            ", old_price='" + old_price + '\'' +
            ", price='" + price + '\'' +
            ", partner_price='" + partner_price + '\'' +
            ", cost_price='" + cost_price + '\'' +
            ", period_day='" + period_day + '\'' +
            ", enable_discount='" + enable_discount + '\'' +
            ", available='" + available + '\'' +
            ", enable='" + enable + '\'' +
            ", create_time='" + create_time + '\'' +
            ", delete_time=" + delete_time +
            ", update_time='" + update_time + '\'' +
            ", create_admin_id=" + create_admin_id +
            ", update_admin_id=" + update_admin_id +
            ", listorder='" + listorder + '\'' +
            ", fx_type='" + fx_type + '\'' +
            ", fx_rate=" + fx_rate +
            ", fx_money='" + fx_money + '\'' +
            ", expiry_date='" + expiry_date + '\'' +
            ", tax_rate=" + tax_rate +
            ", fifty_fx_money=" + fifty_fx_money +
            ", hundred_fx_money=" + hundred_fx_money +
            ", thousand_fx_money=" + thousand_fx_money +
            ", enable_refund='" + enable_refund + '\'' +
            ", refund_single='" + refund_single + '\'' +
            ", refund_type='" + refund_type + '\'' +
            ", refund_rate='" + refund_rate + '\'' +
            ", refund_money='" + refund_money + '\'' +
            ", area=" + area +
            ", priceid=" + priceid +
            ", api_ticket_id='" + api_ticket_id + '\'' +
            ", child_ticket_ids=" + child_ticket_ids +
            ", show_content='" + show_content + '\'' +
            ", content='" + content + '\'' +
            ", api_provider='" + api_provider + '\'' +
            ", cumulate_rebate_status='" + cumulate_rebate_status + '\'' +
            ", cumulate_rebate_exchange='" + cumulate_rebate_exchange + '\'' +
            ", cumulate_num='" + cumulate_num + '\'' +
            ", cumulate_rebate_num='" + cumulate_rebate_num + '\'' +
            ", cumulate_rebate_expiry='" + cumulate_rebate_expiry + '\'' +
            ", cumulate_limitnum='" + cumulate_limitnum + '\'' +
            ", o_cumulate_rebate_status='" + o_cumulate_rebate_status + '\'' +
            ", o_cumulate_rebate_exchange='" + o_cumulate_rebate_exchange + '\'' +
            ", o_cumulate_num='" + o_cumulate_num + '\'' +
            ", o_cumulate_rebate_num='" + o_cumulate_rebate_num + '\'' +
            ", o_cumulate_rebate_expiry='" + o_cumulate_rebate_expiry + '\'' +
            ", o_manfan_num='" + o_manfan_num + '\'' +
            ", o_manfan_rebate_num='" + o_manfan_rebate_num + '\'' +
            ", o_manfan_rebate_expiry='" + o_manfan_rebate_expiry + '\'' +
            ", o_manfan_integral_need_num='" + o_manfan_integral_need_num + '\'' +
            ", o_manfan_integral_num='" + o_manfan_integral_num + '\'' +
            ", o_manfan_integral_expiry='" + o_manfan_integral_expiry + '\'' +
            ", integral_exchange='" + integral_exchange + '\'' +
            ", chil_ids=" + chil_ids +
            '}';
  }
}
