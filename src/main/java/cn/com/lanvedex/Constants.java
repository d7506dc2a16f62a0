/*
 * Holds app-wide key names, tab labels and mutable static state that screens read and write
 * directly instead of passing values through intents. Most fields are non-final, so any class can
 * reassign them, and what they hold lasts only as long as the process does.
 */
package cn.com.lanvedex;

import cn.com.lanvedex.bean.InsureInfoLocaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 常量
 * */
public class Constants  {

    /**
     * Each of these values equals its own field name, so the fields act as lookup keys rather than
     * holding the timestamps or histories themselves.
     */
    public static String ACCESS_TOKEN_TIME = "ACCESS_TOKEN_TIME";//最后一次获取客户token的时间戳
    public static String USER_TOKEN_TIME = "USER_TOKEN_TIME";//最后一次获取用户token的时间戳
    public static String HOME_SEARCH_HISTORY = "HOME_SEARCH_HISTORY";//首页搜索历史key
    public static String MALL_SEARCH_HISTORY = "MALL_SEARCH_HISTORY";//同城商城搜索历史key

    public static String GROUP_SEARCH_HISTORY = "GROUP_SEARCH_HISTORY";//拼团搜索历史

    public static String USER_NAME = "USER_NAME";//用户名(客服)
    public static String USER_ICON = "USER_ICON";//用户头像(客服)
    public static String USER_PHONE = "USER_PHONE";//用户手机号(客服)

    /**
     * Unlike the keys above, these start as empty strings and are plain mutable holders, so their
     * value is whatever another screen last assigned.
     */
    public static String MALL_ADDRESS_ID = "";//保存到地址id(商城)
    public static String TICKET_COUPON_ID = "";//彩票保存到购物券券id
    public static String QUESTION_TAG_ID = "";//保存到提问标签id
    public static String QUESTION_TAG_NAME = "";//保存到提问标签名

    public static String SELLER_TOKEN = "SELLER_TOKEN";//商家token
    public static String CLIENT_TOKEN = "CLIENT_TOKEN";//客户token

    public static String SEARCH_HISTORY = "SEARCH_HISTORY";//同城搜索历史

    /**
     * The array references are final, but their elements can still be reassigned.
     */
    public static final String[] messageTabs = new String[]{"通知信息", "系统信息"};
    public static final String[] couponTabs = new String[]{"全部", "未使用", "已使用", "已过期"};
    public static final String[] questionTabs = new String[]{"我的提问", "我的回答"};

    public static String AoiName;//aoi名称
    public static double Longitude;//经度
    public static double Latitude;//纬度
    public static int CONTROL  = 0;//退出判断标识
    public static String RUNORDER;//跑腿订单
    public static String TACKORDER;//寄存订单
    public static int STATUS;//跑腿寄存判断标识
    public static String cityName;
    /**
     * One shared, unsynchronized ArrayList, so entries added on one screen stay visible to every
     * other screen until something removes them.
     */
    public static List<InsureInfoLocaBean> saveList = new ArrayList<>();//保存跑腿连续寄存的保存记录
    public static String WXAppId="WX_APP_ID_PLACEHOLDER";//微信appid
    public static String WXFXMiniProgram="WX_MINI_PROGRAM_ID_PLACEHOLDER";//微信分销原始id
    /**
     * The value ends with "userToken=", so a caller appends the token directly to get the full
     * mini-program path.
     */
    public static String WX_FX_PATH="pages/public/index/index?userToken=";//微信小程序跳转地址
    public static String WX_WAIMAI_PATH="pages/waimai/index/index";//外卖微信小程序跳转
    public static String WX_RUNNING_PATH="pages/running/home/home";//跑腿微信小程序跳转
    public static String WX_GROUP_PATH="pages/group/index/index";//拼团微信小程序跳转
    public static String WX_LANVEDEX_ID="WX_MINI_PROGRAM_ID_PLACEHOLDER_2";//微信小程序跳转原始id
    /**
     * Starts at -1, unlike the other int flags here, which start at 0.
     */
    public static int paytype = -1;//支付方式
    public static String userToken;//主账号token
}
