package cn.com.lanvedex.bean;

/** Answer of the older hotel home's recommendation request; its callers read nothing beyond Result. */
public class HotelWisdomResult extends Result {
}
