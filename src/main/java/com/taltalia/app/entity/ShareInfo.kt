package com.taltalia.app.entity

/**
 * 类描述 :分享内容实体类
 */
data class ShareInfo(var coverUrl: String="",  //图标URL
                     var summary: String="", //描述内容
                     var title: String="",   //分享标题
                     var contentUrl: String="")   //当前分享路由
