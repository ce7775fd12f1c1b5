/*
 * Holds one branch's summary: creator name, nickname and phones, counts of orders, users, visits
 * and registration reviews, total material area and material costs in renminbi, Mop and US
 * dollars, plus status, audit time and creation time; every property is nullable and defaults to
 * null.
 */
package com.taltalia.app.entity

/**
 * Counts and money totals are kept as String, so callers must parse them before any arithmetic;
 * only orgStatus is an Int. Since every parameter has a default, BranchEntity() with no arguments
 * is valid and leaves all fields null.
 */
data class BranchEntity(
    /**
     * 创建人
     */
    val creator: String? = null,
    /**
     * 成交订单数
     */
    val establishedOrderCount: String? = null,
    /**
     * 成交用户
     */
    val establishedUserCount: String? = null,
    /**
     * 材料总面积
     */
    val materialAreaTotal: String? = null,
    /**
     * 有效订单数
     */
    val effectOrderCount: String? = null,
    /**
     * 有效用户
     */
    val effectUserCount: String? = null,
    /**
     * 创建人昵称
     */
    val nickName: String? = null,
    /**
     * 订单数
     */
    val orderCount: String? = null,
    /**
     * 注册审核
     */
    val userRegisterApplyCount: String? = null,
    /**
     * 创建人手机号
     */
    val creatorPhone: String? = null,
    /**
     * 分院id
     */
    val orgId: String? = null,
    /**
     * 分院名称
     */
    val orgName: String? = null,
    /**
     * 下单用户
     */
    val orderUserCount: String? = null,
    /**
     * 状态
     */
    val orgStatus: Int? = null,

    /**用户邀请页面进入数量 */
    val inviteUserPageVisitCount: String? = null,

    /** 注册数量 */
    val userCount: String? = null,

    /** 审核时间 */
    val auditTime: String? = null,

    /** 创建时间 */
    val createTime: String? = null,

    /** 创建者账号手机号 */
    val phone: String? = null,

    /** 材料费用 人民币 */
    val projectRmbTotal: String? = null,
    /** 材料费用 Mop币 */
    val projectHkTotal: String? = null,
    /** 材料费用 美元 */
    val projectUSTotal: String? = null,
    /** 材料数量 */
    val projectNum: String? = null,
)
