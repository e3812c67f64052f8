package app.item

/**
 * Request body for adding an item; every field except title has a default, so callers set only
 * what they know. Null means the value was not given, but isPublic defaults to 1 rather than null,
 * so an omitted flag still marks the item public. Flags such as isDepositPricePay are Int, not
 * Boolean, and prices are whole Int values. Dates and capacities are plain strings, parsed nowhere
 * here. images and cover have no defaults, so callers must pass them, even as null.
 */
data class AddItemBody(
    val boxId: Long? = null,
    val title: String,
    val images: MutableList<String>?,
    val cover: String?,
    val description: String? = null,
    /** 品牌名 */
    val brand: String? = null,
    /** 尺寸名 */
    val size: String? = null,
    /** 颜色名 */
    val color: String? = null,
    /** 作者名 */
    val author: String? = null,
    /** 制造商名 */
    val manufacturer: String? = null,
    /** 新旧程度 */
    val newLevel: Int? = null,
    /** 标签名 */
    val tags: String? = null,
    /** 编号 */
    val no: Int? = null,
    /** 评分 */
    val rate: Int? = null,
    /** 数量 */
    val quantity: Int? = null,
    /** 购买价 */
    val buyPrice: Int? = null,
    /** 原价 */
    val oriPrice: Int? = null,
    /** 购买日期 */
    val buyDate: String? = null,
    /** 购买地点 */
    val purchasedFrom: String? = null,
    /** 购买链接 */
    val buyLink: String? = null,
    /** 制造日期 */
    val madeDate: String? = null,
    /** 过期日期 */
    val expireDate: String? = null,
    /** 启用日期 */
    val openDate: String? = null,
    /** 提醒日期 */
    val remindDate: String? = null,
    /** 已用次数 */
    val usedCount: Int? = null,
    /** 现放置地点 */
    val location: String? = null,
    /** 剩余数量 */
    val residualQuantity: Int? = null,
    /** 总容量 */
    val totalCapacity: String? = null,
    /** 已使用容量 */
    val usedCapacity: String? = null,
    /** 容量单位 */
    val capacityUnit: String? = null,
    /** 备注 */
    val note: String? = null,
    /** 其它图片 */
    val otherImages: MutableList<String>? = null,
    /** 是否公开，默认为1 */
    val isPublic: Int = 1,
    /** 备用 1 */
    val backup1: String? = null,
    /** 备用 2 */
    val backup2: String? = null,
    /** 备用 3 */
    val backup3: String? = null,
    /** 备用 4 */
    val backup4: String? = null,
    /** 备用 5 */
    val backup5: String? = null,
    /** 出售时间*/
    val sellDate: String? = null,
    /** 定金价格 */
    val depositPrice: Int? = null,
    /** 定金是否已付 */
    val isDepositPricePay: Int? = null,
    /** 尾款价格 */
    val leftPrice: Int? = null,
    /** 尾款是否已付 */
    val isLeftPricePay: Int? = null,
    /** 邮费价格 */
    val postagePrice: Int? = null,
    /** 邮费是否已付 */
    val isPostagePricePay: Int? = null,
)
