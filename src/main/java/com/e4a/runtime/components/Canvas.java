package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.SimpleProperty;

/**
 * 画布组件 - 用于在应用中绘制图形的控件
 * 支持绘制点、直线、矩形、圆形、文字和图片等基本图形
 */
@SimpleObject
@SimpleComponent
public interface Canvas extends VisibleComponent {

    // ===================== 画布基本操作 =====================

    /**
     * 清空整个画布
     */
    @SimpleFunction
    void 清空();

    /**
     * 保存画布为图片
     * @param fileName 保存的文件名
     * @param quality 图片质量
     */
    @SimpleFunction
    void 保存画面(String fileName, int quality);

    // ===================== 绘制方法 =====================

    /**
     * 在画布上绘制一个点
     * @param x X坐标
     * @param y Y坐标
     */
    @SimpleFunction
    void 画点(int x, int y);

    /**
     * 在画布上绘制一条直线
     * @param startX 起点X坐标
     * @param startY 起点Y坐标
     * @param endX 终点X坐标
     * @param endY 终点Y坐标
     */
    @SimpleFunction
    void 画直线(int startX, int startY, int endX, int endY);

    /**
     * 在画布上绘制一个矩形
     * @param left 左边界
     * @param top 上边界
     * @param right 右边界
     * @param bottom 下边界
     */
    @SimpleFunction
    void 画矩形(int left, int top, int right, int bottom);

    /**
     * 在画布上绘制一个圆形
     * @param centerX 中心点X坐标
     * @param centerY 中心点Y坐标
     * @param radius 半径
     */
    @SimpleFunction
    void 画圆(int centerX, int centerY, float radius);

    /**
     * 在画布上绘制文本
     * @param x 文本起始点X坐标
     * @param y 文本起始点Y坐标
     * @param content 要绘制的文本内容
     */
    @SimpleFunction
    void 画文字(int x, int y, String content);

    /**
     * 在画布上绘制图片
     * @param imagePath 图片路径
     * @param x 绘制位置X坐标
     * @param y 绘制位置Y坐标
     */
    @SimpleFunction
    void 画图片(String imagePath, int x, int y);

    /**
     * 在画布上绘制图片(指定目标区域，自动缩放)
     * @param imagePath 图片路径
     * @param left 目标区域左边界
     * @param top 目标区域上边界
     * @param right 目标区域右边界
     * @param bottom 目标区域下边界
     */
    @SimpleFunction
    void 画图片缩放(String imagePath, int left, int top, int right, int bottom);

    // ===================== 画笔属性 =====================

    /**
     * 设置画笔类型
     * @param value 画笔类型
     */
    @SimpleProperty(
        type = "simple.integer",
        initializer = "1"
    )
    void 画笔类型(int value);

    /**
     * 获取画笔类型
     * @return 画笔类型
     */
    @SimpleProperty
    int 画笔类型();

    /**
     * 设置画笔颜色
     * @param value 颜色值
     */
    @SimpleProperty(
        type = "simple.color",
        initializer = "-16777216"
    )
    void 画笔颜色(int value);

    /**
     * 获取画笔颜色
     * @return 颜色值
     */
    @SimpleProperty
    int 画笔颜色();

    /**
     * 设置画笔粗细
     * @param value 粗细值
     */
    @SimpleProperty(
        type = "simple.integer",
        initializer = "1"
    )
    void 画笔粗细(int value);

    /**
     * 获取画笔粗细
     * @return 粗细值
     */
    @SimpleProperty
    int 画笔粗细();

    /**
     * 设置画布背景颜色
     * @param color 颜色值
     */
    @Override
    @SimpleProperty(
        type = "simple.color",
        initializer = "-16776961"
    )
    void 背景颜色(int color);

    /**
     * 获取背景颜色
     * @return 颜色值
     */
    @Override
    @SimpleProperty
    int 背景颜色();

    /**
     * 设置画布背景图片
     * @param value 图片路径
     */
    @SimpleProperty(
        type = "simple.asset",
        initializer = "\"\""
    )
    void 背景图片(String value);

    /**
     * 获取画布背景图片
     * @return 图片路径
     */
    @SimpleProperty
    String 背景图片();

    /**
     * 设置文字大小
     * @param value 文字大小
     */
    @SimpleProperty(
        type = "simple.integer",
        initializer = "14"
    )
    void 字体大小(int value);

    /**
     * 获取文字大小
     * @return 文字大小
     */
    @SimpleProperty
    int 字体大小();

    // ===================== 事件 =====================

    /**
     * 在画布上按下时触发
     * @param x X坐标
     * @param y Y坐标
     */
    @SimpleEvent
    void 被按下(int x, int y);

    /**
     * 在画布上移动时触发
     * @param fromX 起始点X坐标
     * @param fromY 起始点Y坐标
     * @param toX 当前点X坐标
     * @param toY 当前点Y坐标
     */
    @SimpleEvent
    void 被移动(int fromX, int fromY, int toX, int toY);

    /**
     * 在画布上松开时触发
     * @param x X坐标
     * @param y Y坐标
     */
    @SimpleEvent
    void 被弹起(int x, int y);
}
