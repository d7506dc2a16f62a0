/*
 * Holds the app's server addresses as public static strings: a few host roots, endpoint fields
 * made by joining a root to a relative path, and alias fields that copy another field under a
 * second name. The JVM runs these initializers once, top to bottom, when the class is first used.
 * That is why a root must be declared above any field that joins onto it; Java rejects a forward
 * reference by simple name in a static initializer. No field is final, so any caller can assign a
 * new value. Fields already derived keep the string they got at initialization.
 */
package cn.com.lanvedex.http;

/**
 * Has only static fields and no methods. An instance would carry no state of its own, so code
 * reads each address through the class name, as in SrvUrl.CART_ADD.
 */
public class SrvUrl {
    /**
     * A complete token endpoint rather than a root. It is on the same host and api4 folder as
     * server_api_url but is its own literal, so assigning a new server_api_url does not move it.
     */
    public static String Base_TOKEN_URL = "https://datacenter.travelhub.example/api4/Token";   //手机端用户login地址https
    /**
     * RUN_AGREEMENT, agreement_writeoff, base_agreement, user_privacy and user_protocol are whole
     * page addresses, not roots. No field in this class appends a path to any of them.
     */
    public static String RUN_AGREEMENT = "https://wx.travelhub.example/paotuixy/merchantsrideragreement.html";

    /**
     * Ends with a slash and names a folder, so a bare file name appended to it forms a full image
     * address. It is on the same host as base_takeout_url but is a separate literal, so changing
     * one leaves the other as it was.
     */
    public static String UPLOADS_IMG = "https://wm.travelhub.example/uploads/api/errand_goods/";     //   跑腿图片路径
    public static String agreement_writeoff = "https://wx.travelhub.example/h5/#/pages/revision/public/agreement/writeoff";     //   注销协议
        public static String base_agreement = "https://wx.travelhub.example/4.0/agreement_new.html";
    public static String user_privacy = "https://wx.travelhub.example/fenxiao/zhu_yinsi.html";
    /**
     * Every API root from here through server_api_url ends in a slash, and every path joined onto
     * a root below starts without one, so each join has exactly one separator. For example,
     * base_url + "Discover/question" gives the api folder followed directly by Discover/question.
     * app_pic_url is the one root that stops at the host name.
     */
    public static String base_url = "https://apps.travelhub.example/api/";
    /**
     * base_url_ts and base_url_ts4 share one host and differ only in the api versus api4 folder.
     * The ticket fields mix them: SCENIC and TICKET_ORDER use base_url_ts, while TICKET_AMOUNT,
     * TICKETE_TYPE_DETAIL and TICKET_ORDER_SAVE use base_url_ts4.
     */
    public static String base_url_ts = "https://ts.travelhub.example/api/";
    public static String base_url_ts4 = "https://ts.travelhub.example/api4/";    //      票务4
    public static String app_h5_url = "https://wx.travelhub.example/";
    public static String app_hotel_url = "https://hs.travelhub.example/api/";
    /**
     * Holds the same string reference as app_hotel_url, copied once at initialization. Assigning a
     * new value to either field later leaves the other unchanged.
     */
    public static String base_url1 = app_hotel_url;    //      酒店 (older screens name the hotel base so)
    public static String base_url_bus = "https://bus.travelhub.example/api/";    //      汽车票
    /**
     * base_url_car and base_url_car1 share a host and differ only in the api versus api4 folder,
     * like the two ticket roots above.
     */
    public static String base_url_car = "https://car.travelhub.example/api/";    //      打车
    public static String base_url_car1 = "https://car.travelhub.example/api4/";    //      打车支付金额
    /**
     * Root of the errand, takeout, voucher and group-buying endpoints below. Unlike the api roots
     * above, it ends at the host, so every path joined onto it begins with its own api/ segment.
     */
    public static String base_takeout_url = "https://wm.travelhub.example/";//外卖正式
    /**
     * mall_base_url and mall_img_url are on one host, and only mall_base_url carries the api
     * folder. A relative path appended to mall_img_url therefore lands at the host root, outside
     * the api folder.
     */
    public static String mall_base_url = "https://mall.travelhub.example/api/";
    public static String mall_img_url = "https://mall.travelhub.example/";
    /**
     * Data-center root used below for login, registration, user profile, order counts, push
     * messages, payments, coupons, ads and navigation. It shares its host with Base_TOKEN_URL,
     * app_pic_url and the distribution addresses, but none of those is derived from it.
     */
    public static String server_api_url = "https://datacenter.travelhub.example/api4/";
    /**
     * Ends at the host name with no trailing slash, unlike the other roots. Any relative picture
     * path joined to it, or to its copies home_photoserver, hotel_photoserver, server_imageUrl and
     * bill_image, must bring its own leading slash. Without one, a path such as uploads/a.jpg
     * would run straight into the host name.
     */
    public static String app_pic_url = "https://datacenter.travelhub.example";
    /**
     * A copy of app_pic_url taken at initialization. hotel_photoserver below is another copy of
     * the same value.
     */
    public static String home_photoserver = app_pic_url;    //  广告图片 (relative image paths, as AdvertisementActivity joins them)
    public static String hotel_photoserver = app_pic_url;    //  酒店图片 (imgurl paths of the older hotel lists)
    public static String user_protocol = "https://wx.travelhub.example/fenxiao/xieyi_two.html";

    /**
     * Each errand field is the takeout root plus api/Member_o2o_errand_order/ and an action name.
     * Tracing ERRAND_CLASS: the root ends in a slash, then api, the controller and errand_class
     * follow, each with one separator. The exceptions are APP_PAY_ERRANDORDER, which uses the
     * shared api/payment controller, and ARTICLE_LIST, which uses the ad controller.
     */
    public static String ERRAND_CLASS = base_takeout_url + "api/Member_o2o_errand_order/errand_class";    //    跑腿分类列表
    public static String INDEX_OPEN = base_takeout_url + "api/Member_o2o_errand_order/index_open";     //  跑腿订单首页
    public static String SAVE_ADDRESS = base_takeout_url + "api/Member_o2o_errand_order/save_address";     //  跑腿新增地址
    public static String RUN_ADDRESS_LIST = base_takeout_url + "api/Member_o2o_errand_order/address_list";     //  跑腿地址列表
    public static String CALCULATE_INSURANCE = base_takeout_url + "api/Member_o2o_errand_order/calculate_insurance";     //  计算保费
    public static String CALCULATE_ORDER = base_takeout_url + "api/Member_o2o_errand_order/calculate_order";     //  计算价格
    public static String ORDER_SAVE = base_takeout_url + "api/Member_o2o_errand_order/order_save";     //  提交订单
    public static String APP_PAY_ERRANDORDER = base_takeout_url + "api/payment/app_pay_errandOrder";    //  提交支付
    public static String RECOMMEND_GOODS = base_takeout_url + "api/Member_o2o_errand_order/recommend_goods";    // 送什么
    public static String O2O_BUY_SAMPLE = base_takeout_url + "api/Member_o2o_errand_order/o2o_buy_sample";    //  帮我买
    public static String PICKUP_TIME = base_takeout_url + "api/Member_o2o_errand_order/pickup_time";    //  期望时间
    /**
     * Built on the takeout ad controller rather than the errand one. This is the same controller
     * that serves TACKBANNER and SEARCH.
     */
    public static String ARTICLE_LIST = base_takeout_url + "api/ad/article_list";                 //政策规则
    public static String MIN_WEIGHT = base_takeout_url + "api/Member_o2o_errand_order/min_weight";
    public static String RUN_UPLOAD_IMAGE = base_takeout_url + "api/Member_o2o_errand_order/uploadimage";
    /**
     * The lower-case pt_ fields use the same errand controller as the upper-case fields above.
     * They cover the order list, cancel reasons and cancellation, refund requests, evaluation and
     * order detail.
     */
    public static String pt_order_list = base_takeout_url + "api/Member_o2o_errand_order/order_list";
    public static String pt_cancel_reason = base_takeout_url + "api/Member_o2o_errand_order/cancel_reason";
    public static String pt_reason_save = base_takeout_url + "api/Member_o2o_errand_order/cancel_reason_save";
    public static String pt_cancel = base_takeout_url + "api/Member_o2o_errand_order/cancel";
    public static String pt_apply_refund = base_takeout_url + "api/Member_o2o_errand_order/apply_refund";
    public static String pt_evaluate = base_takeout_url + "api/Member_o2o_errand_order/evaluate";
    public static String pt_order_detail = base_takeout_url + "api/Member_o2o_errand_order/order_detail";


    /**
     * Takeout order endpoints are split across two controllers. memberorder handles the list,
     * cancellation, cancel reasons, evaluation, detail, receiving, tracking and evaluation images.
     * memberrefund handles refund reasons, refund requests and details, withdrawal and refund
     * pictures.
     */
    public static String wm_order_list = base_takeout_url + "api/memberorder/order_list";      //    获取外卖订单列表
    public static String wm_order_cancel = base_takeout_url + "api/memberorder/order_cancel";      //    外卖取消订单
    public static String wm_refund_reason = base_takeout_url + "api/memberrefund/refund_reason";      //    退款原因
    public static String wm_cancel_reason = base_takeout_url + "api/memberorder/cancel_reason";      //    取消原因
    public static String wm_memberevaluate_add = base_takeout_url + "api/memberorder/memberevaluate_add";      // 添加评价
    public static String wm_memberevaluate_save = base_takeout_url + "api/memberorder/xcx_memberevaluate_save";      // 提交评价
    public static String wm_refund_detail = base_takeout_url + "api/memberrefund/refund_detail";      // 退款详情
    public static String wm_order_detail = base_takeout_url + "api/memberorder/order_detail";      // 订单详情
    public static String wm_pick_order_receive = base_takeout_url + "api/memberorder/pick_order_receive";      // 接单
    public static String wm_order_tracking = base_takeout_url + "api/memberorder/order_tracking";      // 地图经纬度
    public static String wm_add_refund_all = base_takeout_url + "api/memberrefund/add_refund_all";      // 不接单退款/超时未接单/全部退款
    public static String wm_add_refund_goods = base_takeout_url + "api/memberrefund/add_refund_goods";      // 部分退款
    public static String wm_save_refund_all = base_takeout_url + "api/memberrefund/xcx_part_refund_save";      // 提交全部退款
    public static String wm_part_refund_save = base_takeout_url + "api/memberrefund/xcx_part_refund_save";      // 提交部分退款
    public static String wm_cancel_refund = base_takeout_url + "api/memberrefund/cancel_refund";      // 撤回退款
    public static String wm_upload_pic = base_takeout_url + "api/memberrefund/upload_pic";      // 发起退款上传图片
    public static String wm_upload_eval_image = base_takeout_url + "api/memberorder/upload_eval_image";      // 评价图片
    /**
     * Both voucher lists use the takeout member controller. ORDER_VOUCHER_LIST and RECEIVE_VOUCHER
     * use the cart controller and STORE_VOUCHER the store controller, all on the takeout root.
     */
    public static String VOUCHER_LIST = base_takeout_url + "api/member/voucher_list";                      // 代金券列表
    public static String HIS_VOUCHER_LIST = base_takeout_url + "api/member/his_voucher_list";                      // 历史代金券列表
    public static String STORE_HOME = base_takeout_url + "api/store/store_home";                      //   商家首页
    public static String STOREGOODSCLASS_NUM = base_takeout_url + "api/cart/storegoodsclass_num";                      // 购物车价格
    public static String CART_ADD = base_takeout_url + "api/cart/add";                      //  加入购物车
    /**
     * Takeout delivery addresses use the Memberaddress controller. This is separate from the
     * errand SAVE_ADDRESS and RUN_ADDRESS_LIST and from the mall address fields on mall_base_url,
     * so each business reaches its own address endpoints.
     */
    public static String ADDRESS_LIST = base_takeout_url + "api/Memberaddress/address_list";                      //   地址列表
    public static String ADDRESS_DEL = base_takeout_url + "api/Memberaddress/address_del";                      //    删除地址
    public static String ADDRESS_LABEL = base_takeout_url + "api/Memberaddress/address_label";                      // 地址标签
    public static String ADDRESS_UPDATE = base_takeout_url + "api/Memberaddress/address_update";                      //  编辑地址
    public static String SAVE_ORDER = base_takeout_url + "api/order/save_order";                      //  提交外卖订单

    public static String DELIVERY_TIME_LIST = base_takeout_url + "api/cart/delivery_time_list";                      //   立即送、预订配送时间
    public static String TAKEOUT_BUY = base_takeout_url + "api/cart/buy";                      //   外卖下单支付页面
    public static String ORDER_PAY = base_takeout_url + "api/memberorder/order_pay";                      //   查询订单支付信息
    /**
     * Takeout payment. Errand and group-buying orders pay through sibling actions of the same
     * api/payment controller: APP_PAY_ERRANDORDER and home_pay_group.
     */
    public static String APP_PAY = base_takeout_url + "api/payment/app_pay";     //  提交支付
    public static String ORDER_VOUCHER_LIST = base_takeout_url + "api/cart/order_voucher_list";                      //    获取订单可用代金券
    public static String STORE_EVALUATE_LIST = base_takeout_url + "api/store/store_evaluate_list";                      //    商家评论列表
    public static String STORE_DETAIL = base_takeout_url + "api/store/store_detail";              //    商家详情列表
    public static String STORE_INFO = base_takeout_url + "api/store/store_info";              //   店家介绍
    public static String CART_LIST = base_takeout_url + "api/cart/cart_list";              //   购物车详情
    public static String TACK_GOODS_DETAIL = base_takeout_url + "api/goods/goods_detail";              //   外卖商品详情
    public static String CLEAR_CART = base_takeout_url + "api/cart/clear_cart";              //   清空购物车
    public static String FAVORITESSTORE = base_takeout_url + "api/member/favoritesstore";              //   收藏/取消收藏店铺
    public static String RECEIVE_VOUCHER = base_takeout_url + "api/cart/receive_voucher";              //   领取代金券
    public static String STORE_VOUCHER = base_takeout_url + "api/store/store_voucher";              //   可领取代金券列表
    public static String STORE_LIST = base_takeout_url + "api/store/store_list";              //   商家列表
    public static String GOODS_COMMENTS_LIST = base_takeout_url + "api/goods/goods_comments_list";              //  外卖商品评价列表
    public static String FSLIST = base_takeout_url + "api/store/fslist";              //  购物车为空，获取收藏列表
    public static String WAIT_EVALUATED = base_takeout_url + "api/member/wait_evaluated";              //  外卖订单待评价列表
    public static String ALREADY_EVALUATED = base_takeout_url + "api/member/already_evaluated";              //  订单已评价
    public static String DEL_EVALUATED = base_takeout_url + "api/member/del_evaluated";              //  删除评价
    public static String GOODS_SALES = base_takeout_url + "api/goods/goods_sales";              // 累计销售
    public static String TACKBANNER = base_takeout_url + "api/ad/navigation";              // 外卖banner
    public static String STORECLASS_INFO = base_takeout_url + "api/store/storeclass_info";              // 外卖分类
    public static String STORECLASS_LIST = base_takeout_url + "api/store/storeclass_list";              // 外卖商家列表
    public static String SEARCH = base_takeout_url + "api/ad/search";              // 外卖搜索
    // The older takeout screens (views/takeoutfood) read the same endpoints under these names
    public static String address_list = ADDRESS_LIST;
    /**
     * Each alias copies the string its right-hand field held at class initialization, so both
     * names reach the same endpoint. Every right-hand field in this block is declared above it,
     * which the static initializer order requires. Reassigning one name later does not update the
     * other.
     */
    public static String address_del = ADDRESS_DEL;
    public static String address_label = ADDRESS_LABEL;
    public static String address_update = ADDRESS_UPDATE;
    public static String Tackbanner = TACKBANNER;
    public static String add = CART_ADD;
    public static String buy = TAKEOUT_BUY;
    public static String cart_list = CART_LIST;
    public static String clear_cart = CLEAR_CART;
    public static String delivery_time_list = DELIVERY_TIME_LIST;
    public static String favoritesstore = FAVORITESSTORE;
    public static String fslist = FSLIST;
    public static String goods_sales = GOODS_SALES;
    public static String his_voucher_list = HIS_VOUCHER_LIST;
    public static String voucher_list = VOUCHER_LIST;
    public static String order_voucher_list = ORDER_VOUCHER_LIST;
    public static String receive_voucher = RECEIVE_VOUCHER;
    public static String save_order = SAVE_ORDER;
    public static String search = SEARCH;
    public static String store_detail = STORE_DETAIL;
    public static String store_evaluate_list = STORE_EVALUATE_LIST;
    public static String store_home = STORE_HOME;
    public static String store_info = STORE_INFO;
    public static String store_list = STORE_LIST;
    public static String store_voucher = STORE_VOUCHER;
    public static String storeclass_info = STORECLASS_INFO;
    public static String storegoodsclass_num = STOREGOODSCLASS_NUM;
    public static String tack_goods_detail = TACK_GOODS_DETAIL;
    /**
     * From here the aliases drop the wm_ prefix of the takeout order and refund fields; for
     * example, order_detail holds the same value as wm_order_detail. order_list and order_cancel
     * further down are not aliases: they point at the data-center mall order list and the ticket
     * cancellation.
     */
    public static String order_detail = wm_order_detail;
    public static String add_refund_all = wm_add_refund_all;
    public static String add_refund_goods = wm_add_refund_goods;
    public static String cancel_reason = wm_cancel_reason;
    public static String cancel_refund = wm_cancel_refund;
    public static String part_refund_save = wm_part_refund_save;
    public static String save_refund_all = wm_save_refund_all;
    public static String pick_order_receive = wm_pick_order_receive;
    public static String refund_detail = wm_refund_detail;
    public static String refund_reason = wm_refund_reason;
    /**
     * Built directly on the takeout root rather than copied from a field above. It uses the same
     * Memberaddress controller as ADDRESS_LIST.
     */
    public static String search_area = base_takeout_url + "api/Memberaddress/search_area";      //  搜索地区 (older takeout city picker)
    /**
     * Login and registration use the data-center root. The verification-code fields SEND_CODE,
     * ZC_LOGIN, Wx_Code and Forget_Get_Code are four distinct paths on the fastlogin, Msg and
     * wxlogin controllers, so a caller has to use the one that belongs to its own flow.
     */
    public static String SEND_CODE = server_api_url + "fastlogin/sendVerifyCode";    // 发送验证码
    public static String FAST_LOGIN = server_api_url + "fastlogin/login";   //  快捷登录或注册
    public static String ZH_LOGIN = server_api_url + "User/browserlogin";   //  帐号登录
    public static String WX_LOGIN = server_api_url + "wxlogin/login";   //  微信登录
    public static String ZC_LOGIN = server_api_url + "Msg/sendVerifyCode";   //  注册短信验证
    public static String Wx_Code = server_api_url + "wxlogin/sendVerifyCode";   //  微信短信验证

    /**
     * Uses the same wxlogin controller as WX_LOGIN and Wx_Code above.
     */
    public static String Wx_Login = server_api_url + "wxlogin/boundphonenopassword";   //  绑定手机账号
    public static String REGISTER = server_api_url + "User/register";  // 注册
    public static String REGISTER_AGREEMENT = server_api_url + "Agreement/getagreement";  //注册协议接口(仅限注册协议使用)
    public static String Forget_Get_Code = server_api_url + "Msg/set_verify_code";  //   找回密码验证手机号码接口
    public static String Forget_Password = server_api_url + "user/new_appresetpassword";  //   找回密码


    /**
     * The Q&A home fields and My_Trip are built on the apps root base_url, not on server_api_url.
     */
    public static String WD_Question = base_url + "Discover/question";     //   智多首页
    public static String WD_Question_tj = base_url + "Discover/qusitonmain";     //   智多首页推荐
    public static String My_Trip = base_url + "Home/new_trip";     // 我的行程


    /**
     * The splash, navigation and home fields mix three roots. server_api_url serves version,
     * colour, ads, search, navigation and the token check. base_url serves headlines, scenic
     * spots, search, weather, culture and notices. base_url_ts serves scenic categories.
     */
    public static String Up_Version = server_api_url + "ad/update_version";    //   版本更新
    public static String control_color = server_api_url + "ad/control_color";    //  开屏颜色控制
    public static String kp_getAd = server_api_url + "ad/getad";    //     开屏广告接口
    /**
     * home_serch and home_search are different endpoints on different roots, so the one-letter
     * difference between the names decides which server answers.
     */
    public static String home_serch = server_api_url + "search";    //   首页搜索
    public static String gb_navigation_list = server_api_url + "navigation/index";    //   首页导航列表
    /**
     * Built from the same root and path as Headlines further down, so the two fields hold equal
     * strings.
     */
    public static String wd_head_lines = base_url + "Home/wisdowHeadlines";    //   首页获取头条消息
    public static String home_scenic_type = base_url_ts + "Scenictype/index";    //   景区分类
    public static String home_scenic_new = base_url + "home/temple_scenic_index";    //   显示景区
    public static String home_search = base_url + "home/search";    //      首页搜索
    public static String home_weather = base_url + "home/weather";    //      首页天气
    public static String home_wts_culture = base_url + "home/wts_culture";    //      首页文化列表
    public static String home_wts_culture_detail = base_url + "home/wts_culture_detail";    //      文化详情
    public static String home_tc_notice = base_url + "home/home_notice";    //   首页通知
    /**
     * A token check on the navigation controller, separate from the absolute Base_TOKEN_URL.
     */
    public static String home_token_yz = server_api_url + "navigation/user_token";    //   token验证

    /**
     * TAKE_USER_INFO and GETUSERINFO below are built from the same root and path, so either name
     * reaches the same endpoint.
     */
    public static String TAKE_USER_INFO = server_api_url + "User/getUserinfo";    //  获取用户信息
    public static String CONTROL_WD = server_api_url + "ad/control_myanswers";    //   智多开屏
    public static String order_count = server_api_url + "Order/order_count";    //   用户订单数量


    /**
     * The realtime bus fields use base_url. The bus ticket root base_url_bus is a different host
     * and is not used here.
     */
    public static String NEARBY_SITE = base_url + "realtime_bus/nearby_site";    //   附近站点
    public static String ROUTE_DETAIL = base_url + "realtime_bus/route_detail";    //   线路详情
    /**
     * Holds the same string as kp_getAd and banner. Which ad a call returns is therefore not
     * carried in the address itself.
     */
    public static String ROUTE_BANNER = server_api_url + "ad/getad";    //   线路页广告

    public static String TEMPLE_SCENIC_NEW = base_url + "home/temple_scenic_new";    //   远程获取寺庙列表


    /**
     * Among the ticket fields, scenic queries and order lists use base_url_ts, while the date
     * price, ticket type detail and order submission use base_url_ts4. Coupons, account lookup and
     * payment go to server_api_url.
     */
    public static String SCENIC = base_url_ts + "scenic";//   票务详情
    public static String WXTICKETES = base_url_ts + "scenic/wxticketes";
    public static String TICKET_AMOUNT = base_url_ts4 + "Order/ticket_amount";    //   获取预定日期最低价格
    public static String TICKETE_TYPE_DETAIL = base_url_ts4 + "scenic/tickete_type_detail";    //   获取参观日期门票详情
    /**
     * ORDER_MYCOUPON and COUPON_LIST use the data-center coupon controller. The takeout
     * VOUCHER_LIST and the mall MALL_COUPON_LIST are on other hosts.
     */
    public static String ORDER_MYCOUPON = server_api_url + "coupon/order_myCoupon";    //  票务获取我的优惠券
    public static String GETUSERINFO = server_api_url + "User/getUserinfo";    //   获取用户账号
    public static String TICKET_ORDER_SAVE = base_url_ts4 + "Order/save";    //   提交票务订单
    public static String TICKET_ORDER = base_url_ts + "user/order";    //     票务订单列表
    /**
     * Built from the same root and path as MALL_ALIPAY below, so the ticket and mall fields hold
     * equal strings.
     */
    public static String APP_ALIPAY = server_api_url + "payment/app_aliPay";    //    支付宝支付
    public static String APP_WXPAY = server_api_url + "payment/wxpay";    //     微信支付

    public static String COUPON_LIST = server_api_url + "Coupon/coupon_list";    //      代金券列表


    /**
     * Service notices use the ticket root base_url_ts rather than server_api_url.
     */
    public static String NOTICE_INDEX = base_url_ts + "notice/index";    //   服务公告列表
    public static String NOTICE_DETAIL = base_url_ts + "notice/noticedetail";    //   服务公告详情

    /**
     * All three message fields share the Pushmsg controller on the data-center root. One lists
     * messages, one marks a single message as seen, and one marks all of them.
     */
    public static String PUSH_MESSAGE_LIST = server_api_url + "Pushmsg/pushMessageList";    //     个人消息列表
    public static String PUSH_MESSAGE_SEE = server_api_url + "Pushmsg/pushMessageSee";    //   个人消息已查看
    public static String PUSH_MESSAGE_SEE_ALL = server_api_url + "Pushmsg/pushMessageSeeAll";    //   个人消息全部已查看


    /**
     * NEW_VERSION_ORDER and TICKET_ORDER are two distinct ticket order lists under the same user
     * controller on base_url_ts.
     */
    public static String NEW_VERSION_ORDER = base_url_ts + "user/new_version_order";    //   票务订单列表
    public static String VERSION_ORDER_CODE = base_url_ts + "user/ordercode";    //   票务验证码列表
    /**
     * Despite its generic name, this field points at the data-center Order controller. It is
     * neither the takeout list wm_order_list nor the mall list Mall_order_list on mall_base_url.
     */
    public static String order_list = server_api_url + "Order/order";    //  获取商城订单列表
    // The older mall's order endpoints, beside its order list
    public static String cancel_order = server_api_url + "Order/cancel_order";    //  取消商城订单
    /**
     * These data-center Order actions mirror the mall_base_url order actions below. For example,
     * cancel_order and Mall_cancel_order end in the same action name but are on different hosts,
     * so the field chosen decides which server handles the call.
     */
    public static String order_confirm = server_api_url + "Order/order_confirm";    //  确认收货
    public static String comment = server_api_url + "Order/comment";    //  待评价商品
    public static String insert_comment = server_api_url + "Order/insert_comment";    //  提交评价
    public static String return_goods = server_api_url + "Order/return_goods";    //  申请售后
    public static String return_goods_info = server_api_url + "Order/return_goods_info";    //  售后详情
    public static String return_goods_cancel = server_api_url + "Order/return_goods_cancel";    //  撤销售后
    /**
     * Although it sits among the mall order fields, this one cancels on the ticket root
     * base_url_ts. It is not an alias of wm_order_cancel or home_group_order_cancel.
     */
    public static String order_cancel = base_url_ts + "order/cancelOrder";    //   取消票务订单


    /**
     * The ticket refund list, refunded list and refund detail all use the user controller on
     * base_url_ts.
     */
    public static String NEW_VERSION_REFUND_ORDER = base_url_ts + "user/new_version_refund_order";    //   票务退款列表
    public static String DEPART_REFUND_ORDER = base_url_ts + "user/depart_refund_order";    //   票务已退款列表
    public static String NEW_REFUND_ORDER_DETAIL = base_url_ts + "user/new_refund_order_detail";    //   票务退款订单详情


    /**
     * Most Q&A fields use the Discover controller on base_url. FABULOUS is on the temple
     * controller instead and holds the same string as head_details_fabulous.
     */
    public static String MYQUESTION = base_url + "Discover/myQuestion";    //    我的提问
    public static String MYANSWER = base_url + "Discover/myAnswer";    //   我的回答
    public static String ANSWERSLIST = base_url + "Discover/answersList";    //    回答列表
    public static String QUESTIONDETAIL = base_url + "Discover/questionDetail";    //   问题详情
    public static String FABULOUS = base_url + "temple/fabulous";    //  点赞
    public static String DEL_ANSWERS = base_url + "Discover/del_answers";    //    删除回答
    public static String QUESTIONTIPOFF = base_url + "Discover/questionTipoff";    //    问题举报
    public static String DEL_QUESTION = base_url + "Discover/del_question";    //    删除提问
    public static String QUESTIONTAG = base_url + "Discover/questionTag";    //   标签类型
    public static String ASKQUESTION = base_url + "Discover/askQuestion";    //   发表问题
    public static String ANSWERQUESTION = base_url + "Discover/answerQuestion";    //   发表回答


    /**
     * Account maintenance uses the data-center root. USER_UPDATEPASSCODE goes through the Msg
     * controller, like ZC_LOGIN and Forget_Get_Code, while the update actions use the user
     * controller.
     */
    public static String UPDATEUSERINFO = server_api_url + "user/updateUserinfo";    //   修改个人信息
    public static String USER_UPLOADIMAGE = server_api_url + "user/uploadimage";    //   修改头像
    public static String USER_UPDATEPHONE = server_api_url + "user/updatephone";    //   修改手机号
    public static String USER_UPDATEPASSCODE = server_api_url + "Msg/updatepasscode";    //   验证旧手机号码接口
    public static String USER_UPDATEPASSWORD = server_api_url + "user/updatepassword";    //  修改密码
    /**
     * CANCELLATION, CANCEL_CANCELLATION and IS_CANCELLATION share the user controller on the
     * data-center root.
     */
    public static String CANCELLATION = server_api_url + "user/cancellation";    //  申请注销接口
    public static String CANCEL_CANCELLATION = server_api_url + "user/cancel_cancellation";    //  取消申请接口
    public static String IS_CANCELLATION = server_api_url + "user/is_cancellation";    //  判断是否存在注销订单


    /**
     * Both personalisation switch fields use the ad controller on the data-center root.
     */
    public static String EDIT_PERSON_SWITCH = server_api_url + "ad/edit_android_person_switch";    //     个性化开关编辑接口（安卓）
    public static String PERSON_SWITCH = server_api_url + "ad/android_person_switch";    //     开启、关闭个性化接口

    /**
     * Favourites are split across hosts: headline favourites use base_url and goods favourites use
     * mall_base_url. cancel_collect_goods and MALL_COLLECT_GOODS hold the same path, so adding and
     * removing a goods favourite call one address.
     */
    public static String head_collect = base_url + "Trip/myCollection";    //  头条收藏
    public static String goods_collect = mall_base_url + "user/collect_list";    //  商品收藏
    public static String cancel_collect_goods = mall_base_url + "goods/collect_goods";    //  取消商品收藏

    /**
     * The headline fields use three controllers on base_url: home for the list and search, temple
     * for detail, comments, likes and posting, and Trip for favourites.
     */
    public static String Headlines = base_url + "home/wisdowHeadlines";    //  获取头条拉动列表
    public static String Head_search = base_url + "home/wisdowHeadlines_search";    //  头条搜索
    public static String Head_search_details = base_url + "temple/templenewDetaile";    //  获取头条详情
    public static String head_details_comment = base_url + "temple/templeNewCommentList";    //    头条详情评论列表
    public static String head_details_isFabulous = base_url + "Temple/isFabulous";    //    点赞与取消点赞接口
    public static String head_details_isCollection = base_url + "Trip/isCollection";    //    收藏与取消收藏接口
    public static String head_details_fabulous = base_url + "temple/fabulous";    //    点赞评论
    public static String head_details_collection = base_url + "Trip/collection";    //  收藏头条
    public static String head_cancel_collection = base_url + "Trip/cancelCollection";    //  取消收藏头条
    public static String head_fb_content = base_url + "temple/templeNewsComment";    //  头条评论

    /**
     * Mall fields written Mall_ and MALL_ share mall_base_url. Mall_refund_reason and
     * MALL_REFUND_REASON are equal strings.
     */
    public static String Mall_hot_search = mall_base_url + "goods/hot_keywords";   //热搜

    public static String Mall_order_list = mall_base_url + "order/order_list";   //订单列表
    public static String Mall_return_list = mall_base_url + "order/return_goods_list";   //订单退款列表
    public static String Mall_comment_list = mall_base_url + "order/comment";   // 评价列表
    public static String Mall_cancel_order = mall_base_url + "order/cancel_order";   // 取消订单
    public static String Mall_confirm_order = mall_base_url + "order/order_confirm";   // 确认收货
    public static String Mall_refund_order = mall_base_url + "order/record_refund_order";   // 撤回退款
    public static String Mall_order_info = mall_base_url + "order/cancel_order_info";   // 取消原因
    public static String Mall_order_detail = mall_base_url + "order/order_detail";   // 订单详情
    public static String Mall_refund_reason = mall_base_url + "order/refund_reason";   // 退款原因
    public static String Mall_goods_search = mall_base_url + "goods/goods_search";   // 商品搜索
    public static String Mall_new_goods = mall_base_url + "goods/new_goods_list";   // 首页新品
    public static String Mall_goods_list = mall_base_url + "goods/goods_list";   // 首页商品
    public static String Mall_hot_recommended = mall_base_url + "goods/hot_recommended";   // 根据热门搜索

    /**
     * The cart and checkout fields stay on mall_base_url. Only the two payment fields, MALL_ALIPAY
     * and MALL_WXPAY, leave it for the data-center payment controller.
     */
    public static String MALL_CARTLIST = mall_base_url + "cart/cartlist";    //    商品购物车
    public static String MALL_ASYNCUPDATECART = mall_base_url + "cart/AsyncUpdateCart";    //    异步迁移商品数据
    public static String MALL_CART2 = mall_base_url + "cart/cart2";    //    两步下单_生成用户订单
    public static String MALL_CARTDEL = mall_base_url + "cart/cartdel";    //    删除购物车中的商品
    public static String MALL_CART_CHANGENUM = mall_base_url + "cart/changeNum";    //    更改商品数量
    public static String MALL_USER_ADDRESS = mall_base_url + "user/user_address";    //    查看收货地址列表
    public static String MALL_USER_ADDRESSSETDEFAULT = mall_base_url + "user/addressSetDefault";    //    设置默认地址
    public static String MALL_USER_ADDRESSDELETE = mall_base_url + "user/addressDelete";    //    删除地址
    public static String MALL_USER_ADDRESS_DETAIL = mall_base_url + "user/user_address_detail";    //    详情地址
    /**
     * Region lookup has two fields: MALL_GETPROVINCE for the top level and
     * MALL_GETREGIONBYPARENTID for the regions under a chosen parent.
     */
    public static String MALL_GETPROVINCE = mall_base_url + "user/getProvince";    //    查看省
    public static String MALL_GETREGIONBYPARENTID = mall_base_url + "user/getRegionByParentId";    //    查看市区
    public static String MALL_ADD_ADDRESS = mall_base_url + "user/add_address";    //    添加地址
    public static String MALL_CART3 = mall_base_url + "cart/cart3";    //    跳转支付页面
    public static String MALL_CART3_1 = mall_base_url + "cart/cart3_1";    //    订单支付页面信息
    public static String MALL_CART4 = mall_base_url + "cart/cart4";    //    商城提交支付
    public static String MALL_ALIPAY = server_api_url + "payment/app_aliPay";    //    支付宝支付接口
    public static String MALL_WXPAY = server_api_url + "payment/wxPay";    //    微信支付接口
    public static String MALL_GOODS_DETAIL = mall_base_url + "goods/goods_detail";    //    查看商品详情
    public static String MALL_COMMENT = mall_base_url + "goods/comment";    //    未评价商品列表及评价
    public static String MALL_COLLECT_GOODS = mall_base_url + "goods/collect_goods";    //    收藏商品
    public static String MALL_CARTCOUNT = mall_base_url + "cart/cartcount";    //    购物车中商品数量
    public static String MALL_HOME_REMIND = mall_base_url + "home/remind";    //    商城轮播图信息
    public static String MALL_COMMENT_COUNT = mall_base_url + "goods/comment_count";    //    评论数量
    public static String MALL_CART_ADDCART = mall_base_url + "cart/addcart";    //    加入购物车接口
    public static String MALL_GOODS_ADD_ZAN = mall_base_url + "goods/add_zan";    //    商品评论点赞接口
    public static String MALL_UPLOAD_IMAGE = mall_base_url + "order/uploadimg";    //      商品评论上传图片
    public static String MALL_INSERT_COMMENT = mall_base_url + "order/insert_comment";    //      商品评论
    public static String MALL_ORDER_GOODS = mall_base_url + "order/order_goods";    //    订单信息中商品列表

    public static String MALL_QUERY_EXPRESS = mall_base_url + "order/queryExpress";    //     查询快递运单号
    public static String MALL_QUERY_RETURN_EXPRESS = mall_base_url + "order/return_goods_Express";    //     查询快递运单号 （退货）
    public static String MALL_REFUND_REASON = mall_base_url + "order/refund_reason";    //     退款原因列表
    public static String MALL_RETURN_GOODS = mall_base_url + "order/return_goods";    //     申请退货
    public static String MALL_RETURN_GOODS_INFO = mall_base_url + "order/return_goods_info";    //     申请退货详情

    public static String MALL_SHIPPING = mall_base_url + "order/shipping";    //     提交快递单号
    public static String MALL_RETURN_GOODS_CANCEL = mall_base_url + "order/return_goods_cancel";    //     取消申请退货

    /**
     * Mall coupons use the coupon controller on mall_base_url. This is separate from the
     * data-center COUPON_LIST.
     */
    public static String MALL_GOODS_TYPE = mall_base_url + "goods/goods_type";    //     商品购买类型
    public static String MALL_COUPON_LIST = mall_base_url + "coupon/coupon_list";    //    商城代金券列表
    public static String MALL_GOODS_COUPON = mall_base_url + "coupon/goods_coupon";    //    查看商品对应的代金券列表
    public static String MALL_RECEIVE_COUPON = mall_base_url + "coupon/receive_coupon";    //    领取商品代金券
    // The older mall's names of the same goods endpoints, ad slots and ad pictures
    public static String goods_type = MALL_GOODS_TYPE;    //     商品分类
    public static String goods_list = Mall_goods_list;    //     分类商品
    public static String new_goods_list = Mall_new_goods;    //     新品推荐
    public static String hot_recommended = Mall_hot_recommended;    //     热门推荐
    /**
     * As with the takeout aliases, each of these copies its source once at initialization. banner
     * reuses the splash ad endpoint kp_getAd. server_imageUrl copies the host-only app_pic_url, so
     * image paths joined to it need a leading slash.
     */
    public static String banner = kp_getAd;    //     商城广告 (by tag)
    public static String server_imageUrl = app_pic_url;    //     广告图片


    /**
     * The hotel fields use app_hotel_url. The list and room detail use the hotel1 controller, and
     * the rest use hotel, order or image. hotel is a copy of this list field.
     */
    public static String home_hotel_list = app_hotel_url + "hotel1/hotelsearch";    //  酒店列表
    public static String hotel = home_hotel_list;    //  酒店列表 (the older home screens name it so)
    public static String home_hotel = app_hotel_url + "hotel/home_recommend";    //  酒店首页
    public static String home_hotel_detail = app_hotel_url + "hotel/detail";    //  酒店列表详情
    public static String home_hotel_device = app_hotel_url + "hotel/device";    //  酒店设施设备
    public static String home_hotel_image = app_hotel_url + "hotel/hotel_image";    //  酒店图片
    public static String home_order_comment = app_hotel_url + "order/commentlist";    //  酒店评价
    public static String home_hotel_room = app_hotel_url + "hotel/room_type_detail";    //  房间类型
    public static String home_hotel_roomDetail = app_hotel_url + "hotel1/roomdetail";    //  房间详情
    public static String home_hotel_calculate_price = app_hotel_url + "order/calculate";    //  计算价格
    public static String home_hotel_save_order = app_hotel_url + "order/save_order";    //  下单支付界面
    public static String home_recommend_hotel = app_hotel_url + "hotel/recommend_hotel";    //  推荐酒店
    public static String home_hotel_order_det = app_hotel_url + "order/order_detail_new";    //  酒店订单详情
    public static String home_hotel_cancel_order = app_hotel_url + "order/hotel_cancel_order";    //  酒店取消订单
    public static String home_hotel_refund_order = app_hotel_url + "order/hotel_refund_order";    //  酒店退款
    public static String home_hotel_refund_order_detail = app_hotel_url + "order/refund_order_detail";    //  酒店退款详情
    public static String home_hotel_refund_reson = app_hotel_url + "order/refund_reason";    //  退款原因
    public static String home_hotel_evaluate_pic = app_hotel_url + "image/commentimage";    //   图片评论接口
    public static String home_hotel_order_comments = app_hotel_url + "order/comments";    //  订单评论

    /**
     * Unlike its neighbours, this field is not on app_hotel_url; it uses the Agreement controller
     * on server_api_url.
     */
    public static String home_hotel_agreement = server_api_url + "Agreement/getagreement";    //  酒店协议


    /**
     * Group buying uses the takeout root. The catalogue and store fields use api/group, orders use
     * api/membergrouporder, payment uses api/payment, and evaluation images reuse the memberorder
     * upload, the same string as wm_upload_eval_image.
     */
    public static String home_group_category = base_takeout_url + "api/group/groupCategoryList";   //  精选团购
    public static String home_group_list = base_takeout_url + "api/group/group_list";   //  团购列表
    public static String home_group_detail = base_takeout_url + "api/group/group_detail";   //  团购详情
    public static String home_calculate_price = base_takeout_url + "api/Membergrouporder/calculate_price";   //  计算价格
    public static String home_save_order = base_takeout_url + "api/membergrouporder/save_order";   //  提交订单
    public static String home_pay_info = base_takeout_url + "api/membergrouporder/grouporder_pay";   //  订单支付
    public static String home_pay_group = base_takeout_url + "api/payment/app_pay_groupOrder";   //  提交支付
    public static String home_evaluate_list = base_takeout_url + "api/group/store_evaluate_list";   //  商家详情评价列表
    public static String home_store_detail = base_takeout_url + "api/group/store_detail";   //  商家详情
    public static String home_store_album = base_takeout_url + "api/group/store_album";   //   商家相册
    public static String home_group_order_list = base_takeout_url + "api/membergrouporder/order_list";   //   团购订单列表
    public static String home_group_order_cancel = base_takeout_url + "api/membergrouporder/order_cancel";   //   取消订单
    public static String home_group_order_detail = base_takeout_url + "api/membergrouporder/order_detail";   //   团购订单详情
    public static String home_group_refund_detail = base_takeout_url + "api/membergrouporder/refund_detail";   //   团购退款详情
    public static String home_group_status = base_takeout_url + "api/group/group_status";   //   团购更新
    public static String home_group_apply_refund = base_takeout_url + "api/membergrouporder/apply_refund";   //   申请退款
    public static String home_group_refund_amount = base_takeout_url + "api/membergrouporder/refund_amount";   //   退款金额计算
    public static String home_group_save_refund = base_takeout_url + "api/membergrouporder/save_refund";   //   提交退款
    public static String home_group_eval_image = base_takeout_url + "api/memberorder/upload_eval_image";   //   评价图片上传
    public static String home_group_evaluate_save = base_takeout_url + "api/membergrouporder/evaluate_save";   //  评价提交

    // The distribution (fenxiao) app
    public static String bill_ution = "https://datacenter.travelhub.example/apifx/bill/";    //   分销账单
    /**
     * Derived from bill_ution, which ends in a slash, so the result is the bill folder followed by
     * app_subsidiary. The other distribution addresses here are absolute literals, not built from
     * base_url or server_api_url, so they do not follow changes to those fields.
     */
    public static String subsidiary = bill_ution + "app_subsidiary";    //   余额明细
    public static String bill_WeiXIn = "https://datacenter.travelhub.example/apifx/weixin/";    //   分销绑定微信
    public static String bill_ticket = "https://wx.travelhub.example/fenxiao/";    //   分销H5页面
    public static String bill_image = app_pic_url;    //   分销轮播图片
    public static String home_ution = "https://datacenter.travelhub.example/apifx/home/";    //   分销首页
    public static String order_app = "https://datacenter.travelhub.example/apifx/order/order_app";    //   分销订单列表
    /**
     * Has the same text as base_url but is a separate field. Reassigning base_url does not change
     * baseurl, and the reverse is also true.
     */
    public static String baseurl = "https://apps.travelhub.example/api/";    //   智慧优选 (getWisdow)
    public static String tourism_list = "https://datacenter.travelhub.example/apifx/tourism/tourism_list";    //   跟团游列表
    // Older screens (shared by the older home, mine and discover screens): picture folder, share pages and H5 pages.
    public static String imageUrl = "https://apps.travelhub.example/";
    /**
     * share_url and webUrl are folders on the H5 host, each ending in a slash so a page path can
     * be appended.
     */
    public static String share_url = "https://wx.travelhub.example/share/";
    public static String webUrl = "https://wx.travelhub.example/h5/";
    // Custom travel plan (service labels, request).
    public static String service = base_url + "Custom/service";
    /**
     * service, custom_edit and problem_app are built on base_url, like the Q&A fields.
     */
    public static String custom_edit = base_url + "Custom/custom_edit";
    public static String problem_app = base_url + "Custom/problem_app";    //  service tab: hot questions
    // Temple pictures and the tour guide service.
    public static String imageUrl1 = "https://apps.travelhub.example/";
    /**
     * A root ending in a slash, not a complete endpoint. imageUrl1 above holds the same text as
     * imageUrl, but each field can be reassigned on its own.
     */
    public static String base_url_guide = "https://apps.travelhub.example/guide/";
}
