package android.support.a;

public final class R {
    /**
     * 属性
     */
    public static final class attr {
        /**
         * 阿尔法
         */
        public static final int alpha = 2130968625;
        /**
         * 字体
         */
        public static final int font = 2130968879;
        /**
         * 字体提供者授权方
         */
        public static final int fontProviderAuthority = 2130968881;
        /**
         * 字体提供者证书
         */
        public static final int fontProviderCerts = 2130968882;
        /**
         * 字体提供者提取战略
         */
        public static final int fontProviderFetchStrategy = 2130968883;
        /**
         * 字体提供者提取超时
         */
        public static final int fontProviderFetchTimeout = 2130968884;
        /**
         * 字体提供者包名
         */
        public static final int fontProviderPackage = 2130968885;
        /**
         * 字体提供者获取查询
         */
        public static final int fontProviderQuery = 2130968886;
        /**
         * 字体样式
         */
        public static final int fontStyle = 2130968887;
        /**
         * 字体变化设置
         */
        public static final int fontVariationSettings = 2130968888;
        /**
         * 字体粗细
         */
        public static final int fontWeight = 2130968889;
        /**
         * Ttc标号
         */
        public static final int ttcIndex = 2130969267;
    }
    /**
     * id资源
     */
    public static final class id {
        /**
         * 行动容器
         */
        public static final int action_container = 2131361942;
        /**
         * 操作划分
         */
        public static final int action_divider = 2131361952;
        /**
         * 操作图像
         */
        public static final int action_image = 2131361977;
        /**
         * 行动文本
         */
        public static final int action_text = 2131362012;
        /**
         * 动作
         */
        public static final int actions = 2131362020;
        /**
         * 异步
         */
        public static final int async = 2131362037;
        /**
         * 阻塞
         */
        public static final int blocking = 2131362042;
        /**
         * 计时表
         */
        public static final int chronometer = 2131362239;
        /**
         * 永远
         */
        public static final int forever = 2131362339;
        /**
         * 图标
         */
        public static final int icon = 2131362356;
        /**
         * 图标组
         */
        public static final int icon_group = 2131362358;
        /**
         * 信息
         */
        public static final int info = 2131362376;
        /**
         * 斜体
         */
        public static final int italic = 2131362378;
        /**
         * 第1行
         */
        public static final int line1 = 2131362390;
        /**
         * 第3行
         */
        public static final int line3 = 2131362391;
        /**
         * 正常
         */
        public static final int normal = 2131362432;
        /**
         * 通知的背景
         */
        public static final int notification_background = 2131362433;
        /**
         * 通知主要栏目
         */
        public static final int notification_main_column = 2131362434;
        /**
         * 通知主要栏目容器
         */
        public static final int notification_main_column_container = 2131362435;
        /**
         * 右侧图标
         */
        public static final int right_icon = 2131362467;
        /**
         * 右侧
         */
        public static final int right_side = 2131362468;
        /**
         * 标签转换组
         */
        public static final int tag_transition_group = 2131362544;
        /**
         * 标签未处理按键事件管理器
         */
        public static final int tag_unhandled_key_event_manager = 2131362545;
        /**
         * 标签未处理按键监听器
         */
        public static final int tag_unhandled_key_listeners = 2131362546;
        /**
         * 文字
         */
        public static final int text = 2131362547;
        /**
         * 字2
         */
        public static final int text2 = 2131362548;
        /**
         * 时间
         */
        public static final int time = 2131362563;
        /**
         * 标题
         */
        public static final int title = 2131362564;

    }
    /**
     * 样式资源
     */
    public static final class styleable {
        /**
         * 颜色AlphaID
         */
        public static final int ColorStateListItem_alpha = 2;
        /**
         * 颜色状态列表项android阿尔法索引
         */
        public static final int ColorStateListItem_android_alpha = 1;
        /**
         * 颜色状态列表项android颜色索引
         */
        public static final int ColorStateListItem_android_color = 0;
        /**
         * 字体水平字体标识
         */
        public static final int FontFamilyFont_android_font = 0;
        /**
         * 字体级别字体风格标识
         */
        public static final int FontFamilyFont_android_fontStyle = 2;
        /**
         * 字体级别字体变换设置标识
         */
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        /**
         * 字体级别字体重量标识
         */
        public static final int FontFamilyFont_android_fontWeight = 1;
        /**
         * 字族层面TTC指标标识
         */
        public static final int FontFamilyFont_android_ttcIndex = 3;
        /**
         * 字体FontID
         */
        public static final int FontFamilyFont_font = 5;
        /**
         * 字体风格ID
         */
        public static final int FontFamilyFont_fontStyle = 6;
        /**
         * 字体变换设置ID
         */
        public static final int FontFamilyFont_fontVariationSettings = 7;
        /**
         * 字体重量ID
         */
        public static final int FontFamilyFont_fontWeight = 8;
        /**
         * TTC指数ID
         */
        public static final int FontFamilyFont_ttcIndex = 9;
        /**
         * 字族提供者授权方索引ID
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        /**
         * 字族提供者证书索引ID
         */
        public static final int FontFamily_fontProviderCerts = 1;
        /**
         * 字体系列提取策略索引ID
         */
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        /**
         * 字体系列提取超时索引ID
         */
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        /**
         * 字体系列提供者包名索引ID
         */
        public static final int FontFamily_fontProviderPackage = 4;
        /**
         * 字体系列提供者查询索引ID
         */
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * Gradient级别颜色标识
         */
        public static final int GradientColorItem_android_color = 0;
        /**
         * 梯度层偏移标识
         */
        public static final int GradientColorItem_android_offset = 1;
        /**
         * Gradient级别中心颜色标识
         */
        public static final int GradientColor_android_centerColor = 7;
        /**
         * 梯度级别中心X标识
         */
        public static final int GradientColor_android_centerX = 3;
        /**
         * 梯度层次中心Y标识
         */
        public static final int GradientColor_android_centerY = 4;
        /**
         * 梯度层终端颜色标识
         */
        public static final int GradientColor_android_endColor = 1;
        /**
         * 梯度级别结束X标识
         */
        public static final int GradientColor_android_endX = 10;
        /**
         * 梯度级别结束Y标识
         */
        public static final int GradientColor_android_endY = 11;
        /**
         * 梯度级别梯度半径标识
         */
        public static final int GradientColor_android_gradientRadius = 5;
        /**
         * 梯度级别开始颜色标识
         */
        public static final int GradientColor_android_startColor = 0;
        /**
         * 梯度层起始X标识
         */
        public static final int GradientColor_android_startX = 8;
        /**
         * 梯度层起始Y标识
         */
        public static final int GradientColor_android_startY = 9;
        /**
         * 梯度级别平铺模式标识
         */
        public static final int GradientColor_android_tileMode = 6;
        /**
         * 梯度级别类型标识
         */
        public static final int GradientColor_android_type = 2;
        /**
         * 颜色状态列表项
         */
        public static final int[] ColorStateListItem = {android.R.attr.color, android.R.attr.alpha, attr.alpha};
        /**
         * 字形族
         */
        public static final int[] FontFamily = {attr.fontProviderAuthority, attr.fontProviderCerts, attr.fontProviderFetchStrategy, attr.fontProviderFetchTimeout, attr.fontProviderPackage, attr.fontProviderQuery};
        /**
         * 字体系列字体
         */
        public static final int[] FontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, attr.font, attr.fontStyle, attr.fontVariationSettings, attr.fontWeight, attr.ttcIndex};
        /**
         * 渐变颜色
         */
        public static final int[] GradientColor = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
        /**
         * GradientColorItem
         */
        public static final int[] GradientColorItem = {android.R.attr.color, android.R.attr.offset};

    }
}
