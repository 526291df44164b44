/*
 * Holds a single-record response: an int code, a message and one DataBean rather than a list.
 * DataBean is a flat record of fifty-seven member, shop, address, area and bank fields and embeds
 * an AreaBean, which in turn embeds a TypeBean, giving a three-level tree read through
 * getData().getArea().getType(). Every class only stores and returns values: nothing derives one
 * field from another, validates input or keeps duplicated fields in step. Unset ints read as 0,
 * unset references as null, and no class here implements Serializable.
 */
package com.bribezo.common.bean;

public class ApiLikeData {

    private int code;
    private String msg;
    /**
     * A single object, null until set; every chained read such as getData().getArea().getType()
     * must check each level for null.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field types mix int, String and Object. The Object fields have no fixed type here, so
     * readers need instanceof checks or String.valueOf before using them.
     */
    public static class DataBean {

        /**
         * member_id is an int, so an id that was never set reads as 0, which callers cannot tell
         * apart from a real id of 0.
         */
        private int member_id;
        /**
         * open_time and close_time are Strings with no parsing or ordering check, so a close time
         * earlier than the open time is stored unchanged.
         */
        private String open_time;
        private String close_time;
        private String receiver_mobile;
        private String address_postcode;
        private String shop_address;
        private String address_detail;
        private String parent_code;
        private String area_name;
        /**
         * member_mobile and member_mobile_true (further down) are separate fields; setting one
         * never updates the other.
         */
        private String member_mobile;
        private String member_truename;
        private String member_code;
        private String member_birthday;
        private String member_passwd;
        /**
         * The *_text Strings sit beside int fields such as member_sex, member_type and
         * member_state further down. Each field is set separately, so the text and the number can
         * disagree.
         */
        private String member_sex_text;
        private String member_type_text;
        private String member_state_text;
        private String member_experience_text;
        /**
         * Object-typed, so it holds whatever value was set; callers must check its runtime type
         * before casting.
         */
        private Object member_experience_reason;
        /**
         * update_time and create_time are Strings here, while TypeBean.create_time is an int, so
         * copying between them needs a conversion.
         */
        private String update_time;
        private String create_time;
        private String shop_name;
        private int member_type;
        private int member_state;
        private int member_sex;
        /**
         * member_points and total_points are independent ints; nothing sums or compares them.
         */
        private int member_points;
        private int member_experience;
        private String area_type_name;
        /**
         * area_id, area_type_name, area_name and area_region repeat fields of the nested AreaBean.
         * Both copies are stored separately, so a reader must pick one and a writer must set both
         * to keep them equal.
         */
        private int area_id;
        private Object area_region;
        /**
         * geohash and coordinate are plain Strings; nothing here decodes or cross-checks them.
         */
        private String geohash;
        private Object recomm_member_id;
        private String receiver_name;
        private String shop_img;
        private int total_points;
        private String coordinate;
        /**
         * interval and station are ints that default to 0 when never set.
         */
        private int interval;
        /**
         * Holds the nested area record by reference; it stays null until setArea is called.
         */
        private AreaBean area;
        private int station;
        /**
         * address_area_id and address_area_name form a second area pair, separate from both
         * area_id and the nested AreaBean.
         */
        private int address_area_id;
        private String address_area_name;
        private String member_avatar;
        private Object member_name;
        private String member_mobile_true;
        /**
         * The exp_shop_* group mixes String fields with Object fields (street, phone, code), so
         * reads of the Object ones need a type check. shop_name and exp_shop_name are unrelated,
         * separately set fields.
         */
        private String exp_shop_name;
        private Object exp_shop_street;
        private String exp_shop_area;
        private String exp_shop_address;
        private Object exp_shop_phone;
        private String exp_shop_image;
        private Object exp_shop_code;
        /**
         * The bank fields are Strings, including bank_number, so leading zeros and any separators
         * are kept exactly as stored.
         */
        private String bank_name;
        private String bank_number;
        private String bank_branch;
        private String bank_username;
        /**
         * alipay_number is an Object, unlike the String bank fields, so it may hold any type the
         * caller set.
         */
        private Object alipay_number;
        private String exp_service_id;

        /**
         * Getters return the field directly, with no defaulting: null Strings and Objects come
         * back as null, and unset ints as 0.
         */
        public int getMember_id() {
            return member_id;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getClose_time() {
            return close_time;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public String getAddress_postcode() {
            return address_postcode;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public String getParent_code() {
            return parent_code;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getMember_mobile() {
            return member_mobile;
        }

        public String getMember_truename() {
            return member_truename;
        }

        public String getMember_code() {
            return member_code;
        }

        public String getMember_birthday() {
            return member_birthday;
        }

        public String getMember_passwd() {
            return member_passwd;
        }

        public String getMember_sex_text() {
            return member_sex_text;
        }

        public String getMember_type_text() {
            return member_type_text;
        }

        public String getMember_state_text() {
            return member_state_text;
        }

        public String getMember_experience_text() {
            return member_experience_text;
        }

        /**
         * Returns the same reference that was set, with its original runtime type.
         */
        public Object getMember_experience_reason() {
            return member_experience_reason;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getMember_type() {
            return member_type;
        }

        public int getMember_state() {
            return member_state;
        }

        public int getMember_sex() {
            return member_sex;
        }

        public int getMember_points() {
            return member_points;
        }

        public int getMember_experience() {
            return member_experience;
        }

        public String getArea_type_name() {
            return area_type_name;
        }

        public int getArea_id() {
            return area_id;
        }

        public Object getArea_region() {
            return area_region;
        }

        public String getGeohash() {
            return geohash;
        }

        public Object getRecomm_member_id() {
            return recomm_member_id;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getShop_img() {
            return shop_img;
        }

        public int getTotal_points() {
            return total_points;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public int getInterval() {
            return interval;
        }

        /**
         * Returns the same AreaBean instance held here, so getArea().setArea_name(...) also
         * changes this record's area.
         */
        public AreaBean getArea() {
            return area;
        }

        public int getStation() {
            return station;
        }

        public int getAddress_area_id() {
            return address_area_id;
        }

        public String getAddress_area_name() {
            return address_area_name;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public Object getMember_name() {
            return member_name;
        }

        public String getMember_mobile_true() {
            return member_mobile_true;
        }

        public String getExp_shop_name() {
            return exp_shop_name;
        }

        public Object getExp_shop_street() {
            return exp_shop_street;
        }

        public String getExp_shop_area() {
            return exp_shop_area;
        }

        public String getExp_shop_address() {
            return exp_shop_address;
        }

        public Object getExp_shop_phone() {
            return exp_shop_phone;
        }

        public String getExp_shop_image() {
            return exp_shop_image;
        }

        public Object getExp_shop_code() {
            return exp_shop_code;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_number() {
            return bank_number;
        }

        public String getBank_branch() {
            return bank_branch;
        }

        public String getBank_username() {
            return bank_username;
        }

        public Object getAlipay_number() {
            return alipay_number;
        }

        public String getExp_service_id() {
            return exp_service_id;
        }

        /**
         * Setters overwrite the field without checks or copies, so an int setter accepts negatives
         * and a String setter accepts null or empty text.
         */
        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public void setClose_time(String close_time) {
            this.close_time = close_time;
        }

        public void setReceiver_mobile(String receiver_mobile) {
            this.receiver_mobile = receiver_mobile;
        }

        public void setAddress_postcode(String address_postcode) {
            this.address_postcode = address_postcode;
        }

        public void setShop_address(String shop_address) {
            this.shop_address = shop_address;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }

        public void setParent_code(String parent_code) {
            this.parent_code = parent_code;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setMember_mobile(String member_mobile) {
            this.member_mobile = member_mobile;
        }

        public void setMember_truename(String member_truename) {
            this.member_truename = member_truename;
        }

        public void setMember_code(String member_code) {
            this.member_code = member_code;
        }

        public void setMember_birthday(String member_birthday) {
            this.member_birthday = member_birthday;
        }

        public void setMember_passwd(String member_passwd) {
            this.member_passwd = member_passwd;
        }

        public void setMember_sex_text(String member_sex_text) {
            this.member_sex_text = member_sex_text;
        }

        public void setMember_type_text(String member_type_text) {
            this.member_type_text = member_type_text;
        }

        public void setMember_state_text(String member_state_text) {
            this.member_state_text = member_state_text;
        }

        public void setMember_experience_text(String member_experience_text) {
            this.member_experience_text = member_experience_text;
        }

        /**
         * Accepts any Object; the getter hands back that same reference unchanged.
         */
        public void setMember_experience_reason(Object member_experience_reason) {
            this.member_experience_reason = member_experience_reason;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setMember_type(int member_type) {
            this.member_type = member_type;
        }

        public void setMember_state(int member_state) {
            this.member_state = member_state;
        }

        public void setMember_sex(int member_sex) {
            this.member_sex = member_sex;
        }

        public void setMember_points(int member_points) {
            this.member_points = member_points;
        }

        public void setMember_experience(int member_experience) {
            this.member_experience = member_experience;
        }

        public void setArea_type_name(String area_type_name) {
            this.area_type_name = area_type_name;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public void setArea_region(Object area_region) {
            this.area_region = area_region;
        }

        public void setGeohash(String geohash) {
            this.geohash = geohash;
        }

        public void setRecomm_member_id(Object recomm_member_id) {
            this.recomm_member_id = recomm_member_id;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public void setShop_img(String shop_img) {
            this.shop_img = shop_img;
        }

        public void setTotal_points(int total_points) {
            this.total_points = total_points;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        /**
         * Stores the given reference, so two DataBeans set with one AreaBean share it and see each
         * other's changes.
         */
        public void setArea(AreaBean area) {
            this.area = area;
        }

        public void setStation(int station) {
            this.station = station;
        }

        public void setAddress_area_id(int address_area_id) {
            this.address_area_id = address_area_id;
        }

        public void setAddress_area_name(String address_area_name) {
            this.address_area_name = address_area_name;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public void setMember_name(Object member_name) {
            this.member_name = member_name;
        }

        public void setMember_mobile_true(String member_mobile_true) {
            this.member_mobile_true = member_mobile_true;
        }

        public void setExp_shop_name(String exp_shop_name) {
            this.exp_shop_name = exp_shop_name;
        }

        public void setExp_shop_street(Object exp_shop_street) {
            this.exp_shop_street = exp_shop_street;
        }

        public void setExp_shop_area(String exp_shop_area) {
            this.exp_shop_area = exp_shop_area;
        }

        public void setExp_shop_address(String exp_shop_address) {
            this.exp_shop_address = exp_shop_address;
        }

        public void setExp_shop_phone(Object exp_shop_phone) {
            this.exp_shop_phone = exp_shop_phone;
        }

        public void setExp_shop_image(String exp_shop_image) {
            this.exp_shop_image = exp_shop_image;
        }

        public void setExp_shop_code(Object exp_shop_code) {
            this.exp_shop_code = exp_shop_code;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setBank_number(String bank_number) {
            this.bank_number = bank_number;
        }

        public void setBank_branch(String bank_branch) {
            this.bank_branch = bank_branch;
        }

        public void setBank_username(String bank_username) {
            this.bank_username = bank_username;
        }

        public void setAlipay_number(Object alipay_number) {
            this.alipay_number = alipay_number;
        }

        public void setExp_service_id(String exp_service_id) {
            this.exp_service_id = exp_service_id;
        }

        /**
         * AreaBean repeats four of the enclosing record's area fields and adds hierarchy ints and
         * a TypeBean. Because it is static, it can be created without a DataBean.
         */
        public static class AreaBean {

            private int area_id;
            private int area_type_id;
            private String area_type_name;
            private String area_name;
            /**
             * area_parent_id, area_deep and area_sort are stored as given; nothing checks that the
             * parent exists or that the depth matches the parent chain.
             */
            private int area_parent_id;
            private int area_deep;
            private int area_sort;
            /**
             * area_region is an Object here as well, so it needs the same runtime type check as
             * the outer area_region.
             */
            private Object area_region;
            /**
             * type repeats area_type_id and area_type_name at the next level down; set both copies
             * if they must match.
             */
            private TypeBean type;

            public int getArea_id() {
                return area_id;
            }

            public int getArea_type_id() {
                return area_type_id;
            }

            public String getArea_type_name() {
                return area_type_name;
            }

            public String getArea_name() {
                return area_name;
            }

            public int getArea_parent_id() {
                return area_parent_id;
            }

            public int getArea_deep() {
                return area_deep;
            }

            public int getArea_sort() {
                return area_sort;
            }

            public Object getArea_region() {
                return area_region;
            }

            /**
             * Returns the nested TypeBean by reference, or null if it was never set.
             */
            public TypeBean getType() {
                return type;
            }

            public void setArea_id(int area_id) {
                this.area_id = area_id;
            }

            public void setArea_type_id(int area_type_id) {
                this.area_type_id = area_type_id;
            }

            public void setArea_type_name(String area_type_name) {
                this.area_type_name = area_type_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setArea_parent_id(int area_parent_id) {
                this.area_parent_id = area_parent_id;
            }

            public void setArea_deep(int area_deep) {
                this.area_deep = area_deep;
            }

            public void setArea_sort(int area_sort) {
                this.area_sort = area_sort;
            }

            public void setArea_region(Object area_region) {
                this.area_region = area_region;
            }

            public void setType(TypeBean type) {
                this.type = type;
            }

            /**
             * TypeBean is the innermost level and holds three ints and one String.
             */
            public static class TypeBean {

                private int area_type_id;
                private String area_type_name;
                private int status;
                /**
                 * create_time is an int here, unlike the String create_time of DataBean, so a text
                 * timestamp cannot be stored without conversion, and an unset value reads as 0.
                 */
                private int create_time;

                public int getArea_type_id() {
                    return area_type_id;
                }

                public String getArea_type_name() {
                    return area_type_name;
                }

                public int getStatus() {
                    return status;
                }

                public int getCreate_time() {
                    return create_time;
                }

                public void setArea_type_id(int area_type_id) {
                    this.area_type_id = area_type_id;
                }

                public void setArea_type_name(String area_type_name) {
                    this.area_type_name = area_type_name;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                /**
                 * Stores the int as given, with no range check.
                 */
                public void setCreate_time(int create_time) {
                    this.create_time = create_time;
                }
            }
        }
    }
}
