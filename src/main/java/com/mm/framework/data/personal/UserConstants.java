/*
 * Shared static constants for the personal-profile screens: charge labels, gender codes, screen
 * request codes, preference file names, payment identifiers, job category tables, hour lists and
 * report types. The only state that changes is the work list, which stays empty until addwork()
 * fills it from the per-category arrays in the same order as WORK.
 */
package com.mm.framework.data.personal;

import java.util.ArrayList;
import java.util.List;

public class UserConstants {
    /**
     * 收费 免费
     */
    public static final String CHARGE = "收费";
    public static final String FREE = "免费";
    /**
     * 1 是男性
     */
    public static final String MAN = "1";
    /**
     * 2 是女性
     */
    public static final String LADY = "2";
    /**
     * 页面跳转请求码
     */
    public static final int ACTIVITY_RESULT_NICKNAME = 101;
    public static final int ACTIVITY_RESULT_MEMOTEXT = 102;
    public static final int ACTIVITY_RESULT_HEADPHO = 103;
    public static final int ACTIVITY_RESULT_HEADVIDEO = 104;
    public static final int ACTIVITY_RESULT_INTEREST = 104;
    public static final int ACTIVITY_RESULT_CHECKHEADPHO = 105;
    public static final int ACTIVITY_RESULT_TRENDSPHO = 106;
    public static final int ACTIVITY_RESULT_TRENDSVIDEO = 107;
    public static final int ACTIVITY_RESULT_PHOALBUM = 108;
    public static final int ACTIVITY_RESULT_WX = 109;
    public static final int ACTIVITY_RESULT_LABEL = 110;
    public static final int ACTIVITY_RESULT_LIKELABEL = 111;
    public static final int ACTIVITY_RESULT_LOCATION = 112;
    public static final int ACTIVITY_RESULT_REPORT = 113;
    public static final int ACTIVITY_RESULT_Ali_ACCOUNT = 114;
    public static final int ACTIVITY_RESULT_REAL_ID_FACE = 115;//刷脸认证
    public static final int ACTIVITY_RESULT_REAL_ID_EMBLEM = 116;//证件认证
    /**
     * 配置文件名
     */
    public static final String SP_SETTING = "michat_systemsetting";
    public static final String SP_USERINFOBYSENDCALL = "userinfobysendcall";
    /**
     * 支付方式
     */
    public static final String ALIPAY = "alipay";
    public static final String UNIONPAY = "unionpay";
    public static final String WXPAY = "wxpay";
    public static final String ALIPAY_ADAPAY = "alipay_adapay";
    public static final String UNIONPAY_ADAPAY = "unionpay_adapay";
    public static final String WXPAY_ADAPAY = "wxpay_adapay";
    public static final String ALIPAY_CHINAUMSPAY = "alipay_chinaumspay";
    public static final String UNIONPAY_CHINAUMSPAY = "unionpay_chinaumspay";
    public static final String WXPAY_CHINAUMSPAY = "wxpay_chinaumspay";
    //0 未开通 1微信 2支付宝 3都开通
    public static final int PAY_MODE_NOT = 0;
    public static final int PAY_MODE_WECHAT = 1;
    public static final int PAY_MODE_ALI = 2;
    public static final int PAY_MODE_DOUBLE = 3;

    // 职业
    public static final String[] WORK = {"信息技术", "金融保险", "商业服务","工程制造", "交通运输", "文化传媒", "娱乐体育", "公共事业", "学生"};
    /**
     * Final only as a reference: the list itself is mutable, starts empty and is filled only by
     * addwork().
     */
    public static final List<String[]> work = new ArrayList<String[]>();
    public static final String[] XINXI_WORK = {"互联网", "IT", "通讯", "电信运营","网络游戏"};
    public static final String[] JINGRONG_WORK = {"投资", "股票/基金", "保险", "银行","信托/担保"};
    public static final String[] SHANGYE_WORK = {"咨询", "个体经营", "美容美发", "旅游", "酒店餐饮", "休闲娱乐","贸易","汽车","房地产","物业管理","装修/装潢"};
    public static final String[] GONGCHENG_WORK = {"建筑", "土木工程", "机械制造", "电子", "生物医药","食品","服装","能源"};
    public static final String[] JIAOTONG_WORK = {"航空", "铁路", "航运/船舶", "公共交通", "物流运输"};
    public static final String[] WENHUA_WORK = {"媒体出版", "设计", "文化传播", "广告创意", "动漫","公关/会展","摄影"};
    public static final String[] YULETIYU_WORK = {"影视", "运动体育", "音乐", "模特",};
    public static final String[] GONGGONG_WORK = {"医疗", "法律", "教育", "政府机关", "科研", "公益"};
    public static final String[] XUESHENG_WORK = {"学生"};
    /**
     * Appends the nine sub-job arrays in WORK's order and returns the shared list itself; each
     * call appends again, so after a second call the list holds 18 entries, with entries 9 to 17
     * repeating 0 to 8.
     */
    public static List<String[]> addwork() {
        work.add(XINXI_WORK);
        work.add(JINGRONG_WORK);
        work.add(SHANGYE_WORK);
        work.add(GONGCHENG_WORK);
        work.add(JIAOTONG_WORK);
        work.add(WENHUA_WORK);
        work.add(YULETIYU_WORK);
        work.add(GONGGONG_WORK);
        work.add(XUESHENG_WORK);
        return work;
    }
    /**
     * Twenty-four labels from 01:00 to 24:00; entry i here is one hour later than entry i of
     * TIMEPICKER, which runs 00:00 to 23:00.
     */
    public static final String[] TIMEPICKER1 = {"01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00", "09:00"
            , "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00",
            "22:00", "23:00", "24:00"};
    public static final String[] TIMEPICKER = {"00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00"
            , "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00",
            "21:00", "22:00", "23:00"};

    public static final String ACCUSATION_TYPE_PHOTO = "1";//照片
    public static final String ACCUSATION_TYPE_TRENDS = "2";//动态

}
