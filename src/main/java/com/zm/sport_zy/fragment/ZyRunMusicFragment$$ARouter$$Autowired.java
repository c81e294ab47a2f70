package com.zm.sport_zy.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 为 ZyRunMusicFragment 中 @Autowired 标注的字段注入路由参数。
 */
public class ZyRunMusicFragment$$ARouter$$Autowired implements ISyringe {

    /**
     * 用于对象解析的 SerializationService，每次注入时获取
     */
    private SerializationService serializationService;

    /**
     * The key must equal the one the caller puts in the arguments. If the key is missing, getInt
     * gives 0.
     */
    @Override
    public void inject(Object target) {
        // 获取序列化服务
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        // 获取当前 Fragment 实例
        ZyRunMusicFragment substitute = (ZyRunMusicFragment) target;

        // 从 Fragment 的 arguments Bundle 中读取音乐资源 id
        substitute.musicResId = substitute.getArguments().getInt("music_res_id");

    }
}
