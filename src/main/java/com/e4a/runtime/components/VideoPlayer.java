package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;

/**
 * 视频播放器 - 用于播放视频的控件
 * 支持播放、暂停、停止、跳转等控制
 */
@SimpleObject
@SimpleComponent
public interface VideoPlayer extends VisibleComponent {

    /**
     * 播放指定路径的视频文件
     * @param videoPath 视频文件路径
     */
    @SimpleFunction
    void 播放视频(String videoPath);

    /**
     * 继续播放
     */
    @SimpleFunction
    void 继续播放();

    /**
     * 暂停播放
     */
    @SimpleFunction
    void 暂停播放();

    /**
     * 停止播放
     */
    @SimpleFunction
    void 停止播放();

    /**
     * 获取当前播放位置
     * @return 当前播放位置
     */
    @SimpleFunction
    int 取播放位置();

    /**
     * 置播放位置
     * @param position 要跳转到的位置
     */
    @SimpleFunction
    void 置播放位置(int position);

    /**
     * 获取视频总时长
     * @return 视频总时长
     */
    @SimpleFunction
    int 取视频时长();

    /**
     * 获取播放状态
     * @return 是否正在播放
     */
    @SimpleFunction
    boolean 取播放状态();

    /**
     * 获取缓冲进度
     * @return 缓冲进度
     */
    @SimpleFunction
    int 取缓冲进度();
}
