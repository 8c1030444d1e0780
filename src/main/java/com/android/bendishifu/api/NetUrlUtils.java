/*
 * Builds every server endpoint by appending a fixed path to one base address, so all requests
 * follow whatever base is chosen at startup. The constants are passed to
 * BaseOkHttpClient.Builder.url, which adds the parameters as form fields or as query text.
 */
package com.android.bendishifu.api;

/**
 * The server's addresses. BASEURL is one setting: the system property "bendishifu.server",
 * by default the backend stand-in on this machine.
 */
public class NetUrlUtils {

    /**
     * The property is read once, when the class first loads, and every constant below is built
     * from it in that same step, so setting the property later changes nothing. The value must end
     * with "/" because paths are appended with no separator; without it the last part of the host
     * would run straight into "api/...".
     */
    public static final String BASEURL = System.getProperty("bendishifu.server", "http://127.0.0.1:8090/");
    /** Public prefix of an uploaded object; the object key follows it. */
    public static final String BASEURL_OSS = BASEURL + "oss/";

    // sign-in and account
    public static final String GET_AUTH_CODE = BASEURL + "api/user/sendCode";
    /**
     * The paths must match the server's routes letter for letter. The constant names can change
     * freely, but the string text cannot.
     */
    public static final String CODE_LOGIN = BASEURL + "api/user/codeLogin";
    public static final String WECHAT_LOGIN = BASEURL + "api/user/wechatLogin";
    public static final String PWD_LOGIN = BASEURL + "api/user/pwdLogin";
    public static final String SET_PWD = BASEURL + "api/user/setPwd";
    public static final String CANCEL_ACCOUNT = BASEURL + "api/user/cancel";
    public static final String UPDATE_PHONE = BASEURL + "api/user/updatePhone";
    public static final String VIEW_MY_MSG = BASEURL + "api/user/info";
    public static final String UPDATE_MY_MSG = BASEURL + "api/user/update";
    public static final String GET_MY_POINTS = BASEURL + "api/user/points";
    public static final String POINTS_LIST = BASEURL + "api/user/pointsList";
    public static final String SUBMIT_IDEA = BASEURL + "api/user/feedback";
    public static final String REPORT_USER = BASEURL + "api/user/report";

    // texts and messages
    public static final String CASE_TEXT = BASEURL + "api/text/get";
    public static final String MSG_LIST = BASEURL + "api/msg/list";
    public static final String MSG_DETAILS = BASEURL + "api/msg/details";

    // home, masters
    public static final String GET_HAVE_AGENT = BASEURL + "api/region/haveAgent";
    public static final String MASTER_SORT_LIST = BASEURL + "api/master/sortList";
    public static final String FIND_MASTER = BASEURL + "api/master/list";
    public static final String GET_MASTER_DETAILS = BASEURL + "api/master/details";
    public static final String GET_MASTER_CASELIST = BASEURL + "api/master/caseList";
    /**
     * USER_SC_MASTER and USER_SC_SHOP share the api/collect/ prefix with the ISCOLLECT_ and
     * GET_COLLECT_ constants, and each of them is a distinct route under it.
     */
    public static final String USER_SC_MASTER = BASEURL + "api/collect/master";
    public static final String ISCOLLECT_MASTER_SCHEME = BASEURL + "api/collect/masterScheme";

    // building materials
    public static final String GET_JCFL_LIST = BASEURL + "api/build/sortList";
    public static final String GET_JCSC_LIST = BASEURL + "api/shop/list";
    public static final String FILTER_JCSC = BASEURL + "api/market/list";
    public static final String SHOP_DETAILS = BASEURL + "api/shop/details";
    public static final String GET_SHOP_PRODUCT_LIST = BASEURL + "api/shop/productList";
    public static final String GET_SHOP_PRODUCT_TYPE = BASEURL + "api/shop/productType";
    public static final String GET_SHOP_CASE_LIST = BASEURL + "api/shop/caseList";
    public static final String PRODUCT_DETAILS = BASEURL + "api/product/details";
    public static final String USER_SC_SHOP = BASEURL + "api/collect/shop";
    /**
     * The path text "merchart" is used both here and in GET_COLLECT_MERCHART. A change to one of
     * these routes does not carry over to the other.
     */
    public static final String ISCOLLECT_MERCHART = BASEURL + "api/collect/merchart";
    public static final String ISCOLLECT_PRODUCT = BASEURL + "api/collect/product";

    // cases and search
    public static final String FIND_PROGRAMME = BASEURL + "api/scheme/list";
    public static final String ISCOLLECT_SCHEME = BASEURL + "api/collect/scheme";
    /**
     * Like every constant here, this address is fixed text. Any ids or paging values go in as
     * request parameters, not in the path.
     */
    public static final String ADD_VIEW_NUM = BASEURL + "api/scheme/addView";
    public static final String GET_LX_SEARCH = BASEURL + "api/search/suggest";
    public static final String HOT_SEARCH_LIST = BASEURL + "api/search/hot";

    // favourites
    public static final String GET_COLLECT_MERCHART = BASEURL + "api/collect/merchartList";
    public static final String GET_COLLECT_MASTER = BASEURL + "api/collect/masterList";
    public static final String GET_COLLECT_PLAN = BASEURL + "api/collect/planList";
    public static final String GET_COLLECT_PRODUCT = BASEURL + "api/collect/productList";
}
