/*
 * Declares the app's HTTP API as a Retrofit interface: each method maps one server action to a
 * request against app/index.php, picked by the act and op query values in its path. A proxy of
 * this interface, built by Retrofit, turns each call into an rx.Observable that carries out the
 * request and decodes the reply into the declared bean type, so an RxJava 1 call adapter and a
 * converter for every return type, including plain String, must be registered. GET methods put
 * their arguments in the query string through @Query. @FormUrlEncoded POST methods send @Field or
 * @FieldMap values as a form body. POST methods without @FormUrlEncoded take no arguments and send
 * no form fields. The methods share no state, and no call needs to come before another.
 */
package com.bribezo.common.http;

import com.bribezo.common.bean.Api01CheckMobile;
import com.bribezo.common.bean.Api04Regist;
import com.bribezo.common.bean.Api05Login;
import com.bribezo.common.bean.Api08_01ShopListByAgent;
import com.bribezo.common.bean.Api08_02ShopWithOrderNum;
import com.bribezo.common.bean.Api10ProductCenter;
import com.bribezo.common.bean.Api11Upload;
import com.bribezo.common.bean.Api12Scan;
import com.bribezo.common.bean.Api13PointList;
import com.bribezo.common.bean.Api14MessageList;
import com.bribezo.common.bean.Api15MessgeDetail;
import com.bribezo.common.bean.Api17ApplyCash;
import com.bribezo.common.bean.Api18CashList;
import com.bribezo.common.bean.Api19AddSign;
import com.bribezo.common.bean.Api20SignList;
import com.bribezo.common.bean.Api24BannerList;
import com.bribezo.common.bean.Api25PointRanking;
import com.bribezo.common.bean.Api26AddFeedback;
import com.bribezo.common.bean.Api26_01FeedbackList;
import com.bribezo.common.bean.Api26_02FeedbackInfo;
import com.bribezo.common.bean.Api27_01AwardsList;
import com.bribezo.common.bean.Api27_02Participate;
import com.bribezo.common.bean.Api27_03WinList;
import com.bribezo.common.bean.Api28_01AddressList;
import com.bribezo.common.bean.Api29_01NoticeList;
import com.bribezo.common.bean.Api29_02NoticeInfo;
import com.bribezo.common.bean.Api30HomePageInfo;
import com.bribezo.common.bean.Api32GetMemberInfo;
import com.bribezo.common.bean.Api33_01GoodList;
import com.bribezo.common.bean.Api33_02GoodInfo;
import com.bribezo.common.bean.Api33_03AddOrder;
import com.bribezo.common.bean.Api33_04OrderList;
import com.bribezo.common.bean.Api33_05CategoryList;
import com.bribezo.common.bean.Api33_08OrderDetail;
import com.bribezo.common.bean.Api34AdList;
import com.bribezo.common.bean.Api35HomeCovers;
import com.bribezo.common.bean.Api36_01AddShare;
import com.bribezo.common.bean.Api37VersionUpdate;
import com.bribezo.common.bean.Api38GetContact;
import com.bribezo.common.bean.Api44GetnoticeUnread;
import com.bribezo.common.bean.Api45GotoOil;
import com.bribezo.common.bean.Api46ShopInfo;
import com.bribezo.common.bean.Api49OrderList;
import com.bribezo.common.bean.Api50OrderInfo;
import com.bribezo.common.bean.Api55ShareList;
import com.bribezo.common.bean.Api56ShopStatistics;
import com.bribezo.common.bean.Api58ShopAdditionalService;
import com.bribezo.common.bean.Api59ShopWeb;
import com.bribezo.common.bean.Api61OrderNoticeList;
import com.bribezo.common.bean.Api64HolidayList;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.bean.ApiLikeData;
import com.bribezo.common.bean.HomeShopInfo;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Java method names matter only to callers; what the server sees is the path string and the field
 * or query names, so renaming one of those strings changes the request. Several methods reach the
 * same action: member&op=edit serves edit_bank_info, edit_address_info and editMemberInfo, and
 * member&op=submit_shop serves both submit_shop overloads, one with fixed fields and one with a
 * caller-built map. points_order_list and points_order_list__ call the same action but decode the
 * reply differently. Overloads of the same name, such as points_good_list or share, can target
 * different actions and HTTP methods.
 */
public interface WebService {

    /**
     * App更新
     */
    @FormUrlEncoded
    @POST("app/index.php?act=version&op=get_version_number")
    Observable<Api37VersionUpdate.DataBean> versionUpdate(
            @Field("version_code") int version_code,
            @Field("phone_type") String phone_type
    );

    /**
     * 客服电话
     */
    @GET("app/index.php?act=contact&op=getContact")
    Observable<Api38GetContact.DataBean> getContact();

    /**
     * 积分统计接口
     */
    @GET("app/index.php?act=member&op=getMemberInfo")
    Observable<Api32GetMemberInfo.DataBean> getMemberInfo();
    
    /**
     * 会员详情统计
     */
    @FormUrlEncoded
    @POST("app/index.php?act=member&op=getMemberListInfo")
    Observable<Api32GetMemberInfo.DataBean> getMemberListInfo(
            @Field("member_id") String member_id
    );

    /**
     * app首页顶部图片获取
     */

    @GET("app/index.php?act=pic_cover&op=getPicCover")
    Observable<Api35HomeCovers.DataBean> getPicCover();

    /**
     * 加油页面地址获取
     */
    @POST("app/index.php?act=lively&op=getoilurl")
    Observable<Api45GotoOil> gotoOil();

    //首页

    /**
     * 获取首页滚动广告列表接口
     */
    @GET("app/index.php?act=advertisement&op=getAdvertisementList")
    Observable<Api34AdList> adList();

    /**
     * 获取轮播图列表接口
     */
    @GET("app/index.php?act=banner&op=banner_list")
    Observable<Api24BannerList> banner_list();


    //个人中心


    /**
     * 验证推荐码是否存在接口
     */
    @GET("app/index.php?act=login&op=check_parentcode")
    Observable<Api01CheckMobile.DataBean> check_parentcode(
            @Query("check_parentcode") String check_parentcode
    );

    /**
     * 首页积分详情
     */
    @GET("app/index.php?act=member&op=homepage_info")
    Observable<Api30HomePageInfo.DataBean> homepage_info();

    // 积分日志列表接口
    @FormUrlEncoded
    @POST("app/index.php?act=member&op=point_log_list")
    Observable<Api13PointList.DataBean> point_log_list(
            @Field("page_size") int page_size,
            @Field("page_index") int page_index,
            @Field("points_type") String points_type
    );

    // 积分排行表接口
    @FormUrlEncoded
    @POST("app/index.php?act=member&op=member_point_ranking")
    Observable<Api25PointRanking.DataBean> member_point_ranking(
            @Field("page_size") int page_size,
            @Field("page_index") int page_index
    );

    // 已申请提现列表接口
    @FormUrlEncoded
    @POST("app/index.php?act=extract_cash&op=cash_list")
    Observable<Api18CashList> cash_list(
            @Field("page_size") int page_size,
            @Field("page_index") int page_index,
            @Field("cash_state") String cash_state
    );

    // 申请提现接口
    @FormUrlEncoded
    @POST("app/index.php?act=extract_cash&op=apply_cash")
    Observable<Api17ApplyCash> apply_cash(
            @Field("cash_points") String cash_points
    );

    // 服务点申请修改银行信息接口
    @FormUrlEncoded
    @POST("app/index.php?act=member&op=edit")
    Observable<ApiBase> edit_bank_info(
            @Field("bank_number") String bank_number,
            @Field("bank_username") String bank_username,
            @Field("bank_name") String bank_name,
            @Field("bank_branch") String bank_branch
    );

    // 服务点申请修改地址信息接口
    @FormUrlEncoded
    @POST("app/index.php?act=member&op=edit")
    Observable<ApiBase> edit_address_info(
            @Field("address_area_id") String address_area_id,
            @Field("address_area_name") String address_area_name,
            @Field("address_detail") String address_detail,
            @Field("address_postcode") String address_postcode
    );

    // 已发放列表列表接口
    @FormUrlEncoded
    @POST("app/index.php?act=points_order&op=points_order_list")
    Observable<Api33_04OrderList> points_order_list(
            @Field("page_size") int page_size,
            @Field("page_index") int page_index
    );

    // 已发放列表列表接口

    @FormUrlEncoded
    @POST("app/index.php?act=points_order&op=points_order_list")
    Observable<String> points_order_list__(
            @Field("page_size") int page_size,
            @Field("page_index") int page_index
    );

    // 已发放详情列表接口
    @FormUrlEncoded
    @POST("app/index.php?act=points_order&op=points_order_Info")
    Observable<Api33_08OrderDetail.DataBean> points_order_Info(
            @Field("point_orderid") String point_orderid
    );

    // 积分签到接口
    @POST("app/index.php?act=sign&op=add_sign")
    Observable<Api19AddSign> add_sign();

    // 积分签到列表接口
    @FormUrlEncoded
    @POST("app/index.php?act=sign&op=sign_list")
    Observable<Api20SignList> sign_list(
            @Field("month") String month
    );

    // 提交门店入驻请求接口1
    @FormUrlEncoded
    @POST("app/index.php?act=member&op=submit_shop")
    Observable<ApiBase> submit_shop(
            @Field("shop_name") String shop_name,
            @Field("shop_img") String shop_img,
            @Field("area_name") String area_name,
            @Field("area_id") String area_id,
            @Field("address") String address
    );

    // 门店入驻资料审核成功接口
    @FormUrlEncoded
    @POST("app/index.php?act=member&op=check")
    Observable<ApiBase> verifyShop(
            @Field("member_id") String member_id,
            @Field("type") String type
    );

    // 提交门店入驻请求接口 2
    @FormUrlEncoded
    @POST("app/index.php?act=member&op=submit_shop")
    Observable<ApiBase> submit_shop(
            @FieldMap HashMap<String, String> hashMap
    );

    // 获取自提点列表接口
    @POST("app/index.php?act=member&op=getLessAddress")
    Observable<Api28_01AddressList> addressList(
    );

    /**
     * 设为默认自提点地址接口
     */
    @FormUrlEncoded
    @POST("app/index.php?act=member&op=setLessAddress")
    Observable<ApiBase> setLessAddress(
            @Field("less_address_id") String less_address_id
    );

    /**
     * 自提点地址添加接口
     */
    @FormUrlEncoded
    @POST("app/index.php?act=member&op=addLessAddress")
    Observable<ApiBase> addAddress(
            @Field("address_area_id") String address_area_id,
            @Field("address_area_name") String address_area_name,
            @Field("address_detail") String address_detail,
            @Field("address_postcode") String address_postcode,
            @Field("receiver_name") String receiver_name,
            @Field("receiver_mobile") String receiver_mobile,
            @Field("is_primary") String is_primary
    );

    /**
     * 服务点删除地址接口
     */
    @FormUrlEncoded
    @POST("app/index.php?act=member&op=delLessAddress")
    Observable<ApiBase> deleteAddress(
            @Field("less_address_id") String less_address_id,
            @Field("is_primary") String is_primary
    );

    /**
     * 服务点修改自提点地址接口
     */
    @FormUrlEncoded
    @POST("app/index.php?act=member&op=editLessAddress")
    Observable<ApiBase> editAddress(
            @Field("address_area_id") String address_area_id,
            @Field("address_area_name") String address_area_name,
            @Field("address_detail") String address_detail,
            @Field("address_postcode") String address_postcode,
            @Field("receiver_name") String receiver_name,
            @Field("receiver_mobile") String receiver_mobile,
            @Field("less_address_id") String less_address_id,
            @Field("is_primary") String is_primary
    );

    // 完善用户资料接口
    @FormUrlEncoded
    @POST("app/index.php?act=member&op=edit")
    Observable<ApiBase> editMemberInfo(
            @FieldMap HashMap<String, String> hashMap
    );

    //兑换商城

    // 积分兑换商品分类列表接口
    @FormUrlEncoded
    @POST("app/index.php?act=points_classify&op=points_classify_list")
    Observable<Api33_05CategoryList.DataBean> points_classify_list(
            @Field("page_size") int page_size,
            @Field("page_index") int page_index
    );

    /**
     * 积分首页推荐
     */
    @GET("app/index.php?act=points_recommendation&op=points_recommendation")
    Observable<Api33_02GoodInfo.DataBean> recommendedGood();

    /**
     * 积分首页推荐（列表）
     */
    @POST("app/index.php?act=points_recommendation&op=points_recommendation")
    Observable<List<HomeShopInfo.DataBean>> homeShopList();

    // 积分兑换商品列表接口
    @FormUrlEncoded
    @POST("app/index.php?act=points_good&op=points_good_classify_list")
    Observable<Api33_01GoodList.DataBean> points_good_list(
            @Field("page_size") int page_size,
            @Field("page_index") int page_index,
            @Field("points_classify_id") String points_classify_id
    );

    // 积分兑换商品列表接口(搜索)
    @FormUrlEncoded
    @POST("app/index.php?act=points_good&op=points_good_list")
    Observable<Api33_01GoodList.DataBean> points_good_list(
            @Field("pg_name") String pg_name,
            @Field("page_size") int page_size,
            @Field("page_index") int page_index
    );

    // 积分兑换商品信息接口
    @FormUrlEncoded
    @POST("app/index.php?act=points_good&op=points_good_info")
    Observable<Api33_02GoodInfo.DataBean> points_good_info(
            @Field("pg_id") String pg_id
    );

    // 积分兑换商品下单接口
    @FormUrlEncoded
    @POST("app/index.php?act=points_order&op=add_points_order")
    Observable<Api33_03AddOrder.DataBean> add_points_order(
            @Field("pg_id") String pg_id,
            @Field("pg_name") String pg_name,
            @Field("pg_number") String pg_number,
            @Field("points") String points,
            @Field("is_primary") String is_primary,
            @Field("less_address_id") String less_address_id
    );

    //获得抽奖奖品列表接口

    @GET("app/index.php?act=lottery&op=awards_list")
    Observable<Api27_01AwardsList> awards_list();

    //参与抽奖接口
    @GET("app/index.php?act=lottery&op=participate")
    Observable<Api27_02Participate> participate();

    //中奖推荐列表接口
    @POST("app/index.php?act=lottery&op=win_list")
    Observable<Api27_03WinList.DataBean> win_list();


    //消息中心

    // 消息列表接口
    @FormUrlEncoded
    @POST("app/index.php?act=message&op=message_list")
    Observable<Api14MessageList.DataBean> message_list(
            @Field("page_size") int page_size,
            @Field("page_index") int page_index,
            @Field("message_state") String message_state
    );

    // 消息详情接口
    @FormUrlEncoded
    @POST("app/index.php?act=message&op=message_detail")
    Observable<Api15MessgeDetail.DataBean> message_detail(
            @Field("message_id") String message_id
    );

    // 删除消息接口
    @FormUrlEncoded
    @POST("app/index.php?act=message&op=delete_message")
    Observable<ApiBase> delete_message(
            @Field("message_id") String message_id
    );

    // 意见反馈提交
    @FormUrlEncoded
    @POST("app/index.php?act=feedback&op=add_feedback")
    Observable<Api26AddFeedback.DataBean> add_feedback(
            @Field("feedback_content") String feedback_content,
            @Field("feedback_img") String feedback_img
    );

    // 意见反馈列表
    @FormUrlEncoded
    @POST("app/index.php?act=feedback&op=feedback_list")
    Observable<Api26_01FeedbackList.DataBean> feedback_list(
            @Field("page_size") int page_size,
            @Field("page_index") int page_index
    );

    // 意见反馈详情
    @FormUrlEncoded
    @POST("app/index.php?act=feedback&op=feedback_info")
    Observable<Api26_02FeedbackInfo.DataBean> feedback_info(
            @Field("feedback_id") String feedback_id
    );

    // 公告列表接口
    @GET("app/index.php?act=notice&op=notice_list")
    Observable<Api29_01NoticeList> notice_list();

    // 公告详情接口
    @FormUrlEncoded
    @POST("app/index.php?act=notice&op=notice_info")
    Observable<Api29_02NoticeInfo.DataBean> notice_info(
            @Field("notice_id") String notice_id
    );

    //产品中心

    /**
     * 产品中心接口
     */
    @GET("app/index.php?act=product&op=productcenter_url")
    Observable<Api10ProductCenter.DataBean> product_center();


    //登录注册

    /**
     * 登录接口
     */
    @FormUrlEncoded
    @POST("app/index.php?act=login&op=login")
    Observable<Api05Login> login_login(
            @Field("member_mobile") String member_mobile,
            @Field("member_passwd") String member_passwd
    );

    /**
     * 验证手机号是否存在
     */
    @GET("app/index.php?act=login&op=check_mobile")
    Observable<Api01CheckMobile.DataBean> checkMobile(
            @Query("member_mobile") String member_mobile
    );

    /**
     * 注册接口
     */
    @FormUrlEncoded
    @POST("app/index.php?act=login&op=regist")
    Observable<Api04Regist.DataBean> login_regist(
            @Field("member_mobile") String member_mobile,
            @Field("member_passwd") String member_passwd,
            @Field("parent_code") String parent_code,
            @Field("verify_code") String verify_code,
            @Field("recomm_member_id") String recomm_member_id
    );

    /**
     * 注册前发送获取验证码接口
     */
    @GET("app/index.php?act=login&op=regist_sendcode")
    Observable<ApiBase> regist_sendcode(
            @Query("member_mobile") String member_mobile
    );

    /**
     * 忘记密码, 验证手机验证码接口
     */
    @FormUrlEncoded
    @POST("app/index.php?act=login&op=findpassowrd_checkmobile")
    Observable<ApiBase> findpassowrd_checkmobile(
            @Field("member_mobile") String member_mobile,
            @Field("verify_code") String verify_code
    );

    /**
     * 忘记密码第二步, 修改新密码接口
     */
    @FormUrlEncoded
    @POST("app/index.php?act=login&op=findpassowrd_editpassword")
    Observable<ApiBase> findpassowrd_editpassword(
            @Field("member_mobile") String member_mobile,
            @Field("member_passwd") String member_passwd
    );

    /**
     * 忘记密码第一步, 发送手机验证码接口
     */
    @GET("app/index.php?act=login&op=findpassword_sendcode")
    Observable<ApiBase> findpassword_sendcode(
            @Query("member_mobile") String member_mobile
    );

    //扫一扫

    /**
     * 扫一扫接口
     */
    @FormUrlEncoded
    @POST("app/index.php?act=qrcode&op=scan")
    Observable<Api12Scan> scan(
            @Field("qrcode") String qrcode
    );

    //图片上传

    /**
     * 图片上传
     */
    @FormUrlEncoded
    @POST("app/index.php?act=upload&op=upload")
    Observable<Api11Upload.DataBean> upload(
            @Field("base64_image_content") String base64_image_content,
            @Field("type") String type
    );

    /**
     * 资料审核列表（服务点）
     */
    @FormUrlEncoded
    @POST("app/index.php?act=member&op=shoplist_byagent")
    Observable<Api08_01ShopListByAgent> shopListAgent(
            @Field("member_state") String member_state
    );

    /**
     * 消息数量
     */
    @GET("app/index.php?act=notice&op=notice_unread")
    Observable<Api44GetnoticeUnread.DataBean> noticeUnread();

    /**
     * 带订单数量（服务点）
     */
    @POST("app/index.php?act=member&op=shoplist_withOrderNum_byagent")
    Observable<Api08_02ShopWithOrderNum> shopListWithOrderNum();

    // 获取门店信息
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=info")
    Observable<Api46ShopInfo.DataBean> shopInfo(
            @Field("member_id") String member_id
    );


    /**
     *  休假管理
     */
    // 正在休假列表
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=holiday_records")
    Observable<Api64HolidayList.DataBeanX> holidayRecords(
            @Field("member_id") String member_id
    );

    // 预约休假列表
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=holiday_plans")
    Observable<Api64HolidayList.DataBeanX> holidayPlans(
            @Field("member_id") String member_id
    );

    // 添加休假
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=holiday")
    Observable<ApiBase> addHoliday(
            @Field("member_id") String member_id,
            @Field("holiday_title") String holiday_title,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time
    );

    // 编辑休假
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=holiday_edit")
    Observable<ApiBase> editHoliday(
            @Field("member_id") String member_id,
            @Field("holiday_id") String holiday_id,
            @Field("holiday_title") String holiday_title,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time
    );

    // 删除休假
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=holiday_del")
    Observable<ApiBase> deleteHoliday(
            @Field("member_id") String member_id,
            @Field("holiday_id") String holiday_id
    );

    // 门店统计
    @POST("app/index.php?act=shop&op=statistics")
    Observable<Api56ShopStatistics.DataBean> shopStatistics();

    // 门店服务
    @POST("app/index.php?act=shop&op=option")
    Observable<Api58ShopAdditionalService> shopAdditionalService();

    // 分享——添加阅读数
    @GET("app/index.php?act=share&op=add_share")
    Observable<ApiBase> share();

    // 门店订单统计
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=order_list")
    Observable<Api49OrderList.DataBeanX> orderList(
            @Field("member_id") String member_id,
            @Field("page") int page,
            @Field("limit") int limit
    );

    // 门店订单完成统计
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=finish_list")
    Observable<Api49OrderList.DataBeanX> orderCompleteList(
            @Field("member_id") String member_id,
            @Field("page") int page,
            @Field("limit") int limit
    );

    // 订单详情
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=order_info")
    Observable<Api50OrderInfo.DataBean> orderInfo(
            @Field("member_id") String member_id,
            @Field("order_number") String order_number,
            @Field("user_id") String user_id,
            @Field("order_id") String order_id
    );

    // 订单核销
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=verify")
    Observable<ApiBase> orderVerify(
            @Field("member_id") String member_id,
            @Field("order_number") String order_number,
            @Field("user_id") String user_id,
            @Field("order_id") String order_id
    );

    // 门店分享列表
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=share_list")
    Observable<Api55ShareList.DataBeanX> shareList(
            @Field("member_id") String member_id,
            @Field("page") int page,
            @Field("limit") int limit
    );

    // 门店信息编辑
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=edit")
    Observable<ApiBase> editExShop(
            @Field("member_id") String member_id,
            @Field("exp_shop_name") String exp_shop_name,
            @Field("exp_shop_image") String exp_shop_image,
            @Field("exp_shop_area") String exp_shop_area,
            @Field("exp_shop_address") String exp_shop_address,
            @Field("exp_shop_code") String exp_shop_code,
            @Field("exp_service_id") String exp_service_id,
            @Field("open_time") String open_time,
            @Field("close_time") String close_time,
            @Field("station") String station
    );


    // 申请加盟
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=apply")
    Observable<ApiBase> applyExShop(
            @Field("member_id") String member_id,
            @Field("exp_shop_name") String exp_shop_name,
            @Field("exp_shop_image") String exp_shop_image,
            @Field("exp_shop_area") String exp_shop_area,
            @Field("exp_shop_address") String exp_shop_address,
            @Field("exp_shop_code") String exp_shop_code,
            @Field("exp_service_id") String exp_service_id,
            @Field("open_time") String open_time,
            @Field("close_time") String close_time,
            @Field("station") String station
    );

    // 文件
    @POST("app/index.php?act=shop&op=web")
    Observable<Api59ShopWeb.DataBean> getApplyExShopDoc();


    // 获取所有区域
    @GET("app/index.php?act=area&op=all_area")
    Observable<String> all_area();

    // 分享
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=share")
    Observable<ApiBase> share(
            @Field("member_id") String member_id,
            @Field("share_desc") String share_desc,
            @Field("share_title") String share_title,
            @Field("share_img") String share_img
    );

    // 订单核销消息
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=notice")
    Observable<Api61OrderNoticeList> shopOrderNotice(
            @Field("member_id") String member_id,
            @Field("page") int page,
            @Field("limit") int limit
    );

    // 服务评分-点赞
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=yes")
    Observable<ApiLikeData> like(
            @Field("share_id") String share_id
    );

    // 服务评价
    @FormUrlEncoded
    @POST("app/index.php?act=shop&op=comment")
    Observable<ApiLikeData> comment(
            @Field("member_id") String member_id,
            @Field("comment_desc") String comment_desc,
            @Field("share_id") String share_id
    );

    // 加油-添加
    @GET("app/index.php?act=lively&op=add")
    Observable<ApiBase> livelyAdd();


    /**
     * 分享链接获取
     */
    @GET("app/index.php?act=share&op=share_link")
    Observable<Api36_01AddShare.DataBean> share_link();

}
