/*
 * Named sources a list can come from, covering suggestions, group and box lists, selection states
 * and a Null constant.
 */
package app.model;

public enum ListSource {
    PeopleYouMayLike,
    ItemsYouMayLike,
    GroupsYouMayLike,
    MomentsYouMayLike,
    BoxesYouMayLike,
    MyGroups,
    GroupsJoined,
    GroupsTop,
    GroupsHot,
    StuffsUnbox,
    Box,
    Item,
    MyBoxes,
    MyBoxGroup,
    Selected,
    NotSelected,
    Null
}
