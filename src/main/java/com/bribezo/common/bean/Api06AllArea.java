/*
 * Maps one JSON reply onto Java objects through Gson: an int code, a string msg, and a data object
 * whose keys are decimal strings, each holding an array of string arrays. Gson fills the fields
 * directly by reflection. It matches the outer keys by field name and the inner keys by
 * @SerializedName, so no getter or setter runs during parsing. Callers reach one key's lists
 * through getData() and then the matching getAreaN() method. A key with no declared field is
 * dropped while parsing, and a declared key missing from the JSON leaves its field null. Instances
 * share no state, and the methods can be called in any order.
 */
package com.bribezo.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Api06AllArea {


    /**
     * Primitive int, so a reply without "code" leaves 0 rather than null, and a caller cannot tell
     * a missing code from one sent as 0. Gson's int reading accepts 200 and the quoted "200". A
     * value such as 1.5, or one beyond the int range, fails the whole parse with a
     * JsonSyntaxException.
     */
    private int code;
    /**
     * Null when the reply has no "data" key or sends it as JSON null. An empty object {} gives a
     * DataBean whose list fields are all null. If "data" holds an array or a string instead of an
     * object, the whole parse fails.
     */
    private DataBean data;
    /**
     * Null when the reply has no "msg" key or sends JSON null. Nothing here checks its content or
     * length.
     */
    private String msg;

    /**
     * Returns the parsed value unchanged. Nothing in this class compares it with any constant, so
     * a reply is parsed in full whatever code it carries, and data may be filled or null alongside
     * any code.
     */
    public int getCode() {
        return code;
    }

    /**
     * Returns the same DataBean that Gson created, not a copy. Changes made through its setters
     * are visible to every holder of this Api06AllArea, and a null result must be checked before
     * any getAreaN() call.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Returns the message text exactly as parsed, with no trimming. It is null when the key was
     * absent or null.
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Gson never calls this during parsing. It only matters for code that builds or edits a reply
     * by hand, for example before serializing it back with toJson.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the given reference as is, and null is allowed. After setData(null), getData()
     * returns null, and Gson's default toJson then leaves the "data" key out entirely.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Stores the given string reference. A null value means Gson's default toJson omits "msg"
     * rather than writing it as null.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * Every key below holds the same shape, a JSON array of arrays of strings. For example,
         * {"0":[["a","b"],["c"]]} gives getArea0().size() == 2, getArea0().get(0).get(1) equal to
         * "b", and getArea0().get(1).get(0) equal to "c". A key whose value is a plain string or
         * an object instead of an array makes the whole parse fail.
         */
        @SerializedName("0")
        private List<List<String>> area0;
        /**
         * Key matching compares the full text exactly: "1" fills area1, but "01" or " 1" match no
         * field and are dropped without error.
         */
        @SerializedName("1")
        private List<List<String>> area1;
        /**
         * Declarations follow the keys sorted as strings, not as numbers, so "10" and "100" come
         * before "11", and "2" comes after "199". Inserting a new key at its string position keeps
         * the same order among fields, getters and setters.
         */
        @SerializedName("10")
        private List<List<String>> area10;
        /**
         * "100" and "10" are separate keys. Gson compares whole key strings and never matches on a
         * prefix.
         */
        @SerializedName("100")
        private List<List<String>> area100;
        @SerializedName("101")
        private List<List<String>> area101;
        @SerializedName("102")
        private List<List<String>> area102;
        @SerializedName("103")
        private List<List<String>> area103;
        @SerializedName("104")
        private List<List<String>> area104;
        @SerializedName("105")
        private List<List<String>> area105;
        @SerializedName("106")
        private List<List<String>> area106;
        @SerializedName("107")
        private List<List<String>> area107;
        @SerializedName("108")
        private List<List<String>> area108;
        @SerializedName("109")
        private List<List<String>> area109;
        @SerializedName("11")
        private List<List<String>> area11;
        @SerializedName("110")
        private List<List<String>> area110;
        @SerializedName("111")
        private List<List<String>> area111;
        @SerializedName("112")
        private List<List<String>> area112;
        @SerializedName("113")
        private List<List<String>> area113;
        @SerializedName("114")
        private List<List<String>> area114;
        @SerializedName("115")
        private List<List<String>> area115;
        @SerializedName("116")
        private List<List<String>> area116;
        @SerializedName("117")
        private List<List<String>> area117;
        @SerializedName("118")
        private List<List<String>> area118;
        @SerializedName("119")
        private List<List<String>> area119;
        @SerializedName("12")
        private List<List<String>> area12;
        @SerializedName("120")
        private List<List<String>> area120;
        @SerializedName("121")
        private List<List<String>> area121;
        @SerializedName("122")
        private List<List<String>> area122;
        @SerializedName("123")
        private List<List<String>> area123;
        @SerializedName("124")
        private List<List<String>> area124;
        @SerializedName("125")
        private List<List<String>> area125;
        @SerializedName("126")
        private List<List<String>> area126;
        @SerializedName("127")
        private List<List<String>> area127;
        @SerializedName("128")
        private List<List<String>> area128;
        @SerializedName("129")
        private List<List<String>> area129;
        @SerializedName("13")
        private List<List<String>> area13;
        @SerializedName("130")
        private List<List<String>> area130;
        @SerializedName("131")
        private List<List<String>> area131;
        @SerializedName("132")
        private List<List<String>> area132;
        @SerializedName("133")
        private List<List<String>> area133;
        @SerializedName("134")
        private List<List<String>> area134;
        @SerializedName("135")
        private List<List<String>> area135;
        @SerializedName("136")
        private List<List<String>> area136;
        @SerializedName("137")
        private List<List<String>> area137;
        @SerializedName("138")
        private List<List<String>> area138;
        @SerializedName("139")
        private List<List<String>> area139;
        /**
         * In string order "14" comes first, then "140" to "142", and then "15". No key "143" or
         * above follows until "162".
         */
        @SerializedName("14")
        private List<List<String>> area14;
        @SerializedName("140")
        private List<List<String>> area140;
        @SerializedName("141")
        private List<List<String>> area141;
        @SerializedName("142")
        private List<List<String>> area142;
        @SerializedName("15")
        private List<List<String>> area15;
        @SerializedName("16")
        private List<List<String>> area16;
        @SerializedName("162")
        private List<List<String>> area162;
        @SerializedName("163")
        private List<List<String>> area163;
        @SerializedName("164")
        private List<List<String>> area164;
        @SerializedName("165")
        private List<List<String>> area165;
        @SerializedName("166")
        private List<List<String>> area166;
        @SerializedName("167")
        private List<List<String>> area167;
        @SerializedName("168")
        private List<List<String>> area168;
        @SerializedName("169")
        private List<List<String>> area169;
        @SerializedName("17")
        private List<List<String>> area17;
        @SerializedName("170")
        private List<List<String>> area170;
        @SerializedName("171")
        private List<List<String>> area171;
        @SerializedName("172")
        private List<List<String>> area172;
        @SerializedName("173")
        private List<List<String>> area173;
        @SerializedName("174")
        private List<List<String>> area174;
        @SerializedName("175")
        private List<List<String>> area175;
        @SerializedName("176")
        private List<List<String>> area176;
        @SerializedName("177")
        private List<List<String>> area177;
        @SerializedName("178")
        private List<List<String>> area178;
        @SerializedName("179")
        private List<List<String>> area179;
        @SerializedName("18")
        private List<List<String>> area18;
        @SerializedName("180")
        private List<List<String>> area180;
        @SerializedName("181")
        private List<List<String>> area181;
        @SerializedName("182")
        private List<List<String>> area182;
        @SerializedName("183")
        private List<List<String>> area183;
        @SerializedName("184")
        private List<List<String>> area184;
        @SerializedName("185")
        private List<List<String>> area185;
        @SerializedName("186")
        private List<List<String>> area186;
        @SerializedName("187")
        private List<List<String>> area187;
        @SerializedName("188")
        private List<List<String>> area188;
        @SerializedName("189")
        private List<List<String>> area189;
        @SerializedName("19")
        private List<List<String>> area19;
        @SerializedName("190")
        private List<List<String>> area190;
        @SerializedName("191")
        private List<List<String>> area191;
        @SerializedName("192")
        private List<List<String>> area192;
        @SerializedName("193")
        private List<List<String>> area193;
        @SerializedName("194")
        private List<List<String>> area194;
        @SerializedName("195")
        private List<List<String>> area195;
        @SerializedName("196")
        private List<List<String>> area196;
        @SerializedName("197")
        private List<List<String>> area197;
        @SerializedName("198")
        private List<List<String>> area198;
        @SerializedName("199")
        private List<List<String>> area199;
        /**
         * String sorting puts "2" here, just after "199". Its numeric neighbour area1 sits near
         * the top of the list.
         */
        @SerializedName("2")
        private List<List<String>> area2;
        @SerializedName("20")
        private List<List<String>> area20;
        @SerializedName("200")
        private List<List<String>> area200;
        @SerializedName("201")
        private List<List<String>> area201;
        @SerializedName("202")
        private List<List<String>> area202;
        @SerializedName("203")
        private List<List<String>> area203;
        @SerializedName("204")
        private List<List<String>> area204;
        @SerializedName("205")
        private List<List<String>> area205;
        @SerializedName("206")
        private List<List<String>> area206;
        @SerializedName("207")
        private List<List<String>> area207;
        @SerializedName("208")
        private List<List<String>> area208;
        @SerializedName("209")
        private List<List<String>> area209;
        @SerializedName("21")
        private List<List<String>> area21;
        @SerializedName("210")
        private List<List<String>> area210;
        @SerializedName("211")
        private List<List<String>> area211;
        @SerializedName("212")
        private List<List<String>> area212;
        @SerializedName("213")
        private List<List<String>> area213;
        @SerializedName("214")
        private List<List<String>> area214;
        @SerializedName("215")
        private List<List<String>> area215;
        @SerializedName("216")
        private List<List<String>> area216;
        @SerializedName("217")
        private List<List<String>> area217;
        @SerializedName("218")
        private List<List<String>> area218;
        @SerializedName("219")
        private List<List<String>> area219;
        @SerializedName("22")
        private List<List<String>> area22;
        @SerializedName("220")
        private List<List<String>> area220;
        @SerializedName("221")
        private List<List<String>> area221;
        @SerializedName("222")
        private List<List<String>> area222;
        @SerializedName("223")
        private List<List<String>> area223;
        @SerializedName("224")
        private List<List<String>> area224;
        @SerializedName("225")
        private List<List<String>> area225;
        @SerializedName("226")
        private List<List<String>> area226;
        @SerializedName("227")
        private List<List<String>> area227;
        @SerializedName("228")
        private List<List<String>> area228;
        @SerializedName("229")
        private List<List<String>> area229;
        @SerializedName("23")
        private List<List<String>> area23;
        @SerializedName("230")
        private List<List<String>> area230;
        @SerializedName("231")
        private List<List<String>> area231;
        @SerializedName("232")
        private List<List<String>> area232;
        @SerializedName("233")
        private List<List<String>> area233;
        @SerializedName("234")
        private List<List<String>> area234;
        @SerializedName("235")
        private List<List<String>> area235;
        @SerializedName("236")
        private List<List<String>> area236;
        @SerializedName("237")
        private List<List<String>> area237;
        @SerializedName("238")
        private List<List<String>> area238;
        @SerializedName("239")
        private List<List<String>> area239;
        @SerializedName("24")
        private List<List<String>> area24;
        @SerializedName("240")
        private List<List<String>> area240;
        @SerializedName("241")
        private List<List<String>> area241;
        @SerializedName("242")
        private List<List<String>> area242;
        @SerializedName("243")
        private List<List<String>> area243;
        @SerializedName("244")
        private List<List<String>> area244;
        @SerializedName("245")
        private List<List<String>> area245;
        @SerializedName("246")
        private List<List<String>> area246;
        @SerializedName("247")
        private List<List<String>> area247;
        @SerializedName("248")
        private List<List<String>> area248;
        @SerializedName("249")
        private List<List<String>> area249;
        @SerializedName("25")
        private List<List<String>> area25;
        @SerializedName("250")
        private List<List<String>> area250;
        @SerializedName("251")
        private List<List<String>> area251;
        @SerializedName("252")
        private List<List<String>> area252;
        @SerializedName("253")
        private List<List<String>> area253;
        @SerializedName("254")
        private List<List<String>> area254;
        @SerializedName("255")
        private List<List<String>> area255;
        @SerializedName("256")
        private List<List<String>> area256;
        @SerializedName("257")
        private List<List<String>> area257;
        @SerializedName("258")
        private List<List<String>> area258;
        @SerializedName("259")
        private List<List<String>> area259;
        @SerializedName("26")
        private List<List<String>> area26;
        @SerializedName("260")
        private List<List<String>> area260;
        @SerializedName("261")
        private List<List<String>> area261;
        @SerializedName("262")
        private List<List<String>> area262;
        @SerializedName("263")
        private List<List<String>> area263;
        @SerializedName("264")
        private List<List<String>> area264;
        @SerializedName("265")
        private List<List<String>> area265;
        @SerializedName("266")
        private List<List<String>> area266;
        @SerializedName("267")
        private List<List<String>> area267;
        @SerializedName("268")
        private List<List<String>> area268;
        @SerializedName("269")
        private List<List<String>> area269;
        @SerializedName("27")
        private List<List<String>> area27;
        @SerializedName("270")
        private List<List<String>> area270;
        @SerializedName("271")
        private List<List<String>> area271;
        @SerializedName("272")
        private List<List<String>> area272;
        @SerializedName("273")
        private List<List<String>> area273;
        @SerializedName("274")
        private List<List<String>> area274;
        @SerializedName("275")
        private List<List<String>> area275;
        @SerializedName("276")
        private List<List<String>> area276;
        @SerializedName("277")
        private List<List<String>> area277;
        @SerializedName("278")
        private List<List<String>> area278;
        @SerializedName("279")
        private List<List<String>> area279;
        @SerializedName("28")
        private List<List<String>> area28;
        @SerializedName("280")
        private List<List<String>> area280;
        @SerializedName("281")
        private List<List<String>> area281;
        @SerializedName("282")
        private List<List<String>> area282;
        @SerializedName("283")
        private List<List<String>> area283;
        @SerializedName("284")
        private List<List<String>> area284;
        @SerializedName("285")
        private List<List<String>> area285;
        @SerializedName("286")
        private List<List<String>> area286;
        @SerializedName("287")
        private List<List<String>> area287;
        @SerializedName("288")
        private List<List<String>> area288;
        @SerializedName("289")
        private List<List<String>> area289;
        @SerializedName("29")
        private List<List<String>> area29;
        @SerializedName("290")
        private List<List<String>> area290;
        @SerializedName("291")
        private List<List<String>> area291;
        @SerializedName("292")
        private List<List<String>> area292;
        @SerializedName("293")
        private List<List<String>> area293;
        @SerializedName("294")
        private List<List<String>> area294;
        @SerializedName("295")
        private List<List<String>> area295;
        @SerializedName("296")
        private List<List<String>> area296;
        @SerializedName("297")
        private List<List<String>> area297;
        @SerializedName("298")
        private List<List<String>> area298;
        @SerializedName("299")
        private List<List<String>> area299;
        @SerializedName("3")
        private List<List<String>> area3;
        @SerializedName("30")
        private List<List<String>> area30;
        @SerializedName("300")
        private List<List<String>> area300;
        @SerializedName("301")
        private List<List<String>> area301;
        @SerializedName("302")
        private List<List<String>> area302;
        @SerializedName("303")
        private List<List<String>> area303;
        @SerializedName("304")
        private List<List<String>> area304;
        @SerializedName("305")
        private List<List<String>> area305;
        @SerializedName("306")
        private List<List<String>> area306;
        @SerializedName("307")
        private List<List<String>> area307;
        @SerializedName("308")
        private List<List<String>> area308;
        @SerializedName("309")
        private List<List<String>> area309;
        @SerializedName("31")
        private List<List<String>> area31;
        @SerializedName("310")
        private List<List<String>> area310;
        @SerializedName("311")
        private List<List<String>> area311;
        @SerializedName("312")
        private List<List<String>> area312;
        @SerializedName("313")
        private List<List<String>> area313;
        @SerializedName("314")
        private List<List<String>> area314;
        @SerializedName("315")
        private List<List<String>> area315;
        @SerializedName("316")
        private List<List<String>> area316;
        @SerializedName("317")
        private List<List<String>> area317;
        @SerializedName("318")
        private List<List<String>> area318;
        @SerializedName("319")
        private List<List<String>> area319;
        @SerializedName("32")
        private List<List<String>> area32;
        @SerializedName("320")
        private List<List<String>> area320;
        @SerializedName("321")
        private List<List<String>> area321;
        @SerializedName("322")
        private List<List<String>> area322;
        @SerializedName("323")
        private List<List<String>> area323;
        @SerializedName("324")
        private List<List<String>> area324;
        @SerializedName("325")
        private List<List<String>> area325;
        @SerializedName("326")
        private List<List<String>> area326;
        @SerializedName("327")
        private List<List<String>> area327;
        @SerializedName("328")
        private List<List<String>> area328;
        @SerializedName("329")
        private List<List<String>> area329;
        @SerializedName("33")
        private List<List<String>> area33;
        @SerializedName("330")
        private List<List<String>> area330;
        @SerializedName("331")
        private List<List<String>> area331;
        @SerializedName("332")
        private List<List<String>> area332;
        @SerializedName("333")
        private List<List<String>> area333;
        @SerializedName("334")
        private List<List<String>> area334;
        @SerializedName("335")
        private List<List<String>> area335;
        @SerializedName("336")
        private List<List<String>> area336;
        @SerializedName("337")
        private List<List<String>> area337;
        @SerializedName("338")
        private List<List<String>> area338;
        @SerializedName("339")
        private List<List<String>> area339;
        @SerializedName("34")
        private List<List<String>> area34;
        @SerializedName("340")
        private List<List<String>> area340;
        @SerializedName("341")
        private List<List<String>> area341;
        @SerializedName("35")
        private List<List<String>> area35;
        @SerializedName("36")
        private List<List<String>> area36;
        /**
         * No fields exist for "37", "38" or "342" through "384". All of them would sort between
         * "36" and "385", and values under those keys are dropped during parsing.
         */
        @SerializedName("385")
        private List<List<String>> area385;
        @SerializedName("386")
        private List<List<String>> area386;
        @SerializedName("387")
        private List<List<String>> area387;
        @SerializedName("388")
        private List<List<String>> area388;
        @SerializedName("389")
        private List<List<String>> area389;
        /**
         * As text, "39" sorts after "389" because the shorter "38" prefix ends first, and "39"
         * itself is compared on its second character.
         */
        @SerializedName("39")
        private List<List<String>> area39;
        @SerializedName("390")
        private List<List<String>> area390;
        @SerializedName("391")
        private List<List<String>> area391;
        @SerializedName("392")
        private List<List<String>> area392;
        @SerializedName("393")
        private List<List<String>> area393;
        @SerializedName("394")
        private List<List<String>> area394;
        @SerializedName("395")
        private List<List<String>> area395;
        @SerializedName("396")
        private List<List<String>> area396;
        @SerializedName("397")
        private List<List<String>> area397;
        @SerializedName("398")
        private List<List<String>> area398;
        @SerializedName("399")
        private List<List<String>> area399;
        @SerializedName("4")
        private List<List<String>> area4;
        /**
         * No fields exist for "41" through "61". In string order they would fall among the 400s;
         * for example, "45" would sit just before "450".
         */
        @SerializedName("40")
        private List<List<String>> area40;
        @SerializedName("400")
        private List<List<String>> area400;
        @SerializedName("401")
        private List<List<String>> area401;
        @SerializedName("402")
        private List<List<String>> area402;
        @SerializedName("403")
        private List<List<String>> area403;
        @SerializedName("404")
        private List<List<String>> area404;
        @SerializedName("405")
        private List<List<String>> area405;
        @SerializedName("406")
        private List<List<String>> area406;
        @SerializedName("407")
        private List<List<String>> area407;
        @SerializedName("408")
        private List<List<String>> area408;
        @SerializedName("409")
        private List<List<String>> area409;
        @SerializedName("410")
        private List<List<String>> area410;
        @SerializedName("411")
        private List<List<String>> area411;
        @SerializedName("412")
        private List<List<String>> area412;
        @SerializedName("413")
        private List<List<String>> area413;
        @SerializedName("414")
        private List<List<String>> area414;
        @SerializedName("415")
        private List<List<String>> area415;
        @SerializedName("416")
        private List<List<String>> area416;
        @SerializedName("417")
        private List<List<String>> area417;
        @SerializedName("418")
        private List<List<String>> area418;
        @SerializedName("419")
        private List<List<String>> area419;
        @SerializedName("420")
        private List<List<String>> area420;
        /**
         * There is no field for "421", so the 420s run "420", then "422" to "428".
         */
        @SerializedName("422")
        private List<List<String>> area422;
        @SerializedName("423")
        private List<List<String>> area423;
        @SerializedName("424")
        private List<List<String>> area424;
        @SerializedName("425")
        private List<List<String>> area425;
        @SerializedName("426")
        private List<List<String>> area426;
        @SerializedName("427")
        private List<List<String>> area427;
        @SerializedName("428")
        private List<List<String>> area428;
        /**
         * There is no field for "429", so this run starts at "430" and continues without gaps to
         * "492".
         */
        @SerializedName("430")
        private List<List<String>> area430;
        @SerializedName("431")
        private List<List<String>> area431;
        @SerializedName("432")
        private List<List<String>> area432;
        @SerializedName("433")
        private List<List<String>> area433;
        @SerializedName("434")
        private List<List<String>> area434;
        @SerializedName("435")
        private List<List<String>> area435;
        @SerializedName("436")
        private List<List<String>> area436;
        @SerializedName("437")
        private List<List<String>> area437;
        @SerializedName("438")
        private List<List<String>> area438;
        @SerializedName("439")
        private List<List<String>> area439;
        @SerializedName("440")
        private List<List<String>> area440;
        @SerializedName("441")
        private List<List<String>> area441;
        @SerializedName("442")
        private List<List<String>> area442;
        @SerializedName("443")
        private List<List<String>> area443;
        @SerializedName("444")
        private List<List<String>> area444;
        @SerializedName("445")
        private List<List<String>> area445;
        @SerializedName("446")
        private List<List<String>> area446;
        @SerializedName("447")
        private List<List<String>> area447;
        @SerializedName("448")
        private List<List<String>> area448;
        @SerializedName("449")
        private List<List<String>> area449;
        @SerializedName("450")
        private List<List<String>> area450;
        /**
         * The one key far above the rest. As text it sorts after "450", because "450" is its
         * prefix and ends first, and before "451", because '0' is less than '1' at the fourth
         * character.
         */
        @SerializedName("45055")
        private List<List<String>> area45055;
        @SerializedName("451")
        private List<List<String>> area451;
        @SerializedName("452")
        private List<List<String>> area452;
        @SerializedName("453")
        private List<List<String>> area453;
        @SerializedName("454")
        private List<List<String>> area454;
        @SerializedName("455")
        private List<List<String>> area455;
        @SerializedName("456")
        private List<List<String>> area456;
        @SerializedName("457")
        private List<List<String>> area457;
        @SerializedName("458")
        private List<List<String>> area458;
        @SerializedName("459")
        private List<List<String>> area459;
        @SerializedName("460")
        private List<List<String>> area460;
        @SerializedName("461")
        private List<List<String>> area461;
        @SerializedName("462")
        private List<List<String>> area462;
        @SerializedName("463")
        private List<List<String>> area463;
        @SerializedName("464")
        private List<List<String>> area464;
        @SerializedName("465")
        private List<List<String>> area465;
        @SerializedName("466")
        private List<List<String>> area466;
        @SerializedName("467")
        private List<List<String>> area467;
        @SerializedName("468")
        private List<List<String>> area468;
        @SerializedName("469")
        private List<List<String>> area469;
        @SerializedName("470")
        private List<List<String>> area470;
        @SerializedName("471")
        private List<List<String>> area471;
        @SerializedName("472")
        private List<List<String>> area472;
        @SerializedName("473")
        private List<List<String>> area473;
        @SerializedName("474")
        private List<List<String>> area474;
        @SerializedName("475")
        private List<List<String>> area475;
        @SerializedName("476")
        private List<List<String>> area476;
        @SerializedName("477")
        private List<List<String>> area477;
        @SerializedName("478")
        private List<List<String>> area478;
        @SerializedName("479")
        private List<List<String>> area479;
        @SerializedName("480")
        private List<List<String>> area480;
        @SerializedName("481")
        private List<List<String>> area481;
        @SerializedName("482")
        private List<List<String>> area482;
        @SerializedName("483")
        private List<List<String>> area483;
        @SerializedName("484")
        private List<List<String>> area484;
        @SerializedName("485")
        private List<List<String>> area485;
        @SerializedName("486")
        private List<List<String>> area486;
        @SerializedName("487")
        private List<List<String>> area487;
        @SerializedName("488")
        private List<List<String>> area488;
        @SerializedName("489")
        private List<List<String>> area489;
        @SerializedName("490")
        private List<List<String>> area490;
        @SerializedName("491")
        private List<List<String>> area491;
        @SerializedName("492")
        private List<List<String>> area492;
        @SerializedName("5")
        private List<List<String>> area5;
        @SerializedName("6")
        private List<List<String>> area6;
        /**
         * "62" is the only key declared between "40" and "73". Values under "63" through "72" have
         * no field and are dropped.
         */
        @SerializedName("62")
        private List<List<String>> area62;
        @SerializedName("7")
        private List<List<String>> area7;
        /**
         * This starts the run from "73" to "99", which has no gaps and continues numerically as
         * "100" to "142" above.
         */
        @SerializedName("73")
        private List<List<String>> area73;
        @SerializedName("74")
        private List<List<String>> area74;
        @SerializedName("75")
        private List<List<String>> area75;
        @SerializedName("76")
        private List<List<String>> area76;
        @SerializedName("77")
        private List<List<String>> area77;
        @SerializedName("78")
        private List<List<String>> area78;
        @SerializedName("79")
        private List<List<String>> area79;
        @SerializedName("8")
        private List<List<String>> area8;
        @SerializedName("80")
        private List<List<String>> area80;
        @SerializedName("81")
        private List<List<String>> area81;
        @SerializedName("82")
        private List<List<String>> area82;
        @SerializedName("83")
        private List<List<String>> area83;
        @SerializedName("84")
        private List<List<String>> area84;
        @SerializedName("85")
        private List<List<String>> area85;
        @SerializedName("86")
        private List<List<String>> area86;
        @SerializedName("87")
        private List<List<String>> area87;
        @SerializedName("88")
        private List<List<String>> area88;
        @SerializedName("89")
        private List<List<String>> area89;
        @SerializedName("9")
        private List<List<String>> area9;
        @SerializedName("90")
        private List<List<String>> area90;
        @SerializedName("91")
        private List<List<String>> area91;
        @SerializedName("92")
        private List<List<String>> area92;
        @SerializedName("93")
        private List<List<String>> area93;
        @SerializedName("94")
        private List<List<String>> area94;
        @SerializedName("95")
        private List<List<String>> area95;
        @SerializedName("96")
        private List<List<String>> area96;
        @SerializedName("97")
        private List<List<String>> area97;
        @SerializedName("98")
        private List<List<String>> area98;
        /**
         * Last field. Checked against the list above, the keys kept are 0–36, 39, 40, 62, 73–142,
         * 162–341, 385–420, 422–428, 430–492 and 45055, and every other key is ignored while
         * parsing.
         */
        @SerializedName("99")
        private List<List<String>> area99;

        /**
         * Getters run only when application code calls them. Each one returns the stored list
         * itself, which is null when the key was absent or sent as JSON null, so check for null
         * before size() or get(i).
         */
        public List<List<String>> getArea0() {
            return area0;
        }

        /**
         * Nothing requires the inner lists to have equal length. For example, [["a","b"],["c"]]
         * gives inner sizes 2 and 1, so a caller must check the size before get(1) on any row.
         */
        public List<List<String>> getArea1() {
            return area1;
        }

        public List<List<String>> getArea10() {
            return area10;
        }

        /**
         * getArea100 and getArea10 read different fields. Mixing them up compiles without
         * complaint but reads another key's data.
         */
        public List<List<String>> getArea100() {
            return area100;
        }

        public List<List<String>> getArea101() {
            return area101;
        }

        public List<List<String>> getArea102() {
            return area102;
        }

        public List<List<String>> getArea103() {
            return area103;
        }

        public List<List<String>> getArea104() {
            return area104;
        }

        public List<List<String>> getArea105() {
            return area105;
        }

        public List<List<String>> getArea106() {
            return area106;
        }

        public List<List<String>> getArea107() {
            return area107;
        }

        public List<List<String>> getArea108() {
            return area108;
        }

        public List<List<String>> getArea109() {
            return area109;
        }

        public List<List<String>> getArea11() {
            return area11;
        }

        public List<List<String>> getArea110() {
            return area110;
        }

        public List<List<String>> getArea111() {
            return area111;
        }

        public List<List<String>> getArea112() {
            return area112;
        }

        public List<List<String>> getArea113() {
            return area113;
        }

        public List<List<String>> getArea114() {
            return area114;
        }

        public List<List<String>> getArea115() {
            return area115;
        }

        public List<List<String>> getArea116() {
            return area116;
        }

        public List<List<String>> getArea117() {
            return area117;
        }

        public List<List<String>> getArea118() {
            return area118;
        }

        public List<List<String>> getArea119() {
            return area119;
        }

        public List<List<String>> getArea12() {
            return area12;
        }

        public List<List<String>> getArea120() {
            return area120;
        }

        public List<List<String>> getArea121() {
            return area121;
        }

        public List<List<String>> getArea122() {
            return area122;
        }

        public List<List<String>> getArea123() {
            return area123;
        }

        public List<List<String>> getArea124() {
            return area124;
        }

        public List<List<String>> getArea125() {
            return area125;
        }

        public List<List<String>> getArea126() {
            return area126;
        }

        public List<List<String>> getArea127() {
            return area127;
        }

        public List<List<String>> getArea128() {
            return area128;
        }

        public List<List<String>> getArea129() {
            return area129;
        }

        public List<List<String>> getArea13() {
            return area13;
        }

        public List<List<String>> getArea130() {
            return area130;
        }

        public List<List<String>> getArea131() {
            return area131;
        }

        public List<List<String>> getArea132() {
            return area132;
        }

        public List<List<String>> getArea133() {
            return area133;
        }

        public List<List<String>> getArea134() {
            return area134;
        }

        public List<List<String>> getArea135() {
            return area135;
        }

        public List<List<String>> getArea136() {
            return area136;
        }

        public List<List<String>> getArea137() {
            return area137;
        }

        public List<List<String>> getArea138() {
            return area138;
        }

        public List<List<String>> getArea139() {
            return area139;
        }

        public List<List<String>> getArea14() {
            return area14;
        }

        public List<List<String>> getArea140() {
            return area140;
        }

        public List<List<String>> getArea141() {
            return area141;
        }

        public List<List<String>> getArea142() {
            return area142;
        }

        public List<List<String>> getArea15() {
            return area15;
        }

        public List<List<String>> getArea16() {
            return area16;
        }

        /**
         * This is the first getter after the missing "143" to "161" range. There is no getArea143
         * through getArea161, so asking for one of those keys fails at compile time instead of
         * returning null.
         */
        public List<List<String>> getArea162() {
            return area162;
        }

        public List<List<String>> getArea163() {
            return area163;
        }

        public List<List<String>> getArea164() {
            return area164;
        }

        public List<List<String>> getArea165() {
            return area165;
        }

        public List<List<String>> getArea166() {
            return area166;
        }

        public List<List<String>> getArea167() {
            return area167;
        }

        public List<List<String>> getArea168() {
            return area168;
        }

        public List<List<String>> getArea169() {
            return area169;
        }

        public List<List<String>> getArea17() {
            return area17;
        }

        public List<List<String>> getArea170() {
            return area170;
        }

        public List<List<String>> getArea171() {
            return area171;
        }

        public List<List<String>> getArea172() {
            return area172;
        }

        public List<List<String>> getArea173() {
            return area173;
        }

        public List<List<String>> getArea174() {
            return area174;
        }

        public List<List<String>> getArea175() {
            return area175;
        }

        public List<List<String>> getArea176() {
            return area176;
        }

        public List<List<String>> getArea177() {
            return area177;
        }

        public List<List<String>> getArea178() {
            return area178;
        }

        public List<List<String>> getArea179() {
            return area179;
        }

        public List<List<String>> getArea18() {
            return area18;
        }

        public List<List<String>> getArea180() {
            return area180;
        }

        public List<List<String>> getArea181() {
            return area181;
        }

        public List<List<String>> getArea182() {
            return area182;
        }

        public List<List<String>> getArea183() {
            return area183;
        }

        public List<List<String>> getArea184() {
            return area184;
        }

        public List<List<String>> getArea185() {
            return area185;
        }

        public List<List<String>> getArea186() {
            return area186;
        }

        public List<List<String>> getArea187() {
            return area187;
        }

        public List<List<String>> getArea188() {
            return area188;
        }

        public List<List<String>> getArea189() {
            return area189;
        }

        public List<List<String>> getArea19() {
            return area19;
        }

        public List<List<String>> getArea190() {
            return area190;
        }

        public List<List<String>> getArea191() {
            return area191;
        }

        public List<List<String>> getArea192() {
            return area192;
        }

        public List<List<String>> getArea193() {
            return area193;
        }

        public List<List<String>> getArea194() {
            return area194;
        }

        public List<List<String>> getArea195() {
            return area195;
        }

        public List<List<String>> getArea196() {
            return area196;
        }

        public List<List<String>> getArea197() {
            return area197;
        }

        public List<List<String>> getArea198() {
            return area198;
        }

        public List<List<String>> getArea199() {
            return area199;
        }

        /**
         * Each key has its own method, and this class offers no lookup by number. Reading key 2
         * from an int value of 2 means the caller must choose getArea2() itself, for example with
         * a switch.
         */
        public List<List<String>> getArea2() {
            return area2;
        }

        public List<List<String>> getArea20() {
            return area20;
        }

        public List<List<String>> getArea200() {
            return area200;
        }

        public List<List<String>> getArea201() {
            return area201;
        }

        public List<List<String>> getArea202() {
            return area202;
        }

        public List<List<String>> getArea203() {
            return area203;
        }

        public List<List<String>> getArea204() {
            return area204;
        }

        public List<List<String>> getArea205() {
            return area205;
        }

        public List<List<String>> getArea206() {
            return area206;
        }

        public List<List<String>> getArea207() {
            return area207;
        }

        public List<List<String>> getArea208() {
            return area208;
        }

        public List<List<String>> getArea209() {
            return area209;
        }

        public List<List<String>> getArea21() {
            return area21;
        }

        public List<List<String>> getArea210() {
            return area210;
        }

        public List<List<String>> getArea211() {
            return area211;
        }

        public List<List<String>> getArea212() {
            return area212;
        }

        public List<List<String>> getArea213() {
            return area213;
        }

        public List<List<String>> getArea214() {
            return area214;
        }

        public List<List<String>> getArea215() {
            return area215;
        }

        public List<List<String>> getArea216() {
            return area216;
        }

        public List<List<String>> getArea217() {
            return area217;
        }

        public List<List<String>> getArea218() {
            return area218;
        }

        public List<List<String>> getArea219() {
            return area219;
        }

        public List<List<String>> getArea22() {
            return area22;
        }

        public List<List<String>> getArea220() {
            return area220;
        }

        public List<List<String>> getArea221() {
            return area221;
        }

        public List<List<String>> getArea222() {
            return area222;
        }

        public List<List<String>> getArea223() {
            return area223;
        }

        public List<List<String>> getArea224() {
            return area224;
        }

        public List<List<String>> getArea225() {
            return area225;
        }

        public List<List<String>> getArea226() {
            return area226;
        }

        public List<List<String>> getArea227() {
            return area227;
        }

        public List<List<String>> getArea228() {
            return area228;
        }

        public List<List<String>> getArea229() {
            return area229;
        }

        public List<List<String>> getArea23() {
            return area23;
        }

        public List<List<String>> getArea230() {
            return area230;
        }

        public List<List<String>> getArea231() {
            return area231;
        }

        public List<List<String>> getArea232() {
            return area232;
        }

        public List<List<String>> getArea233() {
            return area233;
        }

        public List<List<String>> getArea234() {
            return area234;
        }

        public List<List<String>> getArea235() {
            return area235;
        }

        public List<List<String>> getArea236() {
            return area236;
        }

        public List<List<String>> getArea237() {
            return area237;
        }

        public List<List<String>> getArea238() {
            return area238;
        }

        public List<List<String>> getArea239() {
            return area239;
        }

        public List<List<String>> getArea24() {
            return area24;
        }

        public List<List<String>> getArea240() {
            return area240;
        }

        public List<List<String>> getArea241() {
            return area241;
        }

        public List<List<String>> getArea242() {
            return area242;
        }

        public List<List<String>> getArea243() {
            return area243;
        }

        public List<List<String>> getArea244() {
            return area244;
        }

        public List<List<String>> getArea245() {
            return area245;
        }

        public List<List<String>> getArea246() {
            return area246;
        }

        public List<List<String>> getArea247() {
            return area247;
        }

        public List<List<String>> getArea248() {
            return area248;
        }

        public List<List<String>> getArea249() {
            return area249;
        }

        public List<List<String>> getArea25() {
            return area25;
        }

        public List<List<String>> getArea250() {
            return area250;
        }

        public List<List<String>> getArea251() {
            return area251;
        }

        public List<List<String>> getArea252() {
            return area252;
        }

        public List<List<String>> getArea253() {
            return area253;
        }

        public List<List<String>> getArea254() {
            return area254;
        }

        public List<List<String>> getArea255() {
            return area255;
        }

        public List<List<String>> getArea256() {
            return area256;
        }

        public List<List<String>> getArea257() {
            return area257;
        }

        public List<List<String>> getArea258() {
            return area258;
        }

        public List<List<String>> getArea259() {
            return area259;
        }

        public List<List<String>> getArea26() {
            return area26;
        }

        public List<List<String>> getArea260() {
            return area260;
        }

        public List<List<String>> getArea261() {
            return area261;
        }

        public List<List<String>> getArea262() {
            return area262;
        }

        public List<List<String>> getArea263() {
            return area263;
        }

        public List<List<String>> getArea264() {
            return area264;
        }

        public List<List<String>> getArea265() {
            return area265;
        }

        public List<List<String>> getArea266() {
            return area266;
        }

        public List<List<String>> getArea267() {
            return area267;
        }

        public List<List<String>> getArea268() {
            return area268;
        }

        public List<List<String>> getArea269() {
            return area269;
        }

        public List<List<String>> getArea27() {
            return area27;
        }

        public List<List<String>> getArea270() {
            return area270;
        }

        public List<List<String>> getArea271() {
            return area271;
        }

        public List<List<String>> getArea272() {
            return area272;
        }

        public List<List<String>> getArea273() {
            return area273;
        }

        public List<List<String>> getArea274() {
            return area274;
        }

        public List<List<String>> getArea275() {
            return area275;
        }

        public List<List<String>> getArea276() {
            return area276;
        }

        public List<List<String>> getArea277() {
            return area277;
        }

        public List<List<String>> getArea278() {
            return area278;
        }

        public List<List<String>> getArea279() {
            return area279;
        }

        public List<List<String>> getArea28() {
            return area28;
        }

        public List<List<String>> getArea280() {
            return area280;
        }

        public List<List<String>> getArea281() {
            return area281;
        }

        public List<List<String>> getArea282() {
            return area282;
        }

        public List<List<String>> getArea283() {
            return area283;
        }

        public List<List<String>> getArea284() {
            return area284;
        }

        public List<List<String>> getArea285() {
            return area285;
        }

        public List<List<String>> getArea286() {
            return area286;
        }

        public List<List<String>> getArea287() {
            return area287;
        }

        public List<List<String>> getArea288() {
            return area288;
        }

        public List<List<String>> getArea289() {
            return area289;
        }

        public List<List<String>> getArea29() {
            return area29;
        }

        public List<List<String>> getArea290() {
            return area290;
        }

        public List<List<String>> getArea291() {
            return area291;
        }

        public List<List<String>> getArea292() {
            return area292;
        }

        public List<List<String>> getArea293() {
            return area293;
        }

        public List<List<String>> getArea294() {
            return area294;
        }

        public List<List<String>> getArea295() {
            return area295;
        }

        public List<List<String>> getArea296() {
            return area296;
        }

        public List<List<String>> getArea297() {
            return area297;
        }

        public List<List<String>> getArea298() {
            return area298;
        }

        public List<List<String>> getArea299() {
            return area299;
        }

        public List<List<String>> getArea3() {
            return area3;
        }

        public List<List<String>> getArea30() {
            return area30;
        }

        public List<List<String>> getArea300() {
            return area300;
        }

        public List<List<String>> getArea301() {
            return area301;
        }

        public List<List<String>> getArea302() {
            return area302;
        }

        public List<List<String>> getArea303() {
            return area303;
        }

        public List<List<String>> getArea304() {
            return area304;
        }

        public List<List<String>> getArea305() {
            return area305;
        }

        public List<List<String>> getArea306() {
            return area306;
        }

        public List<List<String>> getArea307() {
            return area307;
        }

        public List<List<String>> getArea308() {
            return area308;
        }

        public List<List<String>> getArea309() {
            return area309;
        }

        public List<List<String>> getArea31() {
            return area31;
        }

        public List<List<String>> getArea310() {
            return area310;
        }

        public List<List<String>> getArea311() {
            return area311;
        }

        public List<List<String>> getArea312() {
            return area312;
        }

        public List<List<String>> getArea313() {
            return area313;
        }

        public List<List<String>> getArea314() {
            return area314;
        }

        public List<List<String>> getArea315() {
            return area315;
        }

        public List<List<String>> getArea316() {
            return area316;
        }

        public List<List<String>> getArea317() {
            return area317;
        }

        public List<List<String>> getArea318() {
            return area318;
        }

        public List<List<String>> getArea319() {
            return area319;
        }

        public List<List<String>> getArea32() {
            return area32;
        }

        public List<List<String>> getArea320() {
            return area320;
        }

        public List<List<String>> getArea321() {
            return area321;
        }

        public List<List<String>> getArea322() {
            return area322;
        }

        public List<List<String>> getArea323() {
            return area323;
        }

        public List<List<String>> getArea324() {
            return area324;
        }

        public List<List<String>> getArea325() {
            return area325;
        }

        public List<List<String>> getArea326() {
            return area326;
        }

        public List<List<String>> getArea327() {
            return area327;
        }

        public List<List<String>> getArea328() {
            return area328;
        }

        public List<List<String>> getArea329() {
            return area329;
        }

        public List<List<String>> getArea33() {
            return area33;
        }

        public List<List<String>> getArea330() {
            return area330;
        }

        public List<List<String>> getArea331() {
            return area331;
        }

        public List<List<String>> getArea332() {
            return area332;
        }

        public List<List<String>> getArea333() {
            return area333;
        }

        public List<List<String>> getArea334() {
            return area334;
        }

        public List<List<String>> getArea335() {
            return area335;
        }

        public List<List<String>> getArea336() {
            return area336;
        }

        public List<List<String>> getArea337() {
            return area337;
        }

        public List<List<String>> getArea338() {
            return area338;
        }

        public List<List<String>> getArea339() {
            return area339;
        }

        public List<List<String>> getArea34() {
            return area34;
        }

        public List<List<String>> getArea340() {
            return area340;
        }

        public List<List<String>> getArea341() {
            return area341;
        }

        public List<List<String>> getArea35() {
            return area35;
        }

        /**
         * The next getter is getArea385, because "37", "38" and "342" to "384" have no field and
         * so no accessor.
         */
        public List<List<String>> getArea36() {
            return area36;
        }

        public List<List<String>> getArea385() {
            return area385;
        }

        public List<List<String>> getArea386() {
            return area386;
        }

        public List<List<String>> getArea387() {
            return area387;
        }

        public List<List<String>> getArea388() {
            return area388;
        }

        public List<List<String>> getArea389() {
            return area389;
        }

        public List<List<String>> getArea39() {
            return area39;
        }

        public List<List<String>> getArea390() {
            return area390;
        }

        public List<List<String>> getArea391() {
            return area391;
        }

        public List<List<String>> getArea392() {
            return area392;
        }

        public List<List<String>> getArea393() {
            return area393;
        }

        public List<List<String>> getArea394() {
            return area394;
        }

        public List<List<String>> getArea395() {
            return area395;
        }

        public List<List<String>> getArea396() {
            return area396;
        }

        public List<List<String>> getArea397() {
            return area397;
        }

        public List<List<String>> getArea398() {
            return area398;
        }

        public List<List<String>> getArea399() {
            return area399;
        }

        public List<List<String>> getArea4() {
            return area4;
        }

        public List<List<String>> getArea40() {
            return area40;
        }

        public List<List<String>> getArea400() {
            return area400;
        }

        public List<List<String>> getArea401() {
            return area401;
        }

        public List<List<String>> getArea402() {
            return area402;
        }

        public List<List<String>> getArea403() {
            return area403;
        }

        public List<List<String>> getArea404() {
            return area404;
        }

        public List<List<String>> getArea405() {
            return area405;
        }

        public List<List<String>> getArea406() {
            return area406;
        }

        public List<List<String>> getArea407() {
            return area407;
        }

        public List<List<String>> getArea408() {
            return area408;
        }

        public List<List<String>> getArea409() {
            return area409;
        }

        public List<List<String>> getArea410() {
            return area410;
        }

        public List<List<String>> getArea411() {
            return area411;
        }

        public List<List<String>> getArea412() {
            return area412;
        }

        public List<List<String>> getArea413() {
            return area413;
        }

        public List<List<String>> getArea414() {
            return area414;
        }

        public List<List<String>> getArea415() {
            return area415;
        }

        public List<List<String>> getArea416() {
            return area416;
        }

        public List<List<String>> getArea417() {
            return area417;
        }

        public List<List<String>> getArea418() {
            return area418;
        }

        public List<List<String>> getArea419() {
            return area419;
        }

        public List<List<String>> getArea420() {
            return area420;
        }

        public List<List<String>> getArea422() {
            return area422;
        }

        public List<List<String>> getArea423() {
            return area423;
        }

        public List<List<String>> getArea424() {
            return area424;
        }

        public List<List<String>> getArea425() {
            return area425;
        }

        public List<List<String>> getArea426() {
            return area426;
        }

        public List<List<String>> getArea427() {
            return area427;
        }

        public List<List<String>> getArea428() {
            return area428;
        }

        public List<List<String>> getArea430() {
            return area430;
        }

        public List<List<String>> getArea431() {
            return area431;
        }

        public List<List<String>> getArea432() {
            return area432;
        }

        public List<List<String>> getArea433() {
            return area433;
        }

        public List<List<String>> getArea434() {
            return area434;
        }

        public List<List<String>> getArea435() {
            return area435;
        }

        public List<List<String>> getArea436() {
            return area436;
        }

        public List<List<String>> getArea437() {
            return area437;
        }

        public List<List<String>> getArea438() {
            return area438;
        }

        public List<List<String>> getArea439() {
            return area439;
        }

        public List<List<String>> getArea440() {
            return area440;
        }

        public List<List<String>> getArea441() {
            return area441;
        }

        public List<List<String>> getArea442() {
            return area442;
        }

        public List<List<String>> getArea443() {
            return area443;
        }

        public List<List<String>> getArea444() {
            return area444;
        }

        public List<List<String>> getArea445() {
            return area445;
        }

        public List<List<String>> getArea446() {
            return area446;
        }

        public List<List<String>> getArea447() {
            return area447;
        }

        public List<List<String>> getArea448() {
            return area448;
        }

        public List<List<String>> getArea449() {
            return area449;
        }

        public List<List<String>> getArea450() {
            return area450;
        }

        /**
         * Reads the key "45055", which is placed here by string order between getArea450 and
         * getArea451. Like the others, it is null when the reply leaves that key out.
         */
        public List<List<String>> getArea45055() {
            return area45055;
        }

        public List<List<String>> getArea451() {
            return area451;
        }

        public List<List<String>> getArea452() {
            return area452;
        }

        public List<List<String>> getArea453() {
            return area453;
        }

        public List<List<String>> getArea454() {
            return area454;
        }

        public List<List<String>> getArea455() {
            return area455;
        }

        public List<List<String>> getArea456() {
            return area456;
        }

        public List<List<String>> getArea457() {
            return area457;
        }

        public List<List<String>> getArea458() {
            return area458;
        }

        public List<List<String>> getArea459() {
            return area459;
        }

        public List<List<String>> getArea460() {
            return area460;
        }

        public List<List<String>> getArea461() {
            return area461;
        }

        public List<List<String>> getArea462() {
            return area462;
        }

        public List<List<String>> getArea463() {
            return area463;
        }

        public List<List<String>> getArea464() {
            return area464;
        }

        public List<List<String>> getArea465() {
            return area465;
        }

        public List<List<String>> getArea466() {
            return area466;
        }

        public List<List<String>> getArea467() {
            return area467;
        }

        public List<List<String>> getArea468() {
            return area468;
        }

        public List<List<String>> getArea469() {
            return area469;
        }

        public List<List<String>> getArea470() {
            return area470;
        }

        public List<List<String>> getArea471() {
            return area471;
        }

        public List<List<String>> getArea472() {
            return area472;
        }

        public List<List<String>> getArea473() {
            return area473;
        }

        public List<List<String>> getArea474() {
            return area474;
        }

        public List<List<String>> getArea475() {
            return area475;
        }

        public List<List<String>> getArea476() {
            return area476;
        }

        public List<List<String>> getArea477() {
            return area477;
        }

        public List<List<String>> getArea478() {
            return area478;
        }

        public List<List<String>> getArea479() {
            return area479;
        }

        public List<List<String>> getArea480() {
            return area480;
        }

        public List<List<String>> getArea481() {
            return area481;
        }

        public List<List<String>> getArea482() {
            return area482;
        }

        public List<List<String>> getArea483() {
            return area483;
        }

        public List<List<String>> getArea484() {
            return area484;
        }

        public List<List<String>> getArea485() {
            return area485;
        }

        public List<List<String>> getArea486() {
            return area486;
        }

        public List<List<String>> getArea487() {
            return area487;
        }

        public List<List<String>> getArea488() {
            return area488;
        }

        public List<List<String>> getArea489() {
            return area489;
        }

        public List<List<String>> getArea490() {
            return area490;
        }

        public List<List<String>> getArea491() {
            return area491;
        }

        public List<List<String>> getArea492() {
            return area492;
        }

        public List<List<String>> getArea5() {
            return area5;
        }

        public List<List<String>> getArea6() {
            return area6;
        }

        /**
         * The only getter between getArea40 and getArea73. The keys "41" to "61" and "63" to "72"
         * have no accessor.
         */
        public List<List<String>> getArea62() {
            return area62;
        }

        public List<List<String>> getArea7() {
            return area7;
        }

        public List<List<String>> getArea73() {
            return area73;
        }

        public List<List<String>> getArea74() {
            return area74;
        }

        public List<List<String>> getArea75() {
            return area75;
        }

        public List<List<String>> getArea76() {
            return area76;
        }

        public List<List<String>> getArea77() {
            return area77;
        }

        public List<List<String>> getArea78() {
            return area78;
        }

        public List<List<String>> getArea79() {
            return area79;
        }

        public List<List<String>> getArea8() {
            return area8;
        }

        public List<List<String>> getArea80() {
            return area80;
        }

        public List<List<String>> getArea81() {
            return area81;
        }

        public List<List<String>> getArea82() {
            return area82;
        }

        public List<List<String>> getArea83() {
            return area83;
        }

        public List<List<String>> getArea84() {
            return area84;
        }

        public List<List<String>> getArea85() {
            return area85;
        }

        public List<List<String>> getArea86() {
            return area86;
        }

        public List<List<String>> getArea87() {
            return area87;
        }

        public List<List<String>> getArea88() {
            return area88;
        }

        public List<List<String>> getArea89() {
            return area89;
        }

        public List<List<String>> getArea9() {
            return area9;
        }

        public List<List<String>> getArea90() {
            return area90;
        }

        public List<List<String>> getArea91() {
            return area91;
        }

        public List<List<String>> getArea92() {
            return area92;
        }

        public List<List<String>> getArea93() {
            return area93;
        }

        public List<List<String>> getArea94() {
            return area94;
        }

        public List<List<String>> getArea95() {
            return area95;
        }

        public List<List<String>> getArea96() {
            return area96;
        }

        public List<List<String>> getArea97() {
            return area97;
        }

        public List<List<String>> getArea98() {
            return area98;
        }

        public List<List<String>> getArea99() {
            // Last getter. The returned list is the live stored list, so an element added through
            // it shows up in later getArea99 calls and in Gson's toJson output for this bean.
            return area99;
        }

        /**
         * Stores the given reference with no copy, so later changes to the caller's list show
         * through getArea0. Gson does not call this while parsing.
         */
        public void setArea0(List<List<String>> area0) {
            this.area0 = area0;
        }

        /**
         * Passing null clears the key. Gson's default toJson skips null fields, so "1" then
         * disappears from the output instead of being written as null.
         */
        public void setArea1(List<List<String>> area1) {
            this.area1 = area1;
        }

        public void setArea10(List<List<String>> area10) {
            this.area10 = area10;
        }

        /**
         * Sets only the "100" key. The field for "10" is untouched, since each setter writes
         * exactly one field.
         */
        public void setArea100(List<List<String>> area100) {
            this.area100 = area100;
        }

        public void setArea101(List<List<String>> area101) {
            this.area101 = area101;
        }

        public void setArea102(List<List<String>> area102) {
            this.area102 = area102;
        }

        public void setArea103(List<List<String>> area103) {
            this.area103 = area103;
        }

        public void setArea104(List<List<String>> area104) {
            this.area104 = area104;
        }

        public void setArea105(List<List<String>> area105) {
            this.area105 = area105;
        }

        public void setArea106(List<List<String>> area106) {
            this.area106 = area106;
        }

        public void setArea107(List<List<String>> area107) {
            this.area107 = area107;
        }

        public void setArea108(List<List<String>> area108) {
            this.area108 = area108;
        }

        public void setArea109(List<List<String>> area109) {
            this.area109 = area109;
        }

        public void setArea11(List<List<String>> area11) {
            this.area11 = area11;
        }

        public void setArea110(List<List<String>> area110) {
            this.area110 = area110;
        }

        public void setArea111(List<List<String>> area111) {
            this.area111 = area111;
        }

        public void setArea112(List<List<String>> area112) {
            this.area112 = area112;
        }

        public void setArea113(List<List<String>> area113) {
            this.area113 = area113;
        }

        public void setArea114(List<List<String>> area114) {
            this.area114 = area114;
        }

        public void setArea115(List<List<String>> area115) {
            this.area115 = area115;
        }

        public void setArea116(List<List<String>> area116) {
            this.area116 = area116;
        }

        public void setArea117(List<List<String>> area117) {
            this.area117 = area117;
        }

        public void setArea118(List<List<String>> area118) {
            this.area118 = area118;
        }

        public void setArea119(List<List<String>> area119) {
            this.area119 = area119;
        }

        public void setArea12(List<List<String>> area12) {
            this.area12 = area12;
        }

        public void setArea120(List<List<String>> area120) {
            this.area120 = area120;
        }

        public void setArea121(List<List<String>> area121) {
            this.area121 = area121;
        }

        public void setArea122(List<List<String>> area122) {
            this.area122 = area122;
        }

        public void setArea123(List<List<String>> area123) {
            this.area123 = area123;
        }

        public void setArea124(List<List<String>> area124) {
            this.area124 = area124;
        }

        public void setArea125(List<List<String>> area125) {
            this.area125 = area125;
        }

        public void setArea126(List<List<String>> area126) {
            this.area126 = area126;
        }

        public void setArea127(List<List<String>> area127) {
            this.area127 = area127;
        }

        public void setArea128(List<List<String>> area128) {
            this.area128 = area128;
        }

        public void setArea129(List<List<String>> area129) {
            this.area129 = area129;
        }

        public void setArea13(List<List<String>> area13) {
            this.area13 = area13;
        }

        public void setArea130(List<List<String>> area130) {
            this.area130 = area130;
        }

        public void setArea131(List<List<String>> area131) {
            this.area131 = area131;
        }

        public void setArea132(List<List<String>> area132) {
            this.area132 = area132;
        }

        public void setArea133(List<List<String>> area133) {
            this.area133 = area133;
        }

        public void setArea134(List<List<String>> area134) {
            this.area134 = area134;
        }

        public void setArea135(List<List<String>> area135) {
            this.area135 = area135;
        }

        public void setArea136(List<List<String>> area136) {
            this.area136 = area136;
        }

        public void setArea137(List<List<String>> area137) {
            this.area137 = area137;
        }

        public void setArea138(List<List<String>> area138) {
            this.area138 = area138;
        }

        public void setArea139(List<List<String>> area139) {
            this.area139 = area139;
        }

        public void setArea14(List<List<String>> area14) {
            this.area14 = area14;
        }

        public void setArea140(List<List<String>> area140) {
            this.area140 = area140;
        }

        public void setArea141(List<List<String>> area141) {
            this.area141 = area141;
        }

        public void setArea142(List<List<String>> area142) {
            this.area142 = area142;
        }

        public void setArea15(List<List<String>> area15) {
            this.area15 = area15;
        }

        public void setArea16(List<List<String>> area16) {
            this.area16 = area16;
        }

        /**
         * This is the first setter after the missing "143" to "161" range. Storing data for one of
         * those keys needs a new field and accessors, because no existing setter writes it.
         */
        public void setArea162(List<List<String>> area162) {
            this.area162 = area162;
        }

        public void setArea163(List<List<String>> area163) {
            this.area163 = area163;
        }

        public void setArea164(List<List<String>> area164) {
            this.area164 = area164;
        }

        public void setArea165(List<List<String>> area165) {
            this.area165 = area165;
        }

        public void setArea166(List<List<String>> area166) {
            this.area166 = area166;
        }

        public void setArea167(List<List<String>> area167) {
            this.area167 = area167;
        }

        public void setArea168(List<List<String>> area168) {
            this.area168 = area168;
        }

        public void setArea169(List<List<String>> area169) {
            this.area169 = area169;
        }

        public void setArea17(List<List<String>> area17) {
            this.area17 = area17;
        }

        public void setArea170(List<List<String>> area170) {
            this.area170 = area170;
        }

        public void setArea171(List<List<String>> area171) {
            this.area171 = area171;
        }

        public void setArea172(List<List<String>> area172) {
            this.area172 = area172;
        }

        public void setArea173(List<List<String>> area173) {
            this.area173 = area173;
        }

        public void setArea174(List<List<String>> area174) {
            this.area174 = area174;
        }

        public void setArea175(List<List<String>> area175) {
            this.area175 = area175;
        }

        public void setArea176(List<List<String>> area176) {
            this.area176 = area176;
        }

        public void setArea177(List<List<String>> area177) {
            this.area177 = area177;
        }

        public void setArea178(List<List<String>> area178) {
            this.area178 = area178;
        }

        public void setArea179(List<List<String>> area179) {
            this.area179 = area179;
        }

        public void setArea18(List<List<String>> area18) {
            this.area18 = area18;
        }

        public void setArea180(List<List<String>> area180) {
            this.area180 = area180;
        }

        public void setArea181(List<List<String>> area181) {
            this.area181 = area181;
        }

        public void setArea182(List<List<String>> area182) {
            this.area182 = area182;
        }

        public void setArea183(List<List<String>> area183) {
            this.area183 = area183;
        }

        public void setArea184(List<List<String>> area184) {
            this.area184 = area184;
        }

        public void setArea185(List<List<String>> area185) {
            this.area185 = area185;
        }

        public void setArea186(List<List<String>> area186) {
            this.area186 = area186;
        }

        public void setArea187(List<List<String>> area187) {
            this.area187 = area187;
        }

        public void setArea188(List<List<String>> area188) {
            this.area188 = area188;
        }

        public void setArea189(List<List<String>> area189) {
            this.area189 = area189;
        }

        public void setArea19(List<List<String>> area19) {
            this.area19 = area19;
        }

        public void setArea190(List<List<String>> area190) {
            this.area190 = area190;
        }

        public void setArea191(List<List<String>> area191) {
            this.area191 = area191;
        }

        public void setArea192(List<List<String>> area192) {
            this.area192 = area192;
        }

        public void setArea193(List<List<String>> area193) {
            this.area193 = area193;
        }

        public void setArea194(List<List<String>> area194) {
            this.area194 = area194;
        }

        public void setArea195(List<List<String>> area195) {
            this.area195 = area195;
        }

        public void setArea196(List<List<String>> area196) {
            this.area196 = area196;
        }

        public void setArea197(List<List<String>> area197) {
            this.area197 = area197;
        }

        public void setArea198(List<List<String>> area198) {
            this.area198 = area198;
        }

        public void setArea199(List<List<String>> area199) {
            this.area199 = area199;
        }

        public void setArea2(List<List<String>> area2) {
            this.area2 = area2;
        }

        public void setArea20(List<List<String>> area20) {
            this.area20 = area20;
        }

        public void setArea200(List<List<String>> area200) {
            this.area200 = area200;
        }

        public void setArea201(List<List<String>> area201) {
            this.area201 = area201;
        }

        public void setArea202(List<List<String>> area202) {
            this.area202 = area202;
        }

        public void setArea203(List<List<String>> area203) {
            this.area203 = area203;
        }

        public void setArea204(List<List<String>> area204) {
            this.area204 = area204;
        }

        public void setArea205(List<List<String>> area205) {
            this.area205 = area205;
        }

        public void setArea206(List<List<String>> area206) {
            this.area206 = area206;
        }

        public void setArea207(List<List<String>> area207) {
            this.area207 = area207;
        }

        public void setArea208(List<List<String>> area208) {
            this.area208 = area208;
        }

        public void setArea209(List<List<String>> area209) {
            this.area209 = area209;
        }

        public void setArea21(List<List<String>> area21) {
            this.area21 = area21;
        }

        public void setArea210(List<List<String>> area210) {
            this.area210 = area210;
        }

        public void setArea211(List<List<String>> area211) {
            this.area211 = area211;
        }

        public void setArea212(List<List<String>> area212) {
            this.area212 = area212;
        }

        public void setArea213(List<List<String>> area213) {
            this.area213 = area213;
        }

        public void setArea214(List<List<String>> area214) {
            this.area214 = area214;
        }

        public void setArea215(List<List<String>> area215) {
            this.area215 = area215;
        }

        public void setArea216(List<List<String>> area216) {
            this.area216 = area216;
        }

        public void setArea217(List<List<String>> area217) {
            this.area217 = area217;
        }

        public void setArea218(List<List<String>> area218) {
            this.area218 = area218;
        }

        public void setArea219(List<List<String>> area219) {
            this.area219 = area219;
        }

        public void setArea22(List<List<String>> area22) {
            this.area22 = area22;
        }

        public void setArea220(List<List<String>> area220) {
            this.area220 = area220;
        }

        public void setArea221(List<List<String>> area221) {
            this.area221 = area221;
        }

        public void setArea222(List<List<String>> area222) {
            this.area222 = area222;
        }

        public void setArea223(List<List<String>> area223) {
            this.area223 = area223;
        }

        public void setArea224(List<List<String>> area224) {
            this.area224 = area224;
        }

        public void setArea225(List<List<String>> area225) {
            this.area225 = area225;
        }

        public void setArea226(List<List<String>> area226) {
            this.area226 = area226;
        }

        public void setArea227(List<List<String>> area227) {
            this.area227 = area227;
        }

        public void setArea228(List<List<String>> area228) {
            this.area228 = area228;
        }

        public void setArea229(List<List<String>> area229) {
            this.area229 = area229;
        }

        public void setArea23(List<List<String>> area23) {
            this.area23 = area23;
        }

        public void setArea230(List<List<String>> area230) {
            this.area230 = area230;
        }

        public void setArea231(List<List<String>> area231) {
            this.area231 = area231;
        }

        public void setArea232(List<List<String>> area232) {
            this.area232 = area232;
        }

        public void setArea233(List<List<String>> area233) {
            this.area233 = area233;
        }

        public void setArea234(List<List<String>> area234) {
            this.area234 = area234;
        }

        public void setArea235(List<List<String>> area235) {
            this.area235 = area235;
        }

        public void setArea236(List<List<String>> area236) {
            this.area236 = area236;
        }

        public void setArea237(List<List<String>> area237) {
            this.area237 = area237;
        }

        public void setArea238(List<List<String>> area238) {
            this.area238 = area238;
        }

        public void setArea239(List<List<String>> area239) {
            this.area239 = area239;
        }

        public void setArea24(List<List<String>> area24) {
            this.area24 = area24;
        }

        public void setArea240(List<List<String>> area240) {
            this.area240 = area240;
        }

        public void setArea241(List<List<String>> area241) {
            this.area241 = area241;
        }

        public void setArea242(List<List<String>> area242) {
            this.area242 = area242;
        }

        public void setArea243(List<List<String>> area243) {
            this.area243 = area243;
        }

        public void setArea244(List<List<String>> area244) {
            this.area244 = area244;
        }

        public void setArea245(List<List<String>> area245) {
            this.area245 = area245;
        }

        public void setArea246(List<List<String>> area246) {
            this.area246 = area246;
        }

        public void setArea247(List<List<String>> area247) {
            this.area247 = area247;
        }

        public void setArea248(List<List<String>> area248) {
            this.area248 = area248;
        }

        public void setArea249(List<List<String>> area249) {
            this.area249 = area249;
        }

        public void setArea25(List<List<String>> area25) {
            this.area25 = area25;
        }

        public void setArea250(List<List<String>> area250) {
            this.area250 = area250;
        }

        public void setArea251(List<List<String>> area251) {
            this.area251 = area251;
        }

        public void setArea252(List<List<String>> area252) {
            this.area252 = area252;
        }

        public void setArea253(List<List<String>> area253) {
            this.area253 = area253;
        }

        public void setArea254(List<List<String>> area254) {
            this.area254 = area254;
        }

        public void setArea255(List<List<String>> area255) {
            this.area255 = area255;
        }

        public void setArea256(List<List<String>> area256) {
            this.area256 = area256;
        }

        public void setArea257(List<List<String>> area257) {
            this.area257 = area257;
        }

        public void setArea258(List<List<String>> area258) {
            this.area258 = area258;
        }

        public void setArea259(List<List<String>> area259) {
            this.area259 = area259;
        }

        public void setArea26(List<List<String>> area26) {
            this.area26 = area26;
        }

        public void setArea260(List<List<String>> area260) {
            this.area260 = area260;
        }

        public void setArea261(List<List<String>> area261) {
            this.area261 = area261;
        }

        public void setArea262(List<List<String>> area262) {
            this.area262 = area262;
        }

        public void setArea263(List<List<String>> area263) {
            this.area263 = area263;
        }

        public void setArea264(List<List<String>> area264) {
            this.area264 = area264;
        }

        public void setArea265(List<List<String>> area265) {
            this.area265 = area265;
        }

        public void setArea266(List<List<String>> area266) {
            this.area266 = area266;
        }

        public void setArea267(List<List<String>> area267) {
            this.area267 = area267;
        }

        public void setArea268(List<List<String>> area268) {
            this.area268 = area268;
        }

        public void setArea269(List<List<String>> area269) {
            this.area269 = area269;
        }

        public void setArea27(List<List<String>> area27) {
            this.area27 = area27;
        }

        public void setArea270(List<List<String>> area270) {
            this.area270 = area270;
        }

        public void setArea271(List<List<String>> area271) {
            this.area271 = area271;
        }

        public void setArea272(List<List<String>> area272) {
            this.area272 = area272;
        }

        public void setArea273(List<List<String>> area273) {
            this.area273 = area273;
        }

        public void setArea274(List<List<String>> area274) {
            this.area274 = area274;
        }

        public void setArea275(List<List<String>> area275) {
            this.area275 = area275;
        }

        public void setArea276(List<List<String>> area276) {
            this.area276 = area276;
        }

        public void setArea277(List<List<String>> area277) {
            this.area277 = area277;
        }

        public void setArea278(List<List<String>> area278) {
            this.area278 = area278;
        }

        public void setArea279(List<List<String>> area279) {
            this.area279 = area279;
        }

        public void setArea28(List<List<String>> area28) {
            this.area28 = area28;
        }

        public void setArea280(List<List<String>> area280) {
            this.area280 = area280;
        }

        public void setArea281(List<List<String>> area281) {
            this.area281 = area281;
        }

        public void setArea282(List<List<String>> area282) {
            this.area282 = area282;
        }

        public void setArea283(List<List<String>> area283) {
            this.area283 = area283;
        }

        public void setArea284(List<List<String>> area284) {
            this.area284 = area284;
        }

        public void setArea285(List<List<String>> area285) {
            this.area285 = area285;
        }

        public void setArea286(List<List<String>> area286) {
            this.area286 = area286;
        }

        public void setArea287(List<List<String>> area287) {
            this.area287 = area287;
        }

        public void setArea288(List<List<String>> area288) {
            this.area288 = area288;
        }

        public void setArea289(List<List<String>> area289) {
            this.area289 = area289;
        }

        public void setArea29(List<List<String>> area29) {
            this.area29 = area29;
        }

        public void setArea290(List<List<String>> area290) {
            this.area290 = area290;
        }

        public void setArea291(List<List<String>> area291) {
            this.area291 = area291;
        }

        public void setArea292(List<List<String>> area292) {
            this.area292 = area292;
        }

        public void setArea293(List<List<String>> area293) {
            this.area293 = area293;
        }

        public void setArea294(List<List<String>> area294) {
            this.area294 = area294;
        }

        public void setArea295(List<List<String>> area295) {
            this.area295 = area295;
        }

        public void setArea296(List<List<String>> area296) {
            this.area296 = area296;
        }

        public void setArea297(List<List<String>> area297) {
            this.area297 = area297;
        }

        public void setArea298(List<List<String>> area298) {
            this.area298 = area298;
        }

        public void setArea299(List<List<String>> area299) {
            this.area299 = area299;
        }

        public void setArea3(List<List<String>> area3) {
            this.area3 = area3;
        }

        public void setArea30(List<List<String>> area30) {
            this.area30 = area30;
        }

        public void setArea300(List<List<String>> area300) {
            this.area300 = area300;
        }

        public void setArea301(List<List<String>> area301) {
            this.area301 = area301;
        }

        public void setArea302(List<List<String>> area302) {
            this.area302 = area302;
        }

        public void setArea303(List<List<String>> area303) {
            this.area303 = area303;
        }

        public void setArea304(List<List<String>> area304) {
            this.area304 = area304;
        }

        public void setArea305(List<List<String>> area305) {
            this.area305 = area305;
        }

        public void setArea306(List<List<String>> area306) {
            this.area306 = area306;
        }

        public void setArea307(List<List<String>> area307) {
            this.area307 = area307;
        }

        public void setArea308(List<List<String>> area308) {
            this.area308 = area308;
        }

        public void setArea309(List<List<String>> area309) {
            this.area309 = area309;
        }

        public void setArea31(List<List<String>> area31) {
            this.area31 = area31;
        }

        public void setArea310(List<List<String>> area310) {
            this.area310 = area310;
        }

        public void setArea311(List<List<String>> area311) {
            this.area311 = area311;
        }

        public void setArea312(List<List<String>> area312) {
            this.area312 = area312;
        }

        public void setArea313(List<List<String>> area313) {
            this.area313 = area313;
        }

        public void setArea314(List<List<String>> area314) {
            this.area314 = area314;
        }

        public void setArea315(List<List<String>> area315) {
            this.area315 = area315;
        }

        public void setArea316(List<List<String>> area316) {
            this.area316 = area316;
        }

        public void setArea317(List<List<String>> area317) {
            this.area317 = area317;
        }

        public void setArea318(List<List<String>> area318) {
            this.area318 = area318;
        }

        public void setArea319(List<List<String>> area319) {
            this.area319 = area319;
        }

        public void setArea32(List<List<String>> area32) {
            this.area32 = area32;
        }

        public void setArea320(List<List<String>> area320) {
            this.area320 = area320;
        }

        public void setArea321(List<List<String>> area321) {
            this.area321 = area321;
        }

        public void setArea322(List<List<String>> area322) {
            this.area322 = area322;
        }

        public void setArea323(List<List<String>> area323) {
            this.area323 = area323;
        }

        public void setArea324(List<List<String>> area324) {
            this.area324 = area324;
        }

        public void setArea325(List<List<String>> area325) {
            this.area325 = area325;
        }

        public void setArea326(List<List<String>> area326) {
            this.area326 = area326;
        }

        public void setArea327(List<List<String>> area327) {
            this.area327 = area327;
        }

        public void setArea328(List<List<String>> area328) {
            this.area328 = area328;
        }

        public void setArea329(List<List<String>> area329) {
            this.area329 = area329;
        }

        public void setArea33(List<List<String>> area33) {
            this.area33 = area33;
        }

        public void setArea330(List<List<String>> area330) {
            this.area330 = area330;
        }

        public void setArea331(List<List<String>> area331) {
            this.area331 = area331;
        }

        public void setArea332(List<List<String>> area332) {
            this.area332 = area332;
        }

        public void setArea333(List<List<String>> area333) {
            this.area333 = area333;
        }

        public void setArea334(List<List<String>> area334) {
            this.area334 = area334;
        }

        public void setArea335(List<List<String>> area335) {
            this.area335 = area335;
        }

        public void setArea336(List<List<String>> area336) {
            this.area336 = area336;
        }

        public void setArea337(List<List<String>> area337) {
            this.area337 = area337;
        }

        public void setArea338(List<List<String>> area338) {
            this.area338 = area338;
        }

        public void setArea339(List<List<String>> area339) {
            this.area339 = area339;
        }

        public void setArea34(List<List<String>> area34) {
            this.area34 = area34;
        }

        public void setArea340(List<List<String>> area340) {
            this.area340 = area340;
        }

        public void setArea341(List<List<String>> area341) {
            this.area341 = area341;
        }

        public void setArea35(List<List<String>> area35) {
            this.area35 = area35;
        }

        public void setArea36(List<List<String>> area36) {
            this.area36 = area36;
        }

        public void setArea385(List<List<String>> area385) {
            this.area385 = area385;
        }

        public void setArea386(List<List<String>> area386) {
            this.area386 = area386;
        }

        public void setArea387(List<List<String>> area387) {
            this.area387 = area387;
        }

        public void setArea388(List<List<String>> area388) {
            this.area388 = area388;
        }

        public void setArea389(List<List<String>> area389) {
            this.area389 = area389;
        }

        public void setArea39(List<List<String>> area39) {
            this.area39 = area39;
        }

        public void setArea390(List<List<String>> area390) {
            this.area390 = area390;
        }

        public void setArea391(List<List<String>> area391) {
            this.area391 = area391;
        }

        public void setArea392(List<List<String>> area392) {
            this.area392 = area392;
        }

        public void setArea393(List<List<String>> area393) {
            this.area393 = area393;
        }

        public void setArea394(List<List<String>> area394) {
            this.area394 = area394;
        }

        public void setArea395(List<List<String>> area395) {
            this.area395 = area395;
        }

        public void setArea396(List<List<String>> area396) {
            this.area396 = area396;
        }

        public void setArea397(List<List<String>> area397) {
            this.area397 = area397;
        }

        public void setArea398(List<List<String>> area398) {
            this.area398 = area398;
        }

        public void setArea399(List<List<String>> area399) {
            this.area399 = area399;
        }

        public void setArea4(List<List<String>> area4) {
            this.area4 = area4;
        }

        public void setArea40(List<List<String>> area40) {
            this.area40 = area40;
        }

        public void setArea400(List<List<String>> area400) {
            this.area400 = area400;
        }

        public void setArea401(List<List<String>> area401) {
            this.area401 = area401;
        }

        public void setArea402(List<List<String>> area402) {
            this.area402 = area402;
        }

        public void setArea403(List<List<String>> area403) {
            this.area403 = area403;
        }

        public void setArea404(List<List<String>> area404) {
            this.area404 = area404;
        }

        public void setArea405(List<List<String>> area405) {
            this.area405 = area405;
        }

        public void setArea406(List<List<String>> area406) {
            this.area406 = area406;
        }

        public void setArea407(List<List<String>> area407) {
            this.area407 = area407;
        }

        public void setArea408(List<List<String>> area408) {
            this.area408 = area408;
        }

        public void setArea409(List<List<String>> area409) {
            this.area409 = area409;
        }

        public void setArea410(List<List<String>> area410) {
            this.area410 = area410;
        }

        public void setArea411(List<List<String>> area411) {
            this.area411 = area411;
        }

        public void setArea412(List<List<String>> area412) {
            this.area412 = area412;
        }

        public void setArea413(List<List<String>> area413) {
            this.area413 = area413;
        }

        public void setArea414(List<List<String>> area414) {
            this.area414 = area414;
        }

        public void setArea415(List<List<String>> area415) {
            this.area415 = area415;
        }

        public void setArea416(List<List<String>> area416) {
            this.area416 = area416;
        }

        public void setArea417(List<List<String>> area417) {
            this.area417 = area417;
        }

        public void setArea418(List<List<String>> area418) {
            this.area418 = area418;
        }

        public void setArea419(List<List<String>> area419) {
            this.area419 = area419;
        }

        public void setArea420(List<List<String>> area420) {
            this.area420 = area420;
        }

        public void setArea422(List<List<String>> area422) {
            this.area422 = area422;
        }

        public void setArea423(List<List<String>> area423) {
            this.area423 = area423;
        }

        public void setArea424(List<List<String>> area424) {
            this.area424 = area424;
        }

        public void setArea425(List<List<String>> area425) {
            this.area425 = area425;
        }

        public void setArea426(List<List<String>> area426) {
            this.area426 = area426;
        }

        public void setArea427(List<List<String>> area427) {
            this.area427 = area427;
        }

        public void setArea428(List<List<String>> area428) {
            this.area428 = area428;
        }

        public void setArea430(List<List<String>> area430) {
            this.area430 = area430;
        }

        public void setArea431(List<List<String>> area431) {
            this.area431 = area431;
        }

        public void setArea432(List<List<String>> area432) {
            this.area432 = area432;
        }

        public void setArea433(List<List<String>> area433) {
            this.area433 = area433;
        }

        public void setArea434(List<List<String>> area434) {
            this.area434 = area434;
        }

        public void setArea435(List<List<String>> area435) {
            this.area435 = area435;
        }

        public void setArea436(List<List<String>> area436) {
            this.area436 = area436;
        }

        public void setArea437(List<List<String>> area437) {
            this.area437 = area437;
        }

        public void setArea438(List<List<String>> area438) {
            this.area438 = area438;
        }

        public void setArea439(List<List<String>> area439) {
            this.area439 = area439;
        }

        public void setArea440(List<List<String>> area440) {
            this.area440 = area440;
        }

        public void setArea441(List<List<String>> area441) {
            this.area441 = area441;
        }

        public void setArea442(List<List<String>> area442) {
            this.area442 = area442;
        }

        public void setArea443(List<List<String>> area443) {
            this.area443 = area443;
        }

        public void setArea444(List<List<String>> area444) {
            this.area444 = area444;
        }

        public void setArea445(List<List<String>> area445) {
            this.area445 = area445;
        }

        public void setArea446(List<List<String>> area446) {
            this.area446 = area446;
        }

        public void setArea447(List<List<String>> area447) {
            this.area447 = area447;
        }

        public void setArea448(List<List<String>> area448) {
            this.area448 = area448;
        }

        public void setArea449(List<List<String>> area449) {
            this.area449 = area449;
        }

        public void setArea450(List<List<String>> area450) {
            this.area450 = area450;
        }

        /**
         * Writes the field read by getArea45055. Gson emits it under the key "45055" when
         * serializing, taken from the annotation rather than the method name.
         */
        public void setArea45055(List<List<String>> area45055) {
            this.area45055 = area45055;
        }

        public void setArea451(List<List<String>> area451) {
            this.area451 = area451;
        }

        public void setArea452(List<List<String>> area452) {
            this.area452 = area452;
        }

        public void setArea453(List<List<String>> area453) {
            this.area453 = area453;
        }

        public void setArea454(List<List<String>> area454) {
            this.area454 = area454;
        }

        public void setArea455(List<List<String>> area455) {
            this.area455 = area455;
        }

        public void setArea456(List<List<String>> area456) {
            this.area456 = area456;
        }

        public void setArea457(List<List<String>> area457) {
            this.area457 = area457;
        }

        public void setArea458(List<List<String>> area458) {
            this.area458 = area458;
        }

        public void setArea459(List<List<String>> area459) {
            this.area459 = area459;
        }

        public void setArea460(List<List<String>> area460) {
            this.area460 = area460;
        }

        public void setArea461(List<List<String>> area461) {
            this.area461 = area461;
        }

        public void setArea462(List<List<String>> area462) {
            this.area462 = area462;
        }

        public void setArea463(List<List<String>> area463) {
            this.area463 = area463;
        }

        public void setArea464(List<List<String>> area464) {
            this.area464 = area464;
        }

        public void setArea465(List<List<String>> area465) {
            this.area465 = area465;
        }

        public void setArea466(List<List<String>> area466) {
            this.area466 = area466;
        }

        public void setArea467(List<List<String>> area467) {
            this.area467 = area467;
        }

        public void setArea468(List<List<String>> area468) {
            this.area468 = area468;
        }

        public void setArea469(List<List<String>> area469) {
            this.area469 = area469;
        }

        public void setArea470(List<List<String>> area470) {
            this.area470 = area470;
        }

        public void setArea471(List<List<String>> area471) {
            this.area471 = area471;
        }

        public void setArea472(List<List<String>> area472) {
            this.area472 = area472;
        }

        public void setArea473(List<List<String>> area473) {
            this.area473 = area473;
        }

        public void setArea474(List<List<String>> area474) {
            this.area474 = area474;
        }

        public void setArea475(List<List<String>> area475) {
            this.area475 = area475;
        }

        public void setArea476(List<List<String>> area476) {
            this.area476 = area476;
        }

        public void setArea477(List<List<String>> area477) {
            this.area477 = area477;
        }

        public void setArea478(List<List<String>> area478) {
            this.area478 = area478;
        }

        public void setArea479(List<List<String>> area479) {
            this.area479 = area479;
        }

        public void setArea480(List<List<String>> area480) {
            this.area480 = area480;
        }

        public void setArea481(List<List<String>> area481) {
            this.area481 = area481;
        }

        public void setArea482(List<List<String>> area482) {
            this.area482 = area482;
        }

        public void setArea483(List<List<String>> area483) {
            this.area483 = area483;
        }

        public void setArea484(List<List<String>> area484) {
            this.area484 = area484;
        }

        public void setArea485(List<List<String>> area485) {
            this.area485 = area485;
        }

        public void setArea486(List<List<String>> area486) {
            this.area486 = area486;
        }

        public void setArea487(List<List<String>> area487) {
            this.area487 = area487;
        }

        public void setArea488(List<List<String>> area488) {
            this.area488 = area488;
        }

        public void setArea489(List<List<String>> area489) {
            this.area489 = area489;
        }

        public void setArea490(List<List<String>> area490) {
            this.area490 = area490;
        }

        public void setArea491(List<List<String>> area491) {
            this.area491 = area491;
        }

        public void setArea492(List<List<String>> area492) {
            this.area492 = area492;
        }

        public void setArea5(List<List<String>> area5) {
            this.area5 = area5;
        }

        public void setArea6(List<List<String>> area6) {
            this.area6 = area6;
        }

        /**
         * Writes the "62" field. Values for neighbouring numbers such as 61 or 63 have no setter
         * and cannot be held by this bean.
         */
        public void setArea62(List<List<String>> area62) {
            this.area62 = area62;
        }

        public void setArea7(List<List<String>> area7) {
            this.area7 = area7;
        }

        public void setArea73(List<List<String>> area73) {
            this.area73 = area73;
        }

        public void setArea74(List<List<String>> area74) {
            this.area74 = area74;
        }

        public void setArea75(List<List<String>> area75) {
            this.area75 = area75;
        }

        public void setArea76(List<List<String>> area76) {
            this.area76 = area76;
        }

        public void setArea77(List<List<String>> area77) {
            this.area77 = area77;
        }

        public void setArea78(List<List<String>> area78) {
            this.area78 = area78;
        }

        public void setArea79(List<List<String>> area79) {
            this.area79 = area79;
        }

        public void setArea8(List<List<String>> area8) {
            this.area8 = area8;
        }

        public void setArea80(List<List<String>> area80) {
            this.area80 = area80;
        }

        public void setArea81(List<List<String>> area81) {
            this.area81 = area81;
        }

        public void setArea82(List<List<String>> area82) {
            this.area82 = area82;
        }

        public void setArea83(List<List<String>> area83) {
            this.area83 = area83;
        }

        public void setArea84(List<List<String>> area84) {
            this.area84 = area84;
        }

        public void setArea85(List<List<String>> area85) {
            this.area85 = area85;
        }

        public void setArea86(List<List<String>> area86) {
            this.area86 = area86;
        }

        public void setArea87(List<List<String>> area87) {
            this.area87 = area87;
        }

        public void setArea88(List<List<String>> area88) {
            this.area88 = area88;
        }

        public void setArea89(List<List<String>> area89) {
            this.area89 = area89;
        }

        public void setArea9(List<List<String>> area9) {
            this.area9 = area9;
        }

        public void setArea90(List<List<String>> area90) {
            this.area90 = area90;
        }

        public void setArea91(List<List<String>> area91) {
            this.area91 = area91;
        }

        public void setArea92(List<List<String>> area92) {
            this.area92 = area92;
        }

        public void setArea93(List<List<String>> area93) {
            this.area93 = area93;
        }

        public void setArea94(List<List<String>> area94) {
            this.area94 = area94;
        }

        public void setArea95(List<List<String>> area95) {
            this.area95 = area95;
        }

        public void setArea96(List<List<String>> area96) {
            this.area96 = area96;
        }

        public void setArea97(List<List<String>> area97) {
            this.area97 = area97;
        }

        public void setArea98(List<List<String>> area98) {
            this.area98 = area98;
        }

        /**
         * Last setter. Lists are stored as given: nothing checks inner list sizes, empty rows or
         * null entries, so whatever is passed here is what getArea99 and toJson later see.
         */
        public void setArea99(List<List<String>> area99) {
            this.area99 = area99;
        }
    }
}
