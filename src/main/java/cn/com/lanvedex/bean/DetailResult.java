package cn.com.lanvedex.bean;

/**
 * One order's commission ("distribution/commission_details"), as DetailPrenster parses it; its callers read no field.
 */
public class DetailResult extends Result {
}
