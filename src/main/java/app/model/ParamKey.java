/*
 * Named parameter keys for ids, content, users, items, boxes, settings and generic Key and Id
 * entries; the constants carry no values, so only their names and order set them apart.
 */
package app.model;

public enum ParamKey {
    BoxId,
    ScanType,
    Title,
    ItemId,
    Comment,
    CommentId,
    Reply,
    UserId,
    UsersFrom,
    ItemsFrom,
    Message,
    Tag,
    Item,
    Box,
    BoxesFrom,
    Images,
    User,
    URL,
    ReportType,
    IsUnionSetting,
    StatisticsType,
    PriceType,
    ItemGroupId,
    Operation,
    Config,
    Key,
    Id
}
