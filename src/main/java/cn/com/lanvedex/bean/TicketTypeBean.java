/*
 * Holds one ticket type's record as a mutable bean: prices, commission and tax settings, refund
 * rules, audit times, provider links and several purchase rebate and points rules. Every field is
 * a String that starts as null. Numbers, flags and times therefore go in and come out as unparsed
 * text, and any conversion or range check happens in the calling code. Each setter writes only its
 * own field, and the matching getter returns that value unchanged, so the accessors may be called
 * in any order. toString renders each field on one line for logs, and the class is Serializable so
 * instances can pass through Java serialization.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/**
 * [门票类型]
 */
public class TicketTypeBean implements Serializable {
    //ID
    private String id;
    //景点ID
    private String scenic_id;
    //门票名称
    private String name;
    //原价
    private String old_price;
    //门市价
    private String price;
    //分销商底价
    private String partner_price;
    //成本价
    private String cost_price;
    //有效期天数
    private String period_day;
    //是否启用优惠
    private String enable_discount;
    //是否可用
    private String available;
    //是否启用
    private String enable;
    //创建时间
    private String create_time;
    //删除时间
    private String delete_time;
    //更新时间
    private String update_time;
    //创建人
    private String create_admin_id;
    //更新人
    private String update_admin_id;
    //排序
    private String listorder;
    //佣金方式
    private String fx_type;
    //佣金比率
    private String fx_rate;
    //佣金金额
    private String fx_money;
    //有效日期
    private String expiry_date;
    //税率
    private String tax_rate;
    //50元票佣金
    private String fifty_fx_money;
    //100元票佣金
    private String hundred_fx_money;
    //1000元票佣金
    private String thousand_fx_money;
    //是否可退
    private String enable_refund;
    //是否随时退
    private String refund_single;
    //退票类型
    private String refund_type;
    //退票比率
    private String refund_rate;
    //退票金额
    private String refund_money;
    //属地编码
    private String area;
    /**
     * Carries no label and no rule in this class. Like its neighbours it is plain text that stays
     * null until setPriceid is called, and toString prints it as priceid= without quotes.
     */
    private String priceid;
    //接口方门票ID
    private String api_ticket_id;
    //子票IDS
    private String child_ticket_ids;
    //是否显示内容
    private String show_content;
    //内容
    private String content;
    //供应商
    private String api_provider;
    //(个人购买-累积返现)规则开关 0不是 1是
    private String cumulate_rebate_status;
    //(个人购买-累积返现)兑换点数
    private String cumulate_rebate_exchange;
    //(个人购买-累积返现)赠送个数
    private String cumulate_num;
    //(个人购买-累积返现)返现点数
    private String cumulate_rebate_num;
    //(个人购买-累积返现)有效天数
    private String cumulate_rebate_expiry;
    //(个人购买-累积返现)限制数量
    private String cumulate_limitnum;
    //(个人购买-继续加价)规则开关 0不是 1是
    private String o_cumulate_rebate_status;
    //(个人购买-继续加价)兑换点数
    private String o_cumulate_rebate_exchange;
    //(个人购买-继续加价)赠送个数
    private String o_cumulate_num;
    //(个人购买-继续加价)返现点数
    private String o_cumulate_rebate_num;
    //(个人购买-继续加价)有效天数
    private String o_cumulate_rebate_expiry;
    //(个人购买-满返)赠送个数
    private String o_manfan_num;
    //(个人购买-满返)返现点数
    private String o_manfan_rebate_num;
    //(个人购买-满返)有效天数
    private String o_manfan_rebate_expiry;
    //(个人购买-满返积分)所需购买个数
    private String o_manfan_integral_need_num;
    //(个人购买-满返积分)赠送积分数量
    private String o_manfan_integral_num;
    //(个人购买-满返积分)有效天数
    private String o_manfan_integral_expiry;
    //(个人购买)积分兑换规则
    private String integral_exchange;

    /**
     * Overrides Object.toString so that logs and debuggers show field values instead of a hash
     * code. It only reads fields and never changes the bean.
     */
    @Override
    public String toString() {
        // Concatenates each field in declaration order as name=value. Fields written with '\''
        // around them get single quotes and the others are bare, so a null shows as 'null' in one
        // case and as null in the other. For example, id "7" with period_day unset gives id='7', …
        // period_day=null. The content field is included whole, so the result can be as long as
        // that text.
        return "TicketTypeBeanimplements{" +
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
                ", area=" + area +
                ", priceid=" + priceid +
                ", api_ticket_id='" + api_ticket_id + '\'' +
                ", child_ticket_ids=" + child_ticket_ids +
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
                '}';
    }

    /**
     * Returns the stored reference as it is. A fresh bean gives null here, since nothing assigns a
     * default.
     */
    public String getId() {
        return id;
    }

    /**
     * Stores the argument with no trimming, format check or null check. An empty string, null or
     * non-numeric text is kept as given and only causes trouble later, where a caller parses it.
     */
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

    /**
     * Prices come back as text such as "12.50", and the bean does no parsing or rounding. A caller
     * comparing price with partner_price or cost_price has to convert both values first, and a
     * null or malformed value reaches that conversion unchanged.
     */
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

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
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
     * fx_type, fx_rate and fx_money are independent fields. Nothing here picks between the rate
     * and the amount based on fx_type, so that choice lies with whoever reads them.
     */
    public String getFx_rate() {
        return fx_rate;
    }

    public void setFx_rate(String fx_rate) {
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

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    /**
     * The three fixed commission fields for 50, 100 and 1000 yuan tickets are stored separately
     * from fx_money, and no getter derives one of them from another.
     */
    public String getFifty_fx_money() {
        return fifty_fx_money;
    }

    public void setFifty_fx_money(String fifty_fx_money) {
        this.fifty_fx_money = fifty_fx_money;
    }

    public String getHundred_fx_money() {
        return hundred_fx_money;
    }

    public void setHundred_fx_money(String hundred_fx_money) {
        this.hundred_fx_money = hundred_fx_money;
    }

    public String getThousand_fx_money() {
        return thousand_fx_money;
    }

    public void setThousand_fx_money(String thousand_fx_money) {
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

    /**
     * Returns the refund rate whatever enable_refund or refund_type holds. Any gating by those
     * flags happens in the callers, not in this bean.
     */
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

    public String getChild_ticket_ids() {
        return child_ticket_ids;
    }

    /**
     * Holds the child ticket IDs as one string and stores it whole. This class splits nothing, so
     * the separator format is whatever the caller writes.
     */
    public void setChild_ticket_ids(String child_ticket_ids) {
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

    /**
     * Accepts text of any length, including null. toString embeds this value whole inside single
     * quotes.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getApi_provider() {
        return api_provider;
    }

    public void setApi_provider(String api_provider) {
        this.api_provider = api_provider;
    }

    /**
     * Returns whatever text was set, or null if it was never set. Nothing here restricts the
     * switch to the 0 and 1 named in its label.
     */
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

    /**
     * Only the cumulate group has a limit field; the o_cumulate group below has no counterpart to
     * it.
     */
    public String getCumulate_limitnum() {
        return cumulate_limitnum;
    }

    public void setCumulate_limitnum(String cumulate_limitnum) {
        this.cumulate_limitnum = cumulate_limitnum;
    }

    /**
     * The o_cumulate fields repeat the cumulate rule's status, exchange, count, points and expiry
     * as a second, separate set. Setting one group never changes the other.
     */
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

    /**
     * Per its label, this is the purchase count tied to the points reward in
     * o_manfan_integral_num. Both values are text, and the bean never compares them.
     */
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

    /**
     * Last setter. Like the rest it only assigns, so a bean filled field by field is complete only
     * once every setter its users rely on has run.
     */
    public void setIntegral_exchange(String integral_exchange) {
        this.integral_exchange = integral_exchange;
    }
}
