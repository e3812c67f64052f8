/*
 * String key constants; each value equals its entry name except Title, which uses lowercase
 * "title", so renaming an entry does not change its key.
 */
package com.belralio.box.constants

enum class ExtraKey(val value: String) {
    GroupId("GroupId"),
    BoxId("BoxId"),
    ScanType("ScanType"),
    BoxName("BoxName"),
    Title("title"),
    Public("Public"),
    ItemId("ItemId"),
    FeedId("FeedId"),
    Comment("Comment"),
    CommentId("CommentId"),
    Reply("Reply"),
    UserId("UserId"),
    Nickname("Nickname"),
    UsersFrom("UsersFrom"),
    ItemsFrom("ItemsFrom"),
    Message("Message"),
    TagType("TagType"),
    Tag("Tag"),
    Item("Item"),
    Box("Box"),
    BoxesFrom("BoxesFrom"),
    MomentId("MomentId"),
    Images("Images"),
    User("User"),
    URL("URL"),
    ReportType("ReportType"),
    IsUnionSetting("IsUnionSetting"),
    StatisticsType("StatisticsType"),
    Key("Key"),
    Id("Id");
}
