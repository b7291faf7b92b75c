package com.renrenex.ctyapp.mrsunadd;

/**
 * QQ 用户信息（get_user_info 的应答，fastjson 解析；绑定时不读其字段）
 */
public class QQInfo {
}
