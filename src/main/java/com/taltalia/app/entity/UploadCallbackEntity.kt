package com.taltalia.app.entity

/**
 * 文件上传返回信息
 */
data class UploadCallbackEntity(
    /**
     * 文件名称
     */
    val fileName: String? = null,
    /**
     * 创建时间
     */
    val createTime: String? = null,
    /**
     * 文件大小
     */
    val fileSize: String? = null,
    /**
     * 文件保存地址
     */
    val filePath: String? = null,
    /**
     * 修改人员
     */
    val updateUser: String? = null,
    /**
     * 文件下载路径
     */
    val fileUrl: String? = null,
    /**
     * 修改时间
     */
    val updateTime: String? = null,
    /**
     * 档案编号
     */
    val attachmentId: String? = null,
    /**
     * 档案md5
     */
    val fileMd5: String? = null,
    /**
     * 是否被删除
     */
    val isDel: Int? = null,
    /**
     * 创建人员
     */
    val registerMcUser: String? = null,

    /**
     * 文件类型
     */
    val fileType: String? = null,
)
