package cn.com.lanvedex;

import cn.com.lanvedex.bean.UserInfo;

/**
 * Shared mutable state for the whole process: every field is static and most are non-final, so any
 * screen can overwrite a value another screen still reads.
 */
public class Constant {
    //常量访问
    //白天为true,晚上为false
    public static boolean ISFLAG = true;
    //景点详情
    public static int SCENERT_DETAIL = 1;
    //活动详情
    public static  int BUS_DETAIL=2;
    //酒店详情
    public static int HOTEL_DETAIL=3;
    //娱乐导览
    public static int GUIDE_DETAIL=4;
    //社交活动
    public static int ACTION_DETAIL=5;
    //表演演出
    public static int SHOW_DETAIL=6;
    //支付详情
    public static int PAY=7;
    //服务门店  App提货券支付成功跳转
    public static  int PAY_STORE=8;
    //分销支付详情
    public static int FXPAY_DETAILS=9;
    /**
     * The codes are not unique across groups: PAY_DETAILS and SCENERT_DETAIL both equal 1, so a
     * check on one of them also matches the other.
     */
    public static int CAR_DETAIL = 11;
  //支付
    public static int PAY_DETAILS = 1;

    //查询纬度  父运行
    public static double Latitude;
    //查询经度  父运行
    public static double Longitude;
    //风景类型
    public static int CONTROL;
    // 带参数景族详情
    public static String TACKORDER;
    // 带参数酒店详情
    public static String AoiName;

    //城市==================传外网
    public static  String cityName;

    /**
     * Written asynchronously by Stringurl.baseurl, so it stays null until that request's response
     * arrives.
     */
    public static String URL;
    //景族Or酒店
    public static int STATUS;
//前台刚进入后台
public static final int STATE_BACK_TO_FRONT = 1;

    //前台就要进入后台
    public static final int STATE_FRONT_TO_BACK = 2;

    //默认状态
    public static final int STATE_NORMAL = 0;

    //前台后台所有页面执行的状态
    public static int ORDER_STATE;

    //父运行
    public static  String RUNORDER;

//    经度=================分销商家
    public static  double jingdu;
    //    维度=================分销商家
    public static  double weidu;
    //最新评论
    public static String score;
    //金额
    public static String money;
    //微信为==============1，支付宝为==============2
    public static  int WEIXINCODE=-1;
    /** 客服Id***/
    public static final String KE_FU_ID="KEFU154025446397002";

    //订单号===================支付
    public static String orderCode;
    //分销商ID====================支付
    public static String orderId;
    //====================用户默认收货地址ID
    public static String address_id;
    //====================用户纳税人编号（增值税专用发票，不能为空）
    public static String taxpayer;
    //====================发票名称（发票抬头）
    public static String invoice_title;
    //====================发票备注
    public static String invoice_desc;
    //    用户userToken
    public static  String userToken;
    // 广点通开屏广告的应用ID和广告位ID (from the ad platform; its SDK is a no-ad stand-in here)
    public static final String APPID = "";
    public static final String SplashPosID = "";




    //   老key值
    //加密的client_token
    public static String clientToken;
    //用户user_id
    public static  String user_id;
    //client_token获取的时间
    public static Long clientTokenTime;
    // 用户信息===========userName userAccount
    public static UserInfo userinfo;
    //    支付方式支付宝为1，微信为2
    public static  int  paytype=-1;
}
