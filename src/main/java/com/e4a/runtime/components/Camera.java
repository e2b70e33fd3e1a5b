package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;

/**
 * 摄像头组件 - 用于控制设备摄像头的组件
 * 可开启摄像头、控制闪光灯等功能
 */
@SimpleObject
@SimpleComponent
@UsesPermissions(permissionNames = "android.permission.FLASHLIGHT,android.permission.CAMERA,android.hardware.camera")
public interface Camera extends Component {

    /**
     * 打开摄像头界面
     */
    @SimpleFunction
    void 开启摄像头();

    /**
     * 开启闪光灯
     */
    @SimpleFunction
    void 开启闪光灯();

    /**
     * 关闭闪光灯
     */
    @SimpleFunction
    void 关闭闪光灯();
}
