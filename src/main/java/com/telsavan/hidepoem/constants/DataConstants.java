package com.telsavan.hidepoem.constants;

/**
 * Options of the poem maker; HidePoemUtils maps them to the values the server takes.
 */
public class DataConstants {
    /*模式*/
    public enum MOSHI {
        CANGTOUSHI,/*藏头诗 -> "1"*/
        YIJINGSHI/*意境诗 -> "2"*/
    }

    /*诗体*/
    public enum SHITI {
        SHITI_5,/*五言 -> "5"*/
        SHITI_7,/*七言 -> "7"*/
        SHITI_SHICI/*诗词（长短句），发送空值*/
    }

    /*藏字位置*/
    public enum WEIZHI {
        WEIZHI_TOU,/*藏头：每句第一字 -> "1"*/
        WEIZHI_WEI,/*藏尾：每句最后一字 -> "2"*/
        WEIZHI_ZHONG,/*藏中：每句中间一字 -> "3"*/
        WEIZHI_DIZENG,/*递增：逐句右移一字 -> "4"*/
        WEIZHI_DIJIAN,/*递减：逐句左移一字 -> "5"*/
        WEIZHI_TOU2,/*每句第二字 -> "6"*/
        WEIZHI_WEI2/*每句倒数第二字 -> "7"*/
    }

    /*押韵*/
    public enum YAYUN {
        /**
         * This is the only rhyme option, and no server value is listed for it.
         */
        YAYUN_SHUANGJU/*双句押韵*/
    }
}
