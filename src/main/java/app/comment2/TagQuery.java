package app.comment2;

import app.model.ItemParamType;

import io.reactivex.Completable;

/** The tag edit that ItemRepository implements: renames (or retags) one stored value of a tag kind. */
public interface TagQuery {
    /**
     * Runs as a Completable: success carries no value and failure arrives as its error.
     */
    Completable editItemTag2(ItemParamType tagType, String name, String tags);
}
